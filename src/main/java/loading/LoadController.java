package loading;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A controller that NotificationHelper.then drives once a result has loaded: markLoaded() marks it
 * loaded, slot takes initial.value if it holds nothing yet, and source completes.
 */
public class LoadController {
    public boolean loaded;
    public final Value initial;
    public final Slot slot = new Slot();
    public final tasks.ResultSource source = new tasks.ResultSource();

    public LoadController(Object value) {
        this.initial = new Value(value);
    }

    public static void markLoaded(LoadController controller) {
        controller.loaded = true;
    }

    public static class Value {
        public final Object value;

        Value(Object value) {
            this.value = value;
        }
    }

    public static class Slot extends AtomicReference<Object> {

        /** Sets update when the slot holds expect. */
        public boolean setIfHolds(Object expect, Object update) {
            return compareAndSet(expect, update);
        }
    }
}
