package s0;

/** An action that b() runs for kind 8. */
public interface e_2 extends Runnable {
}
