package workers;

import java.util.concurrent.ExecutorService;

/** The crash code's workers: common work on the background executor, network calls on the blocking one. */
public class Workers {
    public final Worker commonWorker;
    public final Worker networkWorker;

    public Workers(ExecutorService background, ExecutorService blocking) {
        this.commonWorker = new Worker(background);
        this.networkWorker = new Worker(blocking);
    }
}
