package services;

import android.os.Parcel;

/** A request that carries a string value. */
public class StringRequest {
    public final String value;

    public StringRequest(String value) {
        this.value = value;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(value);
    }
}
