package db;

/** debug turns debug printing on. */
public class DebugSettings {
    public boolean debug;
}
