package b6;

import android.os.Binder;
import android.os.Parcel;

/**
 * The binder a service calls back on: the string the call carries completes the task source.
 * kind tags the call it answers.
 */
public class b_2 extends Binder {
    public final int kind;
    private final u6.i_2 source;

    public b_2(int kind, u6.i_2 source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        source.b(data.readString());
        return true;
    }
}
