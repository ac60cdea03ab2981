package notify;

/**
 * Holds one config.InnerConfig; NotificationHelper(Set) stores it under this wrapper.
 */
public final class WrappedConfig {

  public final config.InnerConfig inner;

  public WrappedConfig(config.InnerConfig inner) {
    this.inner = inner;
  }
}
