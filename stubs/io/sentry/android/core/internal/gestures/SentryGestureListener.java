// Stand-in for Sentry Android's gesture listener, which ties the UI transaction of a gesture to the scope.
package io.sentry.android.core.internal.gestures;

import io.sentry.IScope;
import io.sentry.ITransaction;

public final class SentryGestureListener {
    public final ITransaction activeTransaction;

    public SentryGestureListener(ITransaction activeTransaction) {
        this.activeTransaction = activeTransaction;
    }

    /** Binds the listener's transaction to the scope, unless the scope already has one. */
    public static void c(SentryGestureListener listener, IScope scope) {
        if (scope.getTransaction() == null) {
            scope.setTransaction(listener.activeTransaction);
        }
    }
}
