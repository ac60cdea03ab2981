package crash;

import java.io.File;
import java.util.concurrent.Callable;

/** Kind 0: whether the previous run left the crash marker; the marker is removed once read. */
public class CoreCallable implements Callable<Boolean> {
    public final int kind;
    public final CrashCore core;

    public CoreCallable(int kind, CrashCore core) {
        this.kind = kind;
        this.core = core;
    }

    @Override
    public Boolean call() {
        File marker = filestore.FileStore.markerFile(core.crashMarker);
        boolean crashed = marker.exists();
        marker.delete();
        return crashed;
    }
}
