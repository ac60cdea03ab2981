package cameracore;

import android.util.Size;
import android.view.Surface;
import java.util.concurrent.Executor;

/** A camera's request for a surface of the given resolution. */
public class SurfaceRequest {
    public final Size resolution;
    public Surface surface;
    private Executor releaseExecutor;
    private Runnable releaser;

    public SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    /** Hands the surface over; the releaser runs on the executor once the request is done with it. */
    public synchronized void provideSurface(Surface surface, Executor executor, Runnable releaser) {
        this.surface = surface;
        this.releaseExecutor = executor;
        this.releaser = releaser;
    }

    /** The request is done with its surface: the releaser runs, once. */
    public void finish() {
        Runnable done;
        synchronized (this) {
            done = releaser;
            releaser = null;
        }
        if (done != null) {
            releaseExecutor.execute(done);
        }
    }
}
