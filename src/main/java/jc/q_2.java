package jc;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** The shared immutable empty Map. */
public final class q_2 extends AbstractMap implements Map {
    public static final q_2 a = new q_2();

    private q_2() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
