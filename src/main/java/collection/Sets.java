package collection;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class Sets {

    /** The ordered union of set and list. */
    public static LinkedHashSet union(Set set, List list) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.addAll(list);
        return result;
    }
}
