/*
 * Runnable that opens the crash session with the stored id on the stored controller when it runs.
 */
package runnables;

/** Kind 1: opens the session on the controller. */
public class TaggedRunnable implements Runnable {
    public final int kind;
    public final crash.Controller controller;
    public final String sessionId;

    public TaggedRunnable(int kind, crash.Controller controller, String sessionId) {
        this.kind = kind;
        this.controller = controller;
        this.sessionId = sessionId;
    }

    @Override
    public void run() {
        // kind is not checked here; every run opens the session.
        controller.openSession(sessionId);
    }
}
