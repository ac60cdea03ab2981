package configinterop;

/** The remote-config component's key; the crash component asks for it as a deferred dependency. */
public interface RemoteConfigInterop {
}
