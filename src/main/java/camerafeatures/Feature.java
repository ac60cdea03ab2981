package camerafeatures;

/** A camera feature of one type; each instance is one setting of it. */
public class Feature {
    public final camerafeatures.FeatureType type;

    public Feature(camerafeatures.FeatureType type) {
        this.type = type;
    }

    public camerafeatures.FeatureType a() {
        return type;
    }

    /** True when the camera supports this feature. */
    public boolean b(camerafeatures.CameraFeatures camera, camerafeatures.SessionConfig config) {
        return camera.f.contains(this);
    }
}
