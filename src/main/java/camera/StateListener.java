package camera;

/** Told of a camera state change. */
public interface StateListener {
    void handle(StateListener listener);
}
