package callbacks;

/** Receives a result; the same onResult(Object) as tasks.SuccessListener. */
public interface ResultCallback extends tasks.SuccessListener {
}
