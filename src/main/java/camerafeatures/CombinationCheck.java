package camerafeatures;

import java.util.EnumSet;
import notify.NotificationHelper;

public final class CombinationCheck {

    /**
     * Checks a feature combination for a session: two settings of one feature type can't be on
     * together (FeatureConflictException), and each feature needs its use case in the session
     * (IllegalArgumentException).
     */
    public static void a(camerafeatures.SessionConfig config, camerafeatures.CameraFeatures camera, camerafeatures.FeatureCombination combination) throws camerafeatures.FeatureConflictException {
        EnumSet<camerafeatures.FeatureType> types = EnumSet.noneOf(camerafeatures.FeatureType.class);
        for (Object each : combination.features) {
            camerafeatures.Feature feature = (camerafeatures.Feature) each;
            if (!types.add(feature.a())) {
                throw new camerafeatures.FeatureConflictException("Two " + feature.a() + " settings");
            }
            camerafeatures.MissingUseCase conflict = NotificationHelper.findConflict(feature, config.useCases);
            if (conflict != null) {
                throw new IllegalArgumentException(feature.a() + " needs " + conflict.required);
            }
        }
    }
}
