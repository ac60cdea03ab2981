package o0;

public final class g_2 {

    /** True for a video capture use case. */
    public static boolean z(e0.c2_2 useCase) {
        return useCase.type == g0.g_2.VIDEO_CAPTURE;
    }
}
