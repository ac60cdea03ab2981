package loading;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A controller that NotificationHelper.j drives once a result has loaded: a() marks it loaded, m
 * takes e.a if it holds nothing yet, and r completes.
 */
public class LoadController {
    public boolean loaded;
    public final Value e;
    public final Slot m = new Slot();
    public final tasks.ResultSource r = new tasks.ResultSource();

    public LoadController(Object value) {
        this.e = new Value(value);
    }

    public static void a(LoadController controller) {
        controller.loaded = true;
    }

    public static class Value {
        public final Object a;

        Value(Object a) {
            this.a = a;
        }
    }

    public static class Slot extends AtomicReference<Object> {

        /** Sets update when the slot holds expect. */
        public boolean s(Object expect, Object update) {
            return compareAndSet(expect, update);
        }
    }
}
