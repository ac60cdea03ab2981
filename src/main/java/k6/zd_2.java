package k6;

import java.util.EnumSet;
import notify.NotificationHelper;

public final class zd_2 {

    /**
     * Checks a feature combination for a session: two settings of one feature type can't be on
     * together (o0.e_2), and each feature needs its use case in the session
     * (IllegalArgumentException).
     */
    public static void a(k0.b0_2 config, c3.b_2 camera, g0.c_2 combination) throws o0.e_2 {
        EnumSet<h0.b_2> types = EnumSet.noneOf(h0.b_2.class);
        for (Object each : combination.features) {
            f0.b_2 feature = (f0.b_2) each;
            if (!types.add(feature.a())) {
                throw new o0.e_2("Two " + feature.a() + " settings");
            }
            i0.e_2 conflict = NotificationHelper.findConflict(feature, config.useCases);
            if (conflict != null) {
                throw new IllegalArgumentException(feature.a() + " needs " + conflict.required);
            }
        }
    }
}
