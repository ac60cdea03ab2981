package cameracore;

/** A change of a camera's state, e.g. "OPEN" or "CLOSED". */
public class StateEvent {
    public final String state;

    public StateEvent(String state) {
        this.state = state;
    }
}
