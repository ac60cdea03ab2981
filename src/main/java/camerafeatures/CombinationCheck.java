package camerafeatures;

import java.util.EnumSet;
import notify.NotificationHelper;

public final class CombinationCheck {

    /**
     * Checks a feature combination for a session: two settings of one feature type can't be on
     * together (FeatureConflictException), and each feature needs its use case in the session
     * (IllegalArgumentException).
     */
    public static void check(SessionConfig config, CameraFeatures camera, FeatureCombination combination) throws FeatureConflictException {
        EnumSet<FeatureType> types = EnumSet.noneOf(FeatureType.class);
        for (Object each : combination.features) {
            Feature feature = (Feature) each;
            if (!types.add(feature.type())) {
                throw new FeatureConflictException("Two " + feature.type() + " settings");
            }
            MissingUseCase conflict = NotificationHelper.findConflict(feature, config.useCases);
            if (conflict != null) {
                throw new IllegalArgumentException(feature.type() + " needs " + conflict.required);
            }
        }
    }
}
