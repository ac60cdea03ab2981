/*
 * Supplies an untyped value from get(); callers cast the result.
 */
package deferred;

public interface Provider {
    Object get();
}
