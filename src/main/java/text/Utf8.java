package text;

import java.nio.charset.Charset;

/** The charset of JSON bytes, the same one as kotlin.text.Charsets.UTF_8. */
public final class Utf8 {
    public static final Charset CHARSET = kotlin.text.Charsets.UTF_8;
}
