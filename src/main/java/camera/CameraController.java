package camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import brimelio.worker.DeferredAction;
import bridge.CameraRef;
import cameraimpl.CameraInternal;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.LinkedHashSet;

/** Opens one camera through Android's CameraManager and keeps how far the open has come. */
public class CameraController implements CameraInternal {
    public final CameraManager manager;
    public final String cameraId;
    // Camera callbacks and the after-open step run on this handler.
    public final Handler handler;
    public OpenState state = OpenState.PENDING_OPEN;
    public CameraDevice device;
    // Told, in the order added, once the camera is opened.
    public final LinkedHashSet<StateListener> listeners = new LinkedHashSet<>();

    public CameraController(CameraManager manager, String cameraId, Handler handler) {
        this.manager = manager;
        this.cameraId = cameraId;
        this.handler = handler;
    }

    /** Opens the camera unless this controller already holds it. */
    public void tryOpen(boolean scheduledReopen) {
        if (device == null) {
            open(scheduledReopen);
        }
    }

    /** Opens the camera anew, closing a device that this controller still holds. */
    public void tryForceOpen(boolean scheduledReopen) {
        if (device != null) {
            device.close();
            device = null;
        }
        open(scheduledReopen);
    }

    // A scheduled reopen keeps its reopening state until the device is opened.
    private void open(boolean scheduledReopen) {
        if (!scheduledReopen) {
            state = OpenState.OPENING;
        }
        try {
            manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    device = camera;
                    state = OpenState.OPENED;
                    handler.post(new DeferredAction(2, new CameraRef(CameraController.this)));
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    closed(camera, OpenState.PENDING_OPEN);
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    closed(camera, OpenState.OPENING_WITH_ERROR);
                }
            }, handler);
        } catch (CameraAccessException | RuntimeException e) {
            state = OpenState.OPENING_WITH_ERROR;
        }
    }

    private void closed(CameraDevice camera, OpenState next) {
        camera.close();
        device = null;
        state = next;
    }

    /** The after-open step: tells each listener, in the order added, that the camera is open. */
    public void onOpened() {
        new DeferredAction(15, listeners).run();
    }

    /** Closes the device, if open; the future completes once it is released. */
    @Override
    public ListenableFuture release() {
        if (device != null) {
            device.close();
            device = null;
        }
        state = OpenState.RELEASED;
        return futureutil.ImmediateFuture.NULL_FUTURE;
    }
}
