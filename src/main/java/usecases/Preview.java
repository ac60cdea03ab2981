package usecases;

/** The preview use case. */
public class Preview extends UseCase {

    public Preview() {
        super(CaptureType.PREVIEW);
    }
}
