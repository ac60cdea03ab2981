package bridge;

import cameraimpl.CameraInternal;

/** A camera handed across to run its after-open step (DeferredAction kind 2). */
public class CameraRef {
    public final CameraInternal camera;

    public CameraRef(CameraInternal camera) {
        this.camera = camera;
    }
}
