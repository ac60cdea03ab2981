import android.os.Bundle;
import app.dispatch.TaggedDispatcher;
import brimelio.worker.PayloadDecoder;
import db.BrimeLioCore;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import logs.LogRecord;
import notify.NotificationHelper;

/** Calls a few of the library's public methods and prints what comes back. */
public class Example {

    public static void main(String[] args) throws Exception {
        // PayloadDecoder: any kind past 3 decodes a JSON stream into a log record.
        String json = "{\"body\":\"cart saved\",\"level\":\"warn\",\"distinctId\":\"u-1\",\"traceFlags\":1}";
        LogRecord log = (LogRecord) new PayloadDecoder(new BrimeLioCore(), 4)
                .invoke(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)));
        System.out.println("log record: " + log.body + ", " + log.severity + ", user " + log.distinctId
                + ", trace flags " + log.traceFlags + ", time " + log.timeUnixNano);

        // NotificationHelper: the title falls back to the gcm.notification. prefix.
        Bundle data = new Bundle();
        data.putString("gcm.notification.title", "Hi");
        data.putString("gcm.n.light_settings", "[\"#FF0000\", 100, 200]");
        NotificationHelper payload = new NotificationHelper(data);
        System.out.println("title: " + payload.getStringValue("gcm.n.title")
                + "; light settings: " + Arrays.toString(payload.getLightSettings()));

        // TaggedDispatcher kind 12 runs a no-args constructor.
        Object built = new TaggedDispatcher(12, StringBuilder.class.getConstructor()).construct();
        System.out.println("constructed: " + built.getClass().getName());

        // TaggedDispatcher.onFailure hands the failure's message to its callback.
        Function1<String, Unit> report = message -> {
            System.out.println("failure reported: " + message);
            return Unit.INSTANCE;
        };
        new TaggedDispatcher(0, report).onFailure(new IllegalStateException("disk full"));
        new TaggedDispatcher(0, report).onFailure(new IllegalStateException());
    }
}
