// Stand-in for Sentry Android's buffered replay capture, which marks the scope with its replay id.
package io.sentry.android.replay.capture;

import io.sentry.IScope;
import io.sentry.protocol.SentryId;

public final class BufferCaptureStrategy {
    public final SentryId currentReplayId;

    public BufferCaptureStrategy(SentryId currentReplayId) {
        this.currentReplayId = currentReplayId;
    }

    /** Events of this scope are tied to the strategy's replay. */
    public static void c(BufferCaptureStrategy strategy, IScope scope) {
        scope.setReplayId(strategy.currentReplayId);
    }
}
