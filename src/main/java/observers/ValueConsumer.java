package observers;

import java.util.function.Consumer;

/** Takes the values NotificationHelper.onNewData passes on. */
public interface ValueConsumer extends Consumer<Object> {
}
