package services;

import android.os.IBinder;
import com.google.android.gms.internal.measurement.k6_2;

/** The proxy of the service a TagClient is connected to. */
public class TagService extends k6_2 {

    public TagService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
