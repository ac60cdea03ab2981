package crash;

/** The crash code's subscriber to app sessions, registered under CRASHLYTICS. */
public class SessionSubscriber {
    public final CollectionArbiter arbiter;
    public final filestore.FileStore fileStore;

    public SessionSubscriber(CollectionArbiter arbiter, filestore.FileStore fileStore) {
        this.arbiter = arbiter;
        this.fileStore = fileStore;
    }
}
