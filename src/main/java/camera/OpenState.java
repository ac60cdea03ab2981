package camera;

/** How far a CameraController's open has come. */
public enum OpenState {
    PENDING_OPEN,
    OPENING,
    OPENING_WITH_ERROR,
    OPENED,
    REOPENING,
    REOPENING_QUIRK,
    RELEASED
}
