package completion;

import cameracore.CameraSystem;
import futures.Completer;

/** Kind 21: the camera system's shutdown is done, so the caller's completer is finished with null. */
public class CompletionRunnable implements Runnable {
    public final int kind;
    public final CameraSystem cameraSystem;
    public final Completer completer;

    public CompletionRunnable(int kind, CameraSystem cameraSystem, Completer completer) {
        this.kind = kind;
        this.cameraSystem = cameraSystem;
        this.completer = completer;
    }

    @Override
    public void run() {
        completer.complete(null);
    }
}
