package n5;

import android.os.Parcel;

/** A request that carries the string a. */
public class p_2 {
    public final String a;

    public p_2(String a) {
        this.a = a;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(a);
    }
}
