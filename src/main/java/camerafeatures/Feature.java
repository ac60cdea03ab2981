package camerafeatures;

/** A camera feature of one type; each instance is one setting of it. */
public class Feature {
    public final FeatureType type;

    public Feature(FeatureType type) {
        this.type = type;
    }

    public FeatureType type() {
        return type;
    }

    /** True when the camera supports this feature. */
    public boolean isSupported(CameraFeatures camera, SessionConfig config) {
        return camera.supported.contains(this);
    }
}
