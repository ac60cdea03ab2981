package camerafeatures;

import java.util.List;
import java.util.Set;

/** A camera: baseFeatures holds the features always on, supported the features it supports. */
public class CameraFeatures {
    public final Set baseFeatures;
    public final List supported;

    public CameraFeatures(Set baseFeatures, List supported) {
        this.baseFeatures = baseFeatures;
        this.supported = supported;
    }
}
