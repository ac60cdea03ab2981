package notify;

/**
 * Holds one b9.b_2; NotificationHelper(Set) stores it under this wrapper.
 */
public final class WrappedConfig {

  public final b9.b_2 inner;

  public WrappedConfig(b9.b_2 inner) {
    this.inner = inner;
  }
}
