package camera;

/** Retries a controller's open if it still waits to open (DeferredAction kind 1). */
public class PendingOpenCheck {
    public final CameraController controller;

    public PendingOpenCheck(CameraController controller) {
        this.controller = controller;
    }
}
