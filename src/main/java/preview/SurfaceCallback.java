package preview;

import cameracore.SurfaceRequest;
import io.flutter.view.TextureRegistry;

/** When the producer drops its surface, the request is done with it. */
public class SurfaceCallback implements TextureRegistry.SurfaceProducer.Callback {
    public final SurfaceRequest request;

    public SurfaceCallback(SurfaceRequest request) {
        this.request = request;
    }

    @Override
    public void onSurfaceCleanup() {
        request.finish();
    }
}
