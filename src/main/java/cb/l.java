package cb;

import sdk.JsonSerializer;

/** The SDK configuration: person-profiles mode, logs config and the JSON serializer. */
public class l {
    public final logs.LogsConfig s = new logs.LogsConfig();
    public PersonProfilesMode p = PersonProfilesMode.IDENTIFIED_ONLY;
    private final JsonSerializer serializer = new JsonSerializer();

    public JsonSerializer c() {
        return serializer;
    }
}
