package components;

/** A dependency that may arrive later; the handler runs once it is available (at once if it is). */
public interface Deferred {
    void whenAvailable(deferred.DeferredHandler handler);
}
