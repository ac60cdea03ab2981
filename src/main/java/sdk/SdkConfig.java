package sdk;

/** The SDK configuration: person-profiles mode, logs config and the JSON serializer. */
public class SdkConfig {
    public final logs.LogsConfig logsConfig = new logs.LogsConfig();
    public PersonProfilesMode personProfilesMode = PersonProfilesMode.IDENTIFIED_ONLY;
    private final JsonSerializer serializer = new JsonSerializer();

    public JsonSerializer serializer() {
        return serializer;
    }
}
