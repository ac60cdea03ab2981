package services;

import android.os.Parcel;

public final class RequestParcels {

    /** Writes the request after the AIDL marker: 1 for a request, 0 for null. */
    public static void writeRequest(Parcel parcel, StringRequest request) {
        if (request == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        request.writeToParcel(parcel, 0);
    }
}
