package support;

import settings.SettingsController;
import tasks.Task;
import taskutil.TaskResults;
import trimming.TrimmingStrategy;
import workers.Workers;

/**
 * Kind 15: the continuation that fetches fresh settings once collection is approved or enabled.
 * Built from strategies instead, it is the trimming strategy that applies them in turn.
 */
public class SharedAdapter implements tasks.Continuation, TrimmingStrategy {
    public final int kind;
    public final SettingsController settingsController;
    public final Workers workers;
    public final TrimmingStrategy[] strategies;

    public SharedAdapter(SettingsController settingsController, Workers workers, int kind, boolean flag) {
        this.kind = kind;
        this.settingsController = settingsController;
        this.workers = workers;
        this.strategies = new TrimmingStrategy[0];
    }

    public SharedAdapter(TrimmingStrategy[] strategies) {
        this.kind = 0;
        this.settingsController = null;
        this.workers = null;
        this.strategies = strategies;
    }

    /** The fetch runs on the network worker; the returned task fails when the fetch does. */
    @Override
    public Object executeTask(Task task) {
        return TaskResults.call(workers.networkWorker, settingsController::loadFresh);
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] frames) {
        for (TrimmingStrategy strategy : strategies) {
            frames = strategy.trim(frames);
        }
        return frames;
    }
}
