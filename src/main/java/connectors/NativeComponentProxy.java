package connectors;

import java.util.concurrent.atomic.AtomicReference;

/** The native crash component; component holds it once the deferred provider delivers it. */
public class NativeComponentProxy {
    public final components.Deferred deferred;
    public final AtomicReference<NativeComponentProxy> component = new AtomicReference<>();

    public NativeComponentProxy(components.Deferred deferred) {
        this.deferred = deferred;
        // The slot is filled (TaggedDispatcher kind 18) once the native component is available.
        deferred.whenAvailable(new app.dispatch.TaggedDispatcher(18, this));
    }
}
