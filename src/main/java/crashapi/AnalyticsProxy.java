package crashapi;

/** The analytics connector, reached through its deferred handle once the component arrives. */
public class AnalyticsProxy {
    public final components.Deferred deferred;

    public AnalyticsProxy(components.Deferred deferred) {
        this.deferred = deferred;
    }
}
