// Stand-in for Flutter's EventChannel, the stream channel from Android to Dart.
package io.flutter.plugin.common;

public class EventChannel {

    /** The Dart listener that events are pushed to. */
    public interface EventSink {
        void success(Object event);
    }
}
