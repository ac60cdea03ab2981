/*
 * Makes AbstractFuture's set and setException public; each returns false when the future is
 * already done.
 */
package futures;

import com.google.common.util.concurrent.AbstractFuture;

/** A listenable future that its Completer finishes. */
public class SafeFuture extends AbstractFuture<Object> {

    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable e) {
        return super.setException(e);
    }
}
