package connectivity;

import io.flutter.plugin.common.EventChannel;
import network.NetworkMonitor;

/** Streams the active network's capabilities to Dart (DeferredAction kind 16). */
public class NetworkStream {
    public final EventChannel.EventSink sink;
    public final NetworkMonitor watcher;

    public NetworkStream(EventChannel.EventSink sink, NetworkMonitor watcher) {
        this.sink = sink;
        this.watcher = watcher;
    }
}
