package usecases;

/** The kind of a camera use case. */
public enum CaptureType {
    IMAGE_CAPTURE,
    PREVIEW,
    VIDEO_CAPTURE
}
