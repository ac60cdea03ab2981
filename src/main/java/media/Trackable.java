package media;

/** An entry whose work can be stopped. */
public interface Trackable {
    void stop();
}
