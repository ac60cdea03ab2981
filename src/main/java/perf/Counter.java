/*
 * Pairs a counter name with a thread-safe count that starts at zero.
 */
package perf;

import java.util.concurrent.atomic.AtomicLong;

/** A named trace counter. */
public class Counter {
    public final String name;
    public final AtomicLong count = new AtomicLong();

    public Counter(String name) {
        this.name = name;
    }
}
