package o1;

import java.util.function.Consumer;

/** Takes the values NotificationHelper.u passes on. */
public interface a_2 extends Consumer<Object> {
}
