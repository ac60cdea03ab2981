package camerafeatures;

import java.util.List;

/** A camera session config with its use cases. */
public class SessionConfig {
    public final List useCases;

    public SessionConfig(List useCases) {
        this.useCases = useCases;
    }
}
