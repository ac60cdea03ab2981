package e2;

/** Maps extras to a result. */
public interface d_2 {
    Object d(c_2 extras);
}
