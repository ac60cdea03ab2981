package i5;

/** The toolbar's menu callback; the same as n.k_2. */
public interface i_2 extends n.k_2 {
}
