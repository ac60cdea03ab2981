package i0;

/** The result of resolving a feature combination. */
public abstract class f_2 {
}
