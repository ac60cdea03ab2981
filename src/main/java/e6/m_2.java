package e6;

import android.os.IBinder;
import com.google.android.gms.internal.measurement.k6_2;

/** The proxy of the service an e6.d_2 is connected to. */
public class m_2 extends k6_2 {

    public m_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
