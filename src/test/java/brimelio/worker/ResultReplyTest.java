/*
 * Checks that ResultReply with kind 0 answers a Flutter MethodChannel.Result with success(null),
 * and with kind 1 answers notImplemented. The anonymous Result records each call as a string in
 * order, so one list comparison covers both kinds.
 */
package brimelio.worker;

import static org.junit.Assert.assertEquals;

import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ResultReplyTest {

    @Test
    public void kindZeroSucceedsOtherKindsAreNotImplemented() {
        List<String> told = new ArrayList<>();
        MethodChannel.Result result = new MethodChannel.Result() {
            @Override
            public void success(Object value) {
                told.add("success:" + value);
            }

            @Override
            public void notImplemented() {
                told.add("notImplemented");
            }
        };
        new ResultReply(0, result).run();
        new ResultReply(1, result).run();
        assertEquals(List.of("success:null", "notImplemented"), told);
    }
}
