package cameraimpl;

/**
 * Kind 1: runs once its camera is released. The camera leaves the releasing set, and the last one
 * to leave finishes the repository's deinit, so a later shutdown starts a new one.
 */
public class ReleaseListener implements Runnable {
    public final int kind;
    public final CameraRepository repository;
    public final CameraInternal camera;

    public ReleaseListener(int kind, CameraRepository repository, CameraInternal camera) {
        this.kind = kind;
        this.repository = repository;
        this.camera = camera;
    }

    @Override
    public void run() {
        synchronized (repository.lock) {
            repository.releasingCameras.remove(camera);
            if (repository.releasingCameras.isEmpty()) {
                repository.deinitCompleter.complete(null);
                repository.deinitCompleter = null;
                repository.deinitFuture = null;
            }
        }
    }
}
