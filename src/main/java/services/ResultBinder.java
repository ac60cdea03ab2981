package services;

import android.os.Binder;
import android.os.Parcel;

/**
 * The binder a service calls back on: the string the call carries completes the task source.
 * kind tags the call it answers.
 */
public class ResultBinder extends Binder {
    public final int kind;
    private final tasks.ResultSource source;

    public ResultBinder(int kind, tasks.ResultSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        source.setResult(data.readString());
        return true;
    }
}
