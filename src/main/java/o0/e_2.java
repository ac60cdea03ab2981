package o0;

/** A feature combination the camera can't take. */
public class e_2 extends Exception {

    public e_2(String message) {
        super(message);
    }
}
