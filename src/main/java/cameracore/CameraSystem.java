package cameracore;

import cameraimpl.CameraRepository;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * A camera stack: its cameras, the helper executor that shutdown stops first, and the executor on
 * which shutdown is reported. It also keeps the latest camera state it was sent.
 */
public class CameraSystem implements EventReceiver {
    public final CameraRepository repository;
    public final ExecutorService shutdownHelper;
    public final Executor executor;
    public volatile StateEvent state;

    public CameraSystem(CameraRepository repository, ExecutorService shutdownHelper, Executor executor) {
        this.repository = repository;
        this.shutdownHelper = shutdownHelper;
        this.executor = executor;
    }

    @Override
    public void forwardEvent(StateEvent event) {
        state = event;
    }
}
