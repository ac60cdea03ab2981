package camera;

/** One scheduled reopen (DeferredAction kind 13); a cancelled one is skipped. */
public class ReopenAttempt {
    public final Reopener reopener;
    public boolean cancelled;

    public ReopenAttempt(Reopener reopener) {
        this.reopener = reopener;
    }
}
