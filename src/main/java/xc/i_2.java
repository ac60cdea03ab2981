package xc;

import kotlin.UninitializedPropertyAccessException;

/** Checks of parameters and late-set properties. */
public final class i_2 {

    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void j(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
