/*
 * Sends one deferred reply to a Flutter method call: code 0 answers success with null, and any
 * other code answers notImplemented.
 */
package brimelio.worker;

import io.flutter.plugin.common.MethodChannel;

public final class ResultReply implements Runnable {
    public final MethodChannel.Result result;
    public final int kind;

    public ResultReply(int kind, MethodChannel.Result result) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                result.success(null);
                return;
            default:
                result.notImplemented();
        }
    }
}
