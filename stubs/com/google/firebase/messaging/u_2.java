// Stand-in for a Firebase listener class; kind 16 logs a failed settings load and lets it go.
package com.google.firebase.messaging;

import android.util.Log;

public class u_2 implements tasks.FailureListener {
    public final int kind;

    public u_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", e);
    }
}
