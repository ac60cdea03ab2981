package e2;

/** Extras handed to a d_2. */
public class c_2 {
}
