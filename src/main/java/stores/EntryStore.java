package stores;

import collection.EntryMap;

/** Holds tracked entries; null until the first is added. */
public class EntryStore {
    public EntryMap entries;
}
