package tasks;

/** Completes its task with the value given to setResult; only the first value counts. */
public class ResultSource extends TaskSource {

    public void setResult(Object value) {
        trySetResult(value);
    }
}
