package perf;

import java.util.concurrent.atomic.AtomicLong;

/** A named trace counter. */
public class Counter {
    public final String a;
    public final AtomicLong b = new AtomicLong();

    public Counter(String name) {
        this.a = name;
    }
}
