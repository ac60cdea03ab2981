package sdk;

import sdk.JsonSerializer;

/** The SDK configuration: person-profiles mode, logs config and the JSON serializer. */
public class SdkConfig {
    public final logs.LogsConfig s = new logs.LogsConfig();
    public PersonProfilesMode p = PersonProfilesMode.IDENTIFIED_ONLY;
    private final JsonSerializer serializer = new JsonSerializer();

    public JsonSerializer c() {
        return serializer;
    }
}
