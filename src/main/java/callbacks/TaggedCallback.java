package callbacks;

import org.json.JSONArray;
import org.json.JSONObject;

/** Kind 10: once the config is loaded, its rollouts go to the subscriber. */
public class TaggedCallback implements tasks.SuccessListener {
    public final int kind;
    public final com.google.firebase.messaging.a0_2 handler;
    public final tasks.Task task;
    public final connectors.RolloutsSubscriber subscriber;

    public TaggedCallback(com.google.firebase.messaging.a0_2 handler, tasks.Task task,
            connectors.RolloutsSubscriber subscriber, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.task = task;
        this.subscriber = subscriber;
    }

    /** A config with no rollouts delivers an empty list; no config (none loaded yet) delivers nothing. */
    @Override
    public void onResult(Object value) {
        if (value != null) {
            JSONArray rollouts = ((JSONObject) value).optJSONArray("rollouts");
            subscriber.onRolloutsChanged(rollouts != null ? rollouts : new JSONArray());
        }
    }
}
