/*
 * Produces an object given a Completer, which can finish its future.
 */
package futures;

public interface Resolver {
    Object shutdownInternal(Completer completer);
}
