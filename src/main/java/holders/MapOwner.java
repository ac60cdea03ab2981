package holders;

/** The same holder of tracked entries as stores.EntryStore. */
public class MapOwner extends stores.EntryStore {
}
