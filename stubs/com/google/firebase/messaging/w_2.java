// Stand-in for Firebase Messaging's message-handling step w_2: it keeps each payload handed to it.
package com.google.firebase.messaging;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class w_2 {
    public static final List<Object> handled = new CopyOnWriteArrayList<>();

    public static void d(Object payload) {
        handled.add(payload);
    }
}
