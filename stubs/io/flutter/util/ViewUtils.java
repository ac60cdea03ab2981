// Stand-in for Flutter's ViewUtils, the embedding's view-hierarchy helpers.
package io.flutter.util;

import android.view.View;

public final class ViewUtils {

    public interface ViewVisitor {
        boolean run(View view);
    }

    /** Whether the view is of one of the classes. */
    public static boolean a(Class[] types, View view) {
        for (Class type : types) {
            if (type.isInstance(view)) {
                return true;
            }
        }
        return false;
    }
}
