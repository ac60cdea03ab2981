package services;

/** Runs a call against a client and completes the task source. */
public interface ClientCall {
    void accept(Object client, Object taskSource);
}
