/*
 * Callback that takes a Provider in registerComponents and decides its use.
 */
package deferred;

public interface DeferredHandler {
    void registerComponents(Provider provider);
}
