package usecases;

/** The image capture use case. */
public class ImageCapture extends UseCase {

    public ImageCapture() {
        super(usecases.CaptureType.IMAGE_CAPTURE);
    }
}
