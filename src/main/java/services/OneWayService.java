package services;

import android.os.IBinder;
import com.google.android.gms.internal.measurement.k6_2;

/** The proxy of the service a OneWayClient is connected to. */
public class OneWayService extends k6_2 {

    public OneWayService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
