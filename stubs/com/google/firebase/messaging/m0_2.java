// Stand-in for Firebase Messaging's service request: its task completes once the request is handled.
package com.google.firebase.messaging;

import tasks.TaskSource;

public final class m0_2 {
    public final TaskSource b = new TaskSource();
}
