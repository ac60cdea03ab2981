package crashapi;

/** A breadcrumb source or event logger that goes through the analytics proxy. */
public class ProxyAdapter {
    public final AnalyticsProxy proxy;

    public ProxyAdapter(AnalyticsProxy proxy) {
        this.proxy = proxy;
    }
}
