/*
 * Appends two strings to the builder and returns everything the builder then holds.
 */
package strings;

public final class StringConcat {

    public static String build(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
