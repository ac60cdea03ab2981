package db;

/** a turns debug printing on. */
public class DebugSettings {
    public boolean a;
}
