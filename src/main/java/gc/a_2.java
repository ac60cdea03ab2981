package gc;

/** Provides the Context. */
public interface a_2 extends v4.b_2 {
}
