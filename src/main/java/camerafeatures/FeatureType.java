package camerafeatures;

/** The type of a camera feature. */
public enum FeatureType {
    IMAGE_FORMAT,
    DYNAMIC_RANGE,
    FPS_RANGE,
    VIDEO_STABILIZATION
}
