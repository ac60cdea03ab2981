package db;

/** a turns debug printing on. */
public class f_2 {
    public boolean a;
}
