package n9;

import java.util.concurrent.atomic.AtomicLong;

/** A named trace counter. */
public class c_2 {
    public final String a;
    public final AtomicLong b = new AtomicLong();

    public c_2(String name) {
        this.a = name;
    }
}
