package sdk;

/** When person profiles are created: "always", "never" or "identifiedOnly". */
public enum PersonProfilesMode {
    ALWAYS,
    NEVER,
    IDENTIFIED_ONLY
}
