package gd;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset of stored and streamed JSON. */
public final class a_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
