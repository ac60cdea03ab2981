package text;

import java.nio.charset.Charset;

/** The charset of JSON bytes, the same one as gd.a_2.a. */
public final class Utf8 {
    public static final Charset CHARSET = gd.a_2.a;
}
