package q9;

import java.util.List;

/** A perf session with id a. */
public class a_2 {
    public final String a;

    public a_2(String id) {
        this.a = id;
    }

    /** The sessions as protos, or null when there are none. */
    public static t9.h0_2[] b(List sessions) {
        if (sessions.isEmpty()) {
            return null;
        }
        t9.h0_2[] protos = new t9.h0_2[sessions.size()];
        for (int i = 0; i < protos.length; i++) {
            protos[i] = new t9.h0_2(((a_2) sessions.get(i)).a);
        }
        return protos;
    }
}
