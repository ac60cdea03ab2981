package t9;

/**
 * Builds a n0_2. g() hands out b; the next write first copies it (i()), so a built message never
 * changes.
 */
public class k0_2 {
    public n0_2 b = new n0_2();
    private boolean built;

    public void i() {
        if (built) {
            b = b.copy();
            built = false;
        }
    }

    public void n(String name) {
        i();
        b.name = name;
    }

    public void l(long start) {
        i();
        b.start = start;
    }

    public void m(long duration) {
        i();
        b.duration = duration;
    }

    public void k(long value, String name) {
        i();
        b.counters.put(name, value);
    }

    public void j(n0_2 subtrace) {
        i();
        b.subtraces.add(subtrace);
    }

    public n0_2 g() {
        built = true;
        return b;
    }
}
