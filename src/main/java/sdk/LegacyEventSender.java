package sdk;

import db.BrimeLioCore;

/** Sends the events of the legacy queue file; a DeferredAction of kind 4 runs each flush. */
public class LegacyEventSender {
    public final BrimeLioCore config;
    public final EventsApi api;

    public LegacyEventSender(BrimeLioCore config) {
        this.config = config;
        this.api = new EventsApi(config);
    }

    /** Removes the entry just read, which decoded to null or failed, from the file. */
    public void dropEntry(QueueIterator iterator, Throwable error) {
        iterator.remove();
        config.logger.log("Dropped a legacy event: " + (error == null ? "no event" : error) + ".");
    }
}
