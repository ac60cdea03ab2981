package services;

import android.os.Parcel;

/** A request that carries the string a. */
public class StringRequest {
    public final String a;

    public StringRequest(String a) {
        this.a = a;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(a);
    }
}
