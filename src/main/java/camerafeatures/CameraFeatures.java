package camerafeatures;

import java.util.List;
import java.util.Set;

/** A camera: d holds the features always on, f the features it supports. */
public class CameraFeatures {
    public final Set d;
    public final List f;

    public CameraFeatures(Set baseFeatures, List supported) {
        this.d = baseFeatures;
        this.f = supported;
    }
}
