package preview;

import kotlin.jvm.functions.Function1;

/** Hands each value it is given to a function. */
public class ValueHandler {
    public final Function1 callback;

    public ValueHandler(Function1 callback) {
        this.callback = callback;
    }

    public void invoke(Object value) {
        callback.invoke(value);
    }
}
