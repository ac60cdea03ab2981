package brimelio.worker;

import io.flutter.plugin.common.MethodChannel;

/** The plugin object that owns the channel to Dart; channel is set once the plugin is attached. */
public class PluginHost {
    public MethodChannel channel;
}
