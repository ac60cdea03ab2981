package usecases;

public final class UseCases {

    /** True for a video capture use case. */
    public static boolean isVideoCapture(UseCase useCase) {
        return useCase.type == CaptureType.VIDEO_CAPTURE;
    }
}
