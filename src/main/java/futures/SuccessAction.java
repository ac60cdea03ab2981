package futures;

/** An action that onSuccess() runs for kind 8. */
public interface SuccessAction extends Runnable {
}
