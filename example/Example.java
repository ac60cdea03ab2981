import android.os.Bundle;
import app.dispatch.Event;
import app.dispatch.TaggedDispatcher;
import brimelio.worker.PayloadDecoder;
import brimelio.worker.ResultReply;
import db.BrimeLioCore;
import io.flutter.plugin.common.MethodChannel;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import notify.NotificationHelper;

/** Calls a few jobs of the library through their public calls and prints what comes back. */
public class Example {

    public static void main(String[] args) {
        BrimeLioCore core = new BrimeLioCore();
        new PayloadDecoder(core, 0).invoke(Map.of("serviceName", "shop", "flushAt", 20));
        new PayloadDecoder(core, 1).invoke("always");
        System.out.println("logs config: " + core.s.serviceName + ", flushAt " + core.s.flushAt
                + "; person profiles: " + core.p);
        Object event = new PayloadDecoder(core, 2).invoke(new ByteArrayInputStream(
                "{\"event\":\"signup\",\"distinctId\":\"u-1\"}".getBytes(StandardCharsets.UTF_8)));
        System.out.println("decoded event: " + ((com.brimelio.BrimeLioEvent) event).event);

        byte[] json = (byte[]) new TaggedDispatcher(0, null).apply(new Event(Event.Type.URGENT, "hello"));
        System.out.println("event bytes: " + new String(json, StandardCharsets.UTF_8));

        Bundle data = new Bundle();
        data.putString("gcm.notification.title", "Hi");
        data.putString("gcm.n.light_settings", "[\"#FF0000\", 100, 200]");
        NotificationHelper payload = new NotificationHelper(data);
        System.out.println("title: " + payload.getStringValue("gcm.n.title")
                + "; light: " + Arrays.toString(payload.getLightSettings()));
        System.out.println("groups of 2 in 5: " + NotificationHelper.countGroups(5, 2));

        new ResultReply(1, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                System.out.println("reply: success " + result);
            }

            @Override
            public void notImplemented() {
                System.out.println("reply: not implemented");
            }
        }).run();
    }
}
