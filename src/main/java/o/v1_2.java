package o;

/** Listens for toolbar item clicks. */
public interface v1_2 {
}
