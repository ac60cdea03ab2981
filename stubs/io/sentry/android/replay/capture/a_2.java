// Stand-in for Sentry Android's replay-capture task a_2. It carries this library's own work:
// kind 8 resolves a camera repository's deinit future, kind 28 runs a replay scheduler's step.
package io.sentry.android.replay.capture;

public final class a_2 implements Runnable, futures.Resolver {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 28, posted to the scheduler's host queue: runs the scheduler's step there. */
    @Override
    public void run() {
        ((replay.ReplayScheduler) target).step();
    }

    /** Kind 8: the repository keeps the completer, and the last released camera finishes it. */
    @Override
    public Object shutdownInternal(futures.Completer completer) {
        ((cameraimpl.CameraRepository) target).deinitCompleter = completer;
        return "CameraRepository-deinit";
    }
}
