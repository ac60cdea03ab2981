// Stand-in for Firebase Remote Config's rollouts-state subscription handler: its config cache (b),
// the executor that delivers rollouts (d) and the set of subscribers (e).
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.Executor;

public class a0_2 {
    public final Object b;
    public final Object d;
    public final Object e = Collections.synchronizedSet(new HashSet<>());

    public a0_2(rollouts.ConfigCache cache, Executor executor) {
        this.b = cache;
        this.d = executor;
    }
}
