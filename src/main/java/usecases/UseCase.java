package usecases;

/** A camera use case of the given kind. */
public class UseCase {
    public final usecases.CaptureType type;

    public UseCase(usecases.CaptureType type) {
        this.type = type;
    }
}
