// Stand-in for the measurement library's binder proxy base: b is the remote service's binder.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class k6_2 {
    public final IBinder b;
    private final String descriptor;

    public k6_2(IBinder remote, String descriptor) {
        this.b = remote;
        this.descriptor = descriptor;
    }

    /** A fresh parcel that already carries the interface token. */
    public Parcel M() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public Parcel c() {
        return M();
    }

    /** Sends data as a two-way call with the code and recycles it. */
    public void N(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            b.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
