// Stand-in for Tink's internal k0_2 holder: a platform provider over a Context, a marker file
// handle (name b under the store c) and a holder of a controller in c.
package com.google.crypto.tink.internal;

import android.content.Context;

public class k0_2 {
    public final Object b;
    public final Object c;

    public k0_2(Context context) {
        this.b = null;
        this.c = context;
    }

    public k0_2(String name, Object store, int kind, boolean flag) {
        this.b = name;
        this.c = store;
    }
}
