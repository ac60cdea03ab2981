package observers;

import java.util.function.Consumer;

/** Takes the values NotificationHelper.u passes on. */
public interface ValueConsumer extends Consumer<Object> {
}
