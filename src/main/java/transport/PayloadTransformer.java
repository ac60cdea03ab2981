/*
 * Turns one payload value into another through its single apply method.
 */
package transport;

public interface PayloadTransformer {
    Object apply(Object value);
}
