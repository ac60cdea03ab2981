package collection;

import java.util.LinkedHashMap;

/** Tracked entries by key, in the order added. */
public class EntryMap extends LinkedHashMap<Object, media.Trackable> {
}
