package usecases;

public final class UseCases {

    /** True for a video capture use case. */
    public static boolean z(usecases.UseCase useCase) {
        return useCase.type == usecases.CaptureType.VIDEO_CAPTURE;
    }
}
