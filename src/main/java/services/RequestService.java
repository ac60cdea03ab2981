package services;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.internal.measurement.k6_2;

/** A service proxy: descriptor is its interface descriptor; send()
 * sends a call the way k6_2.N does. */
public class RequestService {
    public final String descriptor;
    private final k6_2 remote;

    public RequestService(IBinder remote, String descriptor) {
        this.descriptor = descriptor;
        this.remote = new k6_2(remote, descriptor);
    }

    public void send(Parcel data, int code) throws RemoteException {
        remote.N(data, code);
    }
}
