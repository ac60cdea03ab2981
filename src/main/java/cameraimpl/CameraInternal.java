package cameraimpl;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraInternal {
    /** Starts releasing the camera; the future completes once it is released. */
    ListenableFuture release();
}
