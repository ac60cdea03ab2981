package usecases;

/** A camera use case of the given kind. */
public class UseCase {
    public final CaptureType type;

    public UseCase(CaptureType type) {
        this.type = type;
    }
}
