package c6;

import android.os.Parcel;

/** A request that carries the string a. */
public class v_2 {
    public final String a;

    public v_2(String a) {
        this.a = a;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(a);
    }
}
