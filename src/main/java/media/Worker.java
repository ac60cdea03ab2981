package media;

import java.util.ArrayDeque;
import java.util.Queue;

/** A work loop over queued steps; a stopped worker drops its steps instead of running them. */
public class Worker implements Trackable {
    public final Queue<Runnable> steps = new ArrayDeque<>();
    public boolean stopped;

    public synchronized void process() {
        Runnable step;
        while ((step = steps.poll()) != null) {
            if (!stopped) {
                step.run();
            }
        }
    }

    @Override
    public void stop() {
        stopped = true;
        process();
    }
}
