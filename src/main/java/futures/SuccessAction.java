package futures;

/** An action that b() runs for kind 8. */
public interface SuccessAction extends Runnable {
}
