package jc;

import java.util.AbstractList;
import java.util.List;

/** The shared immutable empty List. */
public final class p_2 extends AbstractList implements List {
    public static final p_2 a = new p_2();

    private p_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list has no index " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
