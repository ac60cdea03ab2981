package installations;

/** The installations component's key; the crash component takes it from the container. */
public interface InstallationsApi {
}
