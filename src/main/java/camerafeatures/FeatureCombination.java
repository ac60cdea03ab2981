package camerafeatures;

import java.util.Set;

/** A combination of camera features. */
public class FeatureCombination {
    public final Set features;

    public FeatureCombination(Set features) {
        this.features = features;
    }
}
