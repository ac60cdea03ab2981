package usecases;

/** The image capture use case. */
public class ImageCapture extends UseCase {

    public ImageCapture() {
        super(CaptureType.IMAGE_CAPTURE);
    }
}
