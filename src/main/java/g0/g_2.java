package g0;

/** The kind of a camera use case. */
public enum g_2 {
    IMAGE_CAPTURE,
    PREVIEW,
    VIDEO_CAPTURE
}
