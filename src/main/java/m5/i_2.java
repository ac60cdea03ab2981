package m5;

/** Runs a call against a client and completes the task source. */
public interface i_2 {
    void accept(Object client, Object taskSource);
}
