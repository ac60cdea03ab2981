package connectors;

import org.json.JSONArray;

/** Records the remote-config rollouts in the session's user metadata. */
public class RolloutsSubscriber {
    public final filestore.FileStore userMetadata;

    public RolloutsSubscriber(filestore.FileStore userMetadata) {
        this.userMetadata = userMetadata;
    }

    public void onRolloutsChanged(JSONArray rollouts) {
        userMetadata.write("rollouts", rollouts.toString());
    }
}
