package config;

/** One config, held by notify.WrappedConfig. */
public class InnerConfig {
}
