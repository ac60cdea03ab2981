/*
 * Static reflection helpers: a shared RecordHelper and a readable signature of a constructor.
 */
package reflection;

import java.lang.reflect.Constructor;
import java.util.StringJoiner;
import support.RecordHelper;

public final class ReflectionUtil {
    public static final RecordHelper RECORD_HELPER = new RecordHelper();

    /** The constructor as "pkg.Type(Param, Param)", for error messages. */
    public static String describe(Constructor constructor) {
        // Parameters int and String give "(int, String)"; none gives "()".
        StringJoiner params = new StringJoiner(", ", "(", ")");
        for (Class<?> type : constructor.getParameterTypes()) {
            params.add(type.getSimpleName());
        }
        // getName keeps the package and marks nested classes with $.
        return constructor.getDeclaringClass().getName() + params;
    }
}
