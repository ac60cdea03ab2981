package cameracore;

public final class DelimitedStrings {

    /** The two parts with the delimiter between them, e.g. "MANUF/MODEL". */
    public static String join(String first, String delimiter, String second) {
        return first + delimiter + second;
    }
}
