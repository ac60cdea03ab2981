package collection;

import java.util.ArrayList;
import java.util.List;

public final class Lists {

    /** A new list: list followed by element; list is left as it is. */
    public static List plus(Object element, List list) {
        ArrayList result = new ArrayList(list);
        result.add(element);
        return result;
    }
}
