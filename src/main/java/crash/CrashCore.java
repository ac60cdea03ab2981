/*
 * Shared state of the crash code: the constructor stores the injected services, while crashMarker,
 * initializationMarker and controller start null and must be assigned before CoreCallable or
 * CoreRunnable reads them.
 */
package crash;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

import notify.NotificationHelper;

/** The crash code's parts; creation fills in the markers and the controller. */
public class CrashCore {
    public final Context context;
    public final IdManager idManager;
    public final connectors.NativeComponentProxy nativeComponent;
    public final CollectionArbiter arbiter;
    public final crashapi.ProxyAdapter analyticsLogger;
    public final filestore.FileStore fileStore;
    public final SessionSubscriber sessionsSubscriber;
    public final NotificationHelper remoteConfigHelper;
    public final workers.Workers workers;
    // Exceptions recorded on demand.
    public final AtomicInteger onDemandCounter = new AtomicInteger();
    /**
     * FileStore.markerFile turns this into a file; CoreCallable reports whether that file exists
     * and then deletes it.
     */
    public com.google.crypto.tink.internal.k0_2 crashMarker;
    /**
     * CoreRunnable creates this marker's file for the length of its run and deletes it in a
     * finally block, even when the run throws.
     */
    public com.google.crypto.tink.internal.k0_2 initializationMarker;
    /**
     * CoreRunnable calls finalizeSessions on this only when the settings collect reports.
     */
    public Controller controller;
    public boolean didCrashOnPreviousExecution;

    public CrashCore(appcore.AppHandle app, IdManager idManager, connectors.NativeComponentProxy nativeComponent,
            CollectionArbiter arbiter, crashapi.ProxyAdapter breadcrumbSource, crashapi.ProxyAdapter analyticsLogger,
            filestore.FileStore fileStore, SessionSubscriber sessionsSubscriber,
            NotificationHelper remoteConfigHelper, workers.Workers workers) {
        // Only the application context is taken from app.
        this.context = app.applicationContext;
        this.idManager = idManager;
        this.nativeComponent = nativeComponent;
        this.arbiter = arbiter;
        this.analyticsLogger = analyticsLogger;
        this.fileStore = fileStore;
        this.sessionsSubscriber = sessionsSubscriber;
        this.remoteConfigHelper = remoteConfigHelper;
        this.workers = workers;
    }
}
