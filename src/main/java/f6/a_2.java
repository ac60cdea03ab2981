package f6;

import android.os.Parcel;

public final class a_2 {

    /** Writes the request after the AIDL marker: 1 for a request, 0 for null. */
    public static void b(Parcel parcel, n5.p_2 request) {
        if (request == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        request.writeToParcel(parcel, 0);
    }
}
