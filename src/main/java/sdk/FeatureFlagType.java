package sdk;

/** Reads one event, like LegacyEventType: its callers cast the result to a BrimeLioEvent. */
public class FeatureFlagType extends LegacyEventType {
}
