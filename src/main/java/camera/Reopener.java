package camera;

/** Reopens a controller's camera after it failed or must be reopened. */
public class Reopener {
    public final CameraController controller;

    public Reopener(CameraController controller) {
        this.controller = controller;
    }

    /** A quirk reopen replaces a device that may still be open, so it must force the open. */
    public boolean shouldForceOpen() {
        return controller.state == OpenState.REOPENING_QUIRK;
    }
}
