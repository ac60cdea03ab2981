package o;

/** Listens for item clicks in an action menu. */
public interface j_2 {
}
