package h0;

/** The type of a camera feature. */
public enum b_2 {
    IMAGE_FORMAT,
    DYNAMIC_RANGE,
    FPS_RANGE,
    VIDEO_STABILIZATION
}
