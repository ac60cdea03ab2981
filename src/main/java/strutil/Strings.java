/*
 * Joins three strings in order with +, so a null argument appears as "null".
 */
package strutil;

public final class Strings {

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
