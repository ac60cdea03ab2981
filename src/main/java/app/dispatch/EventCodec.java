package app.dispatch;

import com.google.gson.Gson;

/** Encodes an event as JSON text. */
public final class EventCodec {
    public static final EventCodec ENCODER = new EventCodec();

    private final Gson gson = new Gson();

    public String encode(Event event) {
        return gson.toJson(event);
    }
}
