package camera;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Collects items under lock and hands them on as one batch (DeferredAction kind 14). */
public class BatchedDispatcher {
    public final Object lock = new Object();
    public final List<Object> pending = new ArrayList<>();
    public final Consumer<List<Object>> receiver;

    public BatchedDispatcher(Consumer<List<Object>> receiver) {
        this.receiver = receiver;
    }

    /** Hands on a copy, since the items are cleared right after. */
    public void dispatch(List<Object> items) {
        receiver.accept(new ArrayList<>(items));
    }
}
