package com.brimelio;

import java.util.Map;

/** One analytics event; its fields are the keys of the event's JSON. */
public class BrimeLioEvent {
    public String event;
    public String distinctId;
    public Map<String, Object> properties;
    public String timestamp;
    public String uuid;
}
