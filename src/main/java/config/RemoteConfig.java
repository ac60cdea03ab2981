package config;

/** One remote-config instance, with the handler of its rollouts subscribers. */
public class RemoteConfig {
    public final com.google.firebase.messaging.a0_2 rolloutsHandler;

    public RemoteConfig(com.google.firebase.messaging.a0_2 rolloutsHandler) {
        this.rolloutsHandler = rolloutsHandler;
    }
}
