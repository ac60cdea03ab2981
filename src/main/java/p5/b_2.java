package p5;

import android.os.IBinder;
import com.google.android.gms.internal.measurement.k6_2;

/** The proxy of the service a p5.a_2 is connected to. */
public class b_2 extends k6_2 {

    public b_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
