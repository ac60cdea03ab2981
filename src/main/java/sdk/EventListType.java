package sdk;

/** Despite the name, reads one event: its callers cast the result to a BrimeLioEvent. */
public class EventListType extends LegacyEventType {
}
