package cameraimpl;

import futures.Completer;
import futures.SafeFuture;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** The cameras of a camera system, guarded by lock. */
public class CameraRepository {
    public final Object lock = new Object();
    public final Map<String, CameraInternal> cameras = new LinkedHashMap<>();
    public final Set<CameraInternal> releasingCameras = new HashSet<>();
    public SafeFuture deinitFuture;
    // Finishes deinitFuture once the last releasing camera is released.
    public Completer deinitCompleter;
}
