package sdk;

import db.BrimeLioCore;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/** The events server's API at the core's host. */
public class EventsApi {
    public final BrimeLioCore config;
    // Connect and read timeout of one request.
    public int timeoutMillis = 10_000;

    public EventsApi(BrimeLioCore config) {
        this.config = config;
    }

    /** Posts the events as one JSON array to <host>/batch; a non-2xx answer throws. */
    public void sendBatch(List events) throws IOException {
        byte[] body = config.serializer().mapper.write(events).getBytes(kotlin.text.Charsets.UTF_8);
        HttpURLConnection connection = (HttpURLConnection) new URL(config.host + "/batch").openConnection();
        try {
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new HttpStatusException(status);
            }
        } finally {
            connection.disconnect();
        }
    }
}
