// Stand-in for Firebase Messaging's wakeful-intent holder: it tracks the intents whose work still runs.
package com.google.firebase.messaging;

import android.content.Intent;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class k0_2 {
    /** The intents still being handled. */
    public static final Set<Intent> a = Collections.synchronizedSet(new HashSet<>());

    /** The intent's work is done: it is no longer pending. Gives whether it was. */
    public static boolean b(Intent intent) {
        return a.remove(intent);
    }
}
