/*
 * Adapts one target object to many unrelated callback interfaces, and the integer kind chosen at
 * construction decides which branch of each interface method runs and what type target is cast to.
 * Each method casts target only when it is called, so pairing a kind with a target of the wrong
 * type fails with a ClassCastException at that point rather than at construction. The largest
 * branch, initializeComponents for any kind other than 2, builds a crash-reporting core from a
 * component container. It resolves dependencies, reads build-id resources, wires a settings
 * controller, installs an uncaught-exception handler, and then finishes start-up either with a
 * bounded synchronous wait or in the background. The other branches forward task results, release
 * cameras, construct objects reflectively and run scope callbacks; the two final fields are the
 * only state.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;

import cameracore.DelimitedStrings;
import cameracore.SurfaceRequest;

import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore;
import io.flutter.util.ViewUtils;
import io.flutter.view.TextureRegistry;
import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.android.core.internal.gestures.SentryGestureListener;
import io.sentry.android.replay.capture.BufferCaptureStrategy;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

import notify.NotificationHelper;
import support.CallbackFutures;
import support.DirectExecutors;
import support.RecordHelper;
import support.SharedAdapter;
import taskutil.TaskResults;
import text.Utf8;
import time.DateUtils;

/**
 * Tagged adapter: {@link #kind} selects which callback behaviour is applied to {@link #target}.
 */
public final class TaggedDispatcher implements transport.PayloadTransformer, futures.Resolver,
        components.ComponentFactory, cameracore.SurfaceProvider, tasks.SuccessListener, tasks.FailureListener,
        tasks.CompleteListener, com.google.gson.internal.ObjectConstructor, cameracore.EventReceiver,
        cameraimpl.ImageListener, deferred.DeferredHandler, ViewUtils.ViewVisitor, tasks.Continuation,
        ScopeCallback {

    /**
     * Branch selector, fixed for the life of the object. The second constructor always sets it to
     * 3. Methods that switch on it use a default branch for every value they do not name
     * explicitly.
     */
    public final int kind;
    /**
     * The object each branch casts and acts on; its required type depends on both the interface
     * method invoked and kind.
     */
    public final Object target;

    /**
     * Stores both values without validation, so a mismatch between kind and target shows up only
     * when a method casts target.
     */
    public TaggedDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCameraClosed(cameraimpl.ImageReader reader) {
        // The count is raised under the counter's own lock before onImage runs, and onImage is
        // then called outside that lock.
        cameracore.ImageCounter counter = (cameracore.ImageCounter) this.target;
        synchronized (counter.lock) {
            counter.count++;
        }
        counter.onImage(reader);
    }

    @Override
    public Object apply(Object value) {
        // Ignores kind. The event is encoded with the shared encoder, and the resulting JSON
        // string is returned as bytes in the Utf8.CHARSET encoding.
        Event event = (Event) value;
        String json = EventCodec.ENCODER.encode(event);
        event.type.name();
        byte[] bytes = json.getBytes(Utf8.CHARSET);
        return bytes;
    }

    @Override
    public void onResult(Object value) {
        // Kind 4 routes the value to a ResultHandler; every other kind treats target as a
        // ValueHandler. The value is passed through unchanged.
        switch (this.kind) {
            case 4: {
                ((preview.ResultHandler) this.target).invoke(value);
                return;
            }
            default: {
                ((preview.ValueHandler) this.target).invoke(value);
                return;
            }
        }
    }

    /**
     * Delegates directly, whatever kind is, so target must itself be an EventReceiver.
     */
    @Override
    public void forwardEvent(cameracore.StateEvent event) {
        ((cameracore.EventReceiver) this.target).forwardEvent(event);
    }

    @Override
    public Object executeTask(tasks.Task task) throws Exception {
        // Return values differ by kind: 22 yields a Boolean, 23 yields null, 24 yields the Task
        // produced by the Callable, and any other kind yields an already-completed Task holding
        // null.
        switch (this.kind) {
            case 22: {
                boolean sent;
                // The result is true whenever the task succeeded, whether or not the report file
                // could be deleted; a failed task yields false and its exception is not rethrown.
                if (task.isSuccessful()) {
                    crash.SessionReport report = (crash.SessionReport) task.getResult();
                    String sessionId = report.sessionId;
                    File reportFile = report.reportFile;
                    if (reportFile.delete()) {
                        reportFile.getPath();
                    } else {
                        reportFile.getPath();
                    }
                    sent = true;
                } else {
                    task.getException();
                    sent = false;
                }
                return sent;
            }
            case 23:
                ((CountDownLatch) this.target).countDown();
                return null;
            case 24:
                // Exceptions from call propagate to the caller because executeTask declares throws
                // Exception. A result that is not a Task fails the cast.
                return (tasks.Task) ((Callable) this.target).call();
            default:
                ((Runnable) this.target).run();
                // A completed task is returned so that a continuation chain can keep going after
                // the Runnable has run synchronously on the calling thread.
                return TaskResults.forResult(null);
        }
    }

    @Override
    public void registerComponents(deferred.Provider provider) {
        // Kind 18 stores the provided native component into the proxy's holder. Every other kind,
        // including 19 used during crash initialization, registers a rollouts subscriber.
        switch (this.kind) {
            case 18:
                ((connectors.NativeComponentProxy) this.target).component
                        .set((connectors.NativeComponentProxy) provider.get());
                return;
            default: {
                connectors.RolloutsSubscriber subscriber = (connectors.RolloutsSubscriber) this.target;
                // The config component is looked up by the instance name "firebase" and its
                // rollouts handler is read from it.
                com.google.firebase.messaging.a0_2 handler = ((config.ConfigComponent) (configinterop.RemoteConfigInterop) provider
                        .get()).getInstance("firebase").rolloutsHandler;
                ((Set) handler.e).add(subscriber);
                tasks.Task configTask = ((rollouts.ConfigCache) handler.b).load();
                configTask.addOnSuccessListener((Executor) handler.d,
                        new callbacks.TaggedCallback(handler, configTask, subscriber, 10));
                return;
            }
        }
    }

    @Override
    public void provideSurface(SurfaceRequest request) {
        // The producer is first given a callback bound to this request, then sized to the
        // requested resolution, and only after that is its surface fetched and handed over.
        TextureRegistry.SurfaceProducer producer = (TextureRegistry.SurfaceProducer) this.target;
        producer.setCallback(new preview.SurfaceCallback(request));
        Size resolution = request.resolution;
        producer.setSize(resolution.getWidth(), resolution.getHeight());
        Surface surface = producer.getSurface();
        // The releaser for this surface runs on the thread that finishes the request.
        request.provideSurface(surface, DirectExecutors.directExecutor(),
                new preview.SurfaceReleaser(0, surface));
    }

    @Override
    public Object initializeComponents(components.ComponentContainer container) {
        // Kind 2 returns target unchanged as the component instance. Any other kind builds the
        // crash reporter. That path returns null if package info is missing, and throws
        // IllegalStateException if a build ID is required but absent.
        switch (this.kind) {
            case 2:
                return this.target;
            default: {
                CrashlyticsRegistrar registrar = (CrashlyticsRegistrar) this.target;
                int registrarTag = CrashlyticsRegistrar.d;
                System.currentTimeMillis();
                // The app handle and installations API are resolved immediately. The native,
                // analytics and remote-config dependencies are taken as Deferred handles that may
                // become available later.
                appcore.AppHandle firebaseApp = (appcore.AppHandle) container.get(appcore.AppHandle.class);
                installations.InstallationsApi installationsApi = (installations.InstallationsApi) container
                        .get(installations.InstallationsApi.class);
                components.Deferred nativeDeferred = container.getDeferred(connectors.NativeComponentProxy.class);
                components.Deferred analyticsDeferred = container.getDeferred(analytics.AnalyticsConnector.class);
                components.Deferred remoteConfigDeferred = container
                        .getDeferred(configinterop.RemoteConfigInterop.class);
                ExecutorService backgroundExecutor = (ExecutorService) container.getQualified(registrar.a);
                ExecutorService blockingExecutor = (ExecutorService) container.getQualified(registrar.b);
                ExecutorService lightweightExecutor = (ExecutorService) container.getQualified(registrar.c);
                firebaseApp.checkNotDeleted();
                Context context = firebaseApp.applicationContext;
                String packageName = context.getPackageName();
                workers.Workers crashWorkers = new workers.Workers(backgroundExecutor, blockingExecutor);
                filestore.FileStore fileStore = new filestore.FileStore(context);
                crash.CollectionArbiter arbiter = new crash.CollectionArbiter(firebaseApp);
                crash.IdManager idManager = new crash.IdManager(context, packageName, installationsApi, arbiter);
                connectors.NativeComponentProxy nativeProxy = new connectors.NativeComponentProxy(nativeDeferred);
                crashapi.AnalyticsProxy analyticsProxy = new crashapi.AnalyticsProxy(analyticsDeferred);
                crash.SessionSubscriber sessionSubscriber = new crash.SessionSubscriber(arbiter, fileStore);
                sessions.SubscriberRegistry registry = sessions.SubscriberRegistry.INSTANCE;
                sessions.SubscriberName subscriberName = sessions.SubscriberName.CRASHLYTICS;
                sessions.SubscriberRegistry registryAgain = sessions.SubscriberRegistry.INSTANCE;
                // The first registration wins. If the slot is empty, this subscriber is stored and
                // the latch is counted down so waiters can proceed. If another subscriber is
                // already present, the slot and the latch are left untouched.
                sessions.Dependency dependency = sessions.SubscriberRegistry.getDependency(subscriberName);
                if (dependency.subscriber != null) {
                    Objects.toString(subscriberName);
                } else {
                    dependency.subscriber = sessionSubscriber;
                    Objects.toString(subscriberName);
                    dependency.latch.countDown();
                }
                NotificationHelper remoteConfigHelper = new NotificationHelper(12, remoteConfigDeferred);
                crashapi.ProxyAdapter breadcrumbSource = new crashapi.ProxyAdapter(analyticsProxy);
                crashapi.ProxyAdapter eventLogger = new crashapi.ProxyAdapter(analyticsProxy);
                crash.CrashCore core = new crash.CrashCore(firebaseApp, idManager, nativeProxy, arbiter,
                        breadcrumbSource, eventLogger, fileStore, sessionSubscriber, remoteConfigHelper, crashWorkers);
                workers.Workers coreWorkers = core.workers;
                firebaseApp.checkNotDeleted();
                String appId = firebaseApp.options.applicationId;
                // A mapping-file ID resource is looked up under the current key, then under the
                // legacy build_id key. A resource ID of 0 means not found, and if neither key
                // exists, mappingFileId stays null.
                int mappingId = crash.CommonUtils.getResourceId(context,
                        "com.google.firebase.crashlytics.mapping_file_id", "string");
                if (mappingId == 0) {
                    mappingId = crash.CommonUtils.getResourceId(context, "com.crashlytics.android.build_id", "string");
                }
                String mappingFileId;
                if (mappingId != 0) {
                    mappingFileId = context.getResources().getString(mappingId);
                } else {
                    mappingFileId = null;
                }
                ArrayList buildIds = new ArrayList<>();
                int libsId = crash.CommonUtils.getResourceId(context,
                        "com.google.firebase.crashlytics.build_ids_lib", "array");
                int archId = crash.CommonUtils.getResourceId(context,
                        "com.google.firebase.crashlytics.build_ids_arch", "array");
                int buildIdsId = crash.CommonUtils.getResourceId(context,
                        "com.google.firebase.crashlytics.build_ids_build_id", "array");
                // Build IDs are collected only when all three array resources exist and have equal
                // lengths. Entry i combines libs[i], arches[i] and buildIdValues[i]; for example,
                // 2, 2 and 2 entries yield 2 BuildIdInfo objects, while 2, 3 and 2 entries leave
                // the list empty.
                if (libsId != 0 && archId != 0 && buildIdsId != 0) {
                    String[] libs = context.getResources().getStringArray(libsId);
                    String[] arches = context.getResources().getStringArray(archId);
                    String[] buildIdValues = context.getResources().getStringArray(buildIdsId);
                    if (libs.length == buildIdValues.length && arches.length == buildIdValues.length) {
                        for (int i = 0; i < buildIdValues.length; i++) {
                            String lib = libs[i];
                            String arch = arches[i];
                            String buildIdValue = buildIdValues[i];
                            buildIds.add(new crash.BuildIdInfo(lib, arch, buildIdValue));
                        }
                    } else {
                        String.format("Lengths did not match: %d %d %d", Integer.valueOf(libs.length),
                                Integer.valueOf(arches.length), Integer.valueOf(buildIdValues.length));
                    }
                } else {
                    String.format("Could not find resources: %d %d %d", Integer.valueOf(libsId),
                            Integer.valueOf(archId), Integer.valueOf(buildIdsId));
                }
                for (crash.BuildIdInfo info : (ArrayList<crash.BuildIdInfo>) buildIds) {
                    String libraryName = info.libraryName;
                }
                com.google.crypto.tink.internal.k0_2 platformProvider = new com.google.crypto.tink.internal.k0_2(
                        context);
                crashapi.CrashReporter reporter = null;
                crash.AppData appData;
                // If package info cannot be read, the method returns null at this point. The
                // session subscriber registered above stays registered, but no settings or
                // controller are created.
                try {
                    appData = crash.AppData.create(context, idManager, appId, mappingFileId, buildIds,
                            platformProvider);
                } catch (PackageManager.NameNotFoundException e) {
                    System.currentTimeMillis();
                    return reporter;
                }
                settingsutil.SettingsHelper requestFactory = new settingsutil.SettingsHelper(14);
                String versionCode = (String) appData.versionCode;
                String versionName = (String) appData.versionName;
                String installerPackageName = idManager.getInstallerPackageName();
                DateUtils clock = new DateUtils(7);
                parsing.SettingsParser settingsParser = new parsing.SettingsParser(1, clock);
                settingsio.SettingsFileIo settingsFileIo = new settingsio.SettingsFileIo(fileStore);
                Locale locale = Locale.US;
                // The settings endpoint is built by inserting the application ID between a fixed
                // prefix and "/settings".
                String settingsUrl = strutil.Strings.concat(
                        "https://firebase-settings.crashlytics.com/spi/v2/platforms/android/gmp/", appId,
                        "/settings");
                requests.SettingsSpiCall spiCall = new requests.SettingsSpiCall(settingsUrl, requestFactory);
                String manufacturer = Build.MANUFACTURER;
                String slashRegex = crash.IdManager.SLASH_REGEX;
                // Manufacturer and model each have matches of SLASH_REGEX removed and are then
                // joined with "/". The OS build and release strings below are cleaned the same
                // way.
                String deviceModel = DelimitedStrings.join(manufacturer.replaceAll(slashRegex, ""), "/",
                        Build.MODEL.replaceAll(slashRegex, ""));
                String osBuildVersion = Build.VERSION.INCREMENTAL.replaceAll(slashRegex, "");
                String osDisplayVersion = Build.VERSION.RELEASE.replaceAll(slashRegex, "");
                int instanceMappingId = crash.CommonUtils.getResourceId(context,
                        "com.google.firebase.crashlytics.mapping_file_id", "string");
                if (instanceMappingId == 0) {
                    instanceMappingId = crash.CommonUtils.getResourceId(context, "com.crashlytics.android.build_id",
                            "string");
                }
                // Four parts feed the instance identifier: the mapping-file ID (or null), the app
                // ID, the version name and the version code.
                String[] idParts = {instanceMappingId != 0 ? context.getResources().getString(instanceMappingId) : null,
                        appId, versionName, versionCode};
                ArrayList normalizedParts = new ArrayList<>();
                // Null parts are dropped, and the remaining parts lose their hyphens and are
                // lower-cased with the US locale. For example, "1-A" becomes "1a".
                for (int i = 0; i < 4; i++) {
                    String part = idParts[i];
                    if (part != null) {
                        normalizedParts.add(part.replace("-", "").toLowerCase(Locale.US));
                    }
                }
                // Sorting makes the identifier independent of part order. For example, "x" and
                // "1a" always join as "1ax" before hashing. If every part is null, the joined
                // string is empty and instanceId is null.
                Collections.sort(normalizedParts);
                StringBuilder builder = new StringBuilder();
                for (String part : (ArrayList<String>) normalizedParts) {
                    builder.append(part);
                }
                String joinedParts = builder.toString();
                String instanceId = joinedParts.length() > 0 ? crash.CommonUtils.hash(joinedParts) : null;
                // A known installer package selects APP_STORE; a null installer selects DEVELOPER.
                int deliveryMechanism = (installerPackageName != null ? crash.DeliveryMechanism.APP_STORE
                        : crash.DeliveryMechanism.DEVELOPER).getId();
                settings.SettingsRequest settingsRequest = new settings.SettingsRequest(appId, deviceModel,
                        osBuildVersion, osDisplayVersion, idManager, instanceId, versionName, versionCode,
                        deliveryMechanism);
                // The controller is wired entirely through field assignment. The default settings
                // are stored before any cache read, so readers of the reference always see a
                // value.
                settings.SettingsController settingsController = new settings.SettingsController();
                AtomicReference settingsReference = new AtomicReference<>();
                settingsController.settings = settingsReference;
                tasks.TaskSource settingsSource = new tasks.TaskSource();
                settingsController.settingsTask = new AtomicReference<>(settingsSource);
                settingsController.context = context;
                settingsController.request = settingsRequest;
                settingsController.clock = clock;
                settingsController.parser = settingsParser;
                settingsController.fileIo = settingsFileIo;
                settingsController.spiCall = spiCall;
                settingsController.arbiter = arbiter;
                settingsReference.set(settingsutil.SettingsHelper.defaultSettings(clock));
                settings.CacheBehavior useCache = settings.CacheBehavior.USE_CACHE;
                AtomicReference settingsTaskReference = (AtomicReference) settingsController.settingsTask;
                AtomicReference cachedSettingsReference = (AtomicReference) settingsController.settings;
                settings.Settings cachedSettings;
                tasks.ResultTask settingsLoaded;
                // Cached settings are only trusted when they belong to the same app instance.
                if (((Context) settingsController.context).getSharedPreferences("com.google.firebase.crashlytics", 0)
                        .getString("existing_instance_identifier", "")
                        .equals(((settings.SettingsRequest) settingsController.request).instanceId)
                        && (cachedSettings = settingsController.getCachedSettings(useCache)) != null) {
                    // This branch runs when the stored instance identifier matches the current one
                    // and an unexpired cache exists. Settings resolve from the cache, the settings
                    // task completes, and settingsLoaded is already done, so no fetch is
                    // scheduled.
                    cachedSettingsReference.set(cachedSettings);
                    ((tasks.TaskSource) settingsTaskReference.get()).trySetResult(cachedSettings);
                    settingsLoaded = TaskResults.forResult(null);
                } else {
                    // Otherwise an expired cache, if one exists, is still published as an interim
                    // value before any fresh fetch starts.
                    settings.Settings expiredSettings = settingsController
                            .getCachedSettings(settings.CacheBehavior.IGNORE_CACHE_EXPIRATION);
                    if (expiredSettings != null) {
                        cachedSettingsReference.set(expiredSettings);
                        ((tasks.TaskSource) settingsTaskReference.get()).trySetResult(expiredSettings);
                    }
                    crash.CollectionArbiter settingsArbiter = (crash.CollectionArbiter) settingsController.arbiter;
                    tasks.ResultTask explicitApprovalTask = settingsArbiter.explicitApproval.task;
                    tasks.ResultTask enabledTask;
                    synchronized (settingsArbiter.taskLock) {
                        enabledTask = settingsArbiter.enabledSource.task;
                    }
                    // The fetch waits on a race between explicit approval and the enabled task.
                    // Whichever completes first triggers the SharedAdapter with tag 15 on the
                    // common worker.
                    settingsLoaded = workers.Worker.race(explicitApprovalTask, enabledTask).onSuccessTask(
                            crashWorkers.commonWorker, new SharedAdapter(settingsController, crashWorkers, 15, false));
                }
                // Failures of the settings load are handled by a listener on the lightweight
                // executor and do not reach this method's caller.
                settingsLoaded.addOnFailureListener(lightweightExecutor, new com.google.firebase.messaging.u_2(16));
                filestore.FileStore coreFileStore = core.fileStore;
                Context coreContext = core.context;
                // Defaults to true when there is no context, no resources, or no resource under
                // either key. A bool resource takes precedence over a string resource.
                boolean requireBuildId;
                if (coreContext != null) {
                    Resources resources = coreContext.getResources();
                    if (resources != null) {
                        int boolId = crash.CommonUtils.getResourceId(coreContext, "com.crashlytics.RequireBuildId",
                                "bool");
                        if (boolId > 0) {
                            requireBuildId = resources.getBoolean(boolId);
                        } else {
                            int stringId = crash.CommonUtils.getResourceId(coreContext,
                                    "com.crashlytics.RequireBuildId", "string");
                            if (stringId <= 0) {
                                requireBuildId = true;
                            } else {
                                // parseBoolean accepts only "true", ignoring case. For example,
                                // "TRUE" gives true, while "yes" gives false and so disables the
                                // build-ID requirement.
                                requireBuildId = Boolean.parseBoolean(coreContext.getString(stringId));
                            }
                        }
                    } else {
                        requireBuildId = true;
                    }
                } else {
                    requireBuildId = true;
                }
                String buildId = (String) appData.buildId;
                // A null or empty build ID with the requirement on stops initialization here,
                // before any markers, controller or exception handler exist.
                if (requireBuildId && TextUtils.isEmpty(buildId)) {
                    throw new IllegalStateException("The Crashlytics build ID is missing. This occurs when the Crashlytics Gradle plugin is missing from your app's build configuration. Please review the Firebase Crashlytics onboarding instructions at https://firebase.google.com/docs/crashlytics/get-started?platform=android#add-plugin");
                }
                // A fresh session ID is generated for each initialization and is shared by the
                // user metadata store and the controller's opening task.
                String sessionId = new crash.SessionIdGenerator().value;
                // Initialization finishes synchronously only when the previous run left its marker
                // behind and a connection may be available; otherwise it continues in the background.
                initialized: {
                    // A break to initializeInBackground jumps to the background submit below,
                    // while a break to initialized skips it and goes straight to building the
                    // reporter.
                    initializeInBackground: {
                        try {
                            // Both markers are named files inside the core file store, created
                            // with the same tag 22.
                            core.crashMarker = new com.google.crypto.tink.internal.k0_2("crash_marker", coreFileStore,
                                    22, false);
                            core.initializationMarker = new com.google.crypto.tink.internal.k0_2(
                                    "initialization_marker", coreFileStore, 22, false);
                            filestore.FileStore userMetadata = new filestore.FileStore(sessionId, coreFileStore,
                                    coreWorkers);
                            logs.LogFileManager logFileManager = new logs.LogFileManager(coreFileStore);
                            trimming.TrimmingStrategy[] strategies = {new frames.FrameTrimmer(6)};
                            SharedAdapter trimmingStrategy = new SharedAdapter(strategies);
                            NotificationHelper coreRemoteConfig = core.remoteConfigHelper;
                            // The subscriber wraps the user metadata and is attached when remote
                            // config becomes available. Its kind-19 dispatcher lands in the
                            // default branch of registerComponents.
                            connectors.RolloutsSubscriber subscriber = new connectors.RolloutsSubscriber(userMetadata);
                            ((components.Deferred) coreRemoteConfig.payload)
                                    .whenAvailable(new TaggedDispatcher(19, subscriber));
                            filestore.FileStore coordinator = filestore.FileStore.createCoordinator(core.context,
                                    core.idManager, core.fileStore, appData, logFileManager, userMetadata,
                                    trimmingStrategy, settingsController, core.onDemandCounter,
                                    core.sessionsSubscriber, core.workers);
                            core.controller = new crash.Controller(core.context, core.idManager, core.arbiter,
                                    core.fileStore, core.crashMarker, appData, userMetadata, logFileManager,
                                    coordinator, core.nativeComponent, core.analyticsLogger, core.sessionsSubscriber,
                                    core.workers);
                            com.google.crypto.tink.internal.k0_2 initializationMarker = core.initializationMarker;
                            filestore.FileStore markerStore = (filestore.FileStore) initializationMarker.c;
                            String markerName = (String) initializationMarker.b;
                            File markerDir = (File) markerStore.rootDir;
                            // Whether the initialization marker exists is read before any
                            // initialization work is queued, so it reflects the state left behind
                            // by the earlier run.
                            boolean markerExists = new File(markerDir, markerName).exists();
                            // The crash check runs on the common worker with a wait of at most 3
                            // seconds. Any exception, including a timeout, records false, and a
                            // null result also yields false through Boolean.TRUE.equals.
                            Future future = coreWorkers.commonWorker.executor.submit(new crash.CoreCallable(0, core));
                            crashCheck: {
                                Boolean didCrash;
                                try {
                                    didCrash = (Boolean) future.get(3L, TimeUnit.SECONDS);
                                } catch (Exception e) {
                                    core.didCrashOnPreviousExecution = false;
                                    break crashCheck;
                                }
                                core.didCrashOnPreviousExecution = Boolean.TRUE.equals(didCrash);
                            }
                            crash.Controller crashController = core.controller;
                            // The current default handler is captured before being replaced and is
                            // passed into the new UncaughtHandler.
                            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread
                                    .getDefaultUncaughtExceptionHandler();
                            crashController.settingsProvider = settingsController;
                            // The TaggedRunnable with tag 1 carrying the session ID is queued on
                            // the common worker after the crash-check callable.
                            crashController.workers.commonWorker
                                    .submit(new runnables.TaggedRunnable(1, crashController, sessionId));
                            listeners.CrashListener crashListener = new listeners.CrashListener(20, crashController);
                            connectors.NativeComponentProxy nativeComponent = crashController.nativeComponent;
                            Thread.setDefaultUncaughtExceptionHandler(crashController.crashHandler = new crash.UncaughtHandler(
                                    crashListener, settingsController, defaultUncaughtExceptionHandler,
                                    nativeComponent));
                            // With no marker left behind, the synchronous path is skipped and
                            // initialization continues in the background.
                            if (!markerExists) {
                                break initializeInBackground;
                            }
                            // The network check applies only when the permission is granted.
                            // Without the permission, the code assumes a connection may exist and
                            // stays on the synchronous path; with it, a missing or idle network
                            // sends initialization to the background.
                            if (coreContext.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED) {
                                NetworkInfo activeNetworkInfo = ((ConnectivityManager) coreContext
                                        .getSystemService("connectivity")).getActiveNetworkInfo();
                                if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
                                    break initializeInBackground;
                                }
                            }
                            // The synchronous path waits at most 3 seconds. An interrupt restores
                            // the thread's flag, and timeouts and execution failures are
                            // swallowed. Either way the submitted task keeps running and control
                            // reaches break initialized.
                            Future<?> initFuture = coreWorkers.commonWorker.executor
                                    .submit(new crash.CoreRunnable(core, settingsController, 1));
                            try {
                                initFuture.get(3L, TimeUnit.SECONDS);
                            } catch (InterruptedException e) {
                                Thread.currentThread().interrupt();
                            } catch (ExecutionException | TimeoutException e) {
                                Exception failure = e;
                            }
                        } catch (Exception e) {
                            // Any exception thrown while setting up clears the controller. Control
                            // still reaches break initialized, so a reporter is built around the
                            // partly initialized core.
                            core.controller = null;
                        }
                        break initialized;
                    }
                    // The background path queues start-up with CoreRunnable tag 0 and does not
                    // wait for it to finish.
                    coreWorkers.commonWorker.submit(new crash.CoreRunnable(core, settingsController, 0));
                }
                // Every path that gets past the build-ID check and the package-info lookup returns
                // a reporter here.
                reporter = new crashapi.CrashReporter(core);
                System.currentTimeMillis();
                return reporter;
            }
        }
    }

    @Override
    public Object shutdownInternal(futures.Completer completer) {
        // Kind 1 only hands the completer to the listener and returns a descriptive label. Any
        // other kind shuts down the camera system and completes the completer later.
        switch (this.kind) {
            case 1: {
                requests.RequestCompleteListener listener = (requests.RequestCompleteListener) this.target;
                listener.completer = completer;
                return "RequestCompleteListener[" + listener + "]";
            }
            default: {
                cameracore.CameraSystem cameraSystem = (cameracore.CameraSystem) this.target;
                cameraSystem.shutdownHelper.shutdown();
                cameraimpl.CameraRepository repository = cameraSystem.repository;
                Object lock;
                lock = repository.lock;
                ListenableFuture deinitFuture;
                // All repository changes happen under its lock. If there are no cameras, the
                // existing deinit future is reused, or an immediate null future is used if none
                // exists. If cameras are present, a single deinit future is created and kept for
                // later calls.
                synchronized (lock) {
                    if (repository.cameras.isEmpty()) {
                        deinitFuture = repository.deinitFuture;
                        if (deinitFuture == null) {
                            deinitFuture = futureutil.ImmediateFuture.NULL_FUTURE;
                        }
                    } else {
                        futures.SafeFuture pending = repository.deinitFuture;
                        if (pending == null) {
                            pending = CallbackFutures.getFuture(new io.sentry.android.replay.capture.a_2(8, repository));
                            repository.deinitFuture = pending;
                        }
                        // Cameras are moved to the releasing set before each release is started.
                        // The map is then cleared, so a second call finds it empty and reuses the
                        // pending future.
                        repository.releasingCameras.addAll(repository.cameras.values());
                        for (cameraimpl.CameraInternal camera : (Collection<cameraimpl.CameraInternal>) repository.cameras
                                .values()) {
                            camera.release().addListener(new cameraimpl.ReleaseListener(1, repository, camera),
                                    DirectExecutors.directExecutor());
                        }
                        repository.cameras.clear();
                        deinitFuture = pending;
                    }
                }
                // The completer is resolved on the camera system's executor once every camera
                // release has finished.
                deinitFuture.addListener(new completion.CompletionRunnable(21, cameraSystem, completer),
                        cameraSystem.executor);
                return "CameraX shutdownInternal";
            }
        }
    }

    @Override
    public void handleResult(tasks.Task task) {
        // Each kind maps to a single action on the completed task; only kinds 26 and the default
        // branch pass the task on.
        switch (this.kind) {
            case 7: {
                closeables.Closer closer = (closeables.Closer) this.target;
                closer.close();
                return;
            }
            case 9:
                com.google.firebase.messaging.k0_2.b((Intent) this.target);
                return;
            case 10:
                ((com.google.firebase.messaging.m0_2) this.target).b.trySetResult(null);
                return;
            case 11: {
                ((ScheduledFuture) this.target).cancel(false);
                return;
            }
            case 26:
                FlutterFirebaseCorePlugin.h((GeneratedAndroidFirebaseCore.VoidResult) this.target, task);
                return;
            default:
                FlutterFirebaseCorePlugin.o((GeneratedAndroidFirebaseCore.Result) this.target, task);
                return;
        }
    }

    @Override
    public Object construct() {
        // Kind 12 calls a stored no-argument constructor. Any other kind creates an instance of
        // the stored Class without running a constructor.
        switch (this.kind) {
            case 12: {
                Constructor constructor = (Constructor) this.target;
                try {
                    // A null argument array is accepted for a constructor with no parameters and
                    // is treated as an empty argument list.
                    return constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '"
                            + reflection.ReflectionUtil.describe(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // The wrapped cause is rethrown inside the RuntimeException, so callers see
                    // the constructor's own exception rather than the reflection wrapper.
                    throw new RuntimeException("Failed to invoke constructor '"
                            + reflection.ReflectionUtil.describe(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    RecordHelper recordHelper = reflection.ReflectionUtil.RECORD_HELPER;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                            e);
                }
            }
            default: {
                Class type = (Class) this.target;
                try {
                    // Allocation bypasses every constructor, so fields start at their default
                    // values. Any failure is wrapped with advice on registering a creator or an
                    // adapter.
                    return com.google.gson.internal.UnsafeAllocator.INSTANCE.newInstance(type);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + type
                            + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                            e);
                }
            }
        }
    }

    @Override
    public void run(IScope scope) {
        // Kind 28 passes the scope to the gesture listener's static helper; every other kind
        // passes it to the buffer capture strategy's.
        switch (this.kind) {
            case 28:
                SentryGestureListener.c((SentryGestureListener) this.target, scope);
                return;
            default:
                BufferCaptureStrategy.c((BufferCaptureStrategy) this.target, scope);
                return;
        }
    }

    @Override
    public void onFailure(Exception e) {
        Function1 callback = (Function1) this.target;
        String localizedMessage = e.getLocalizedMessage();
        // The localized message is preferred and toString is used as a fallback. For example, an
        // exception created without a message passes its class name.
        callback.invoke(localizedMessage == null ? e.toString() : localizedMessage);
    }

    /**
     * The host argument is ignored. Only the producer is kept, under kind 3, which provideSurface
     * casts back to a SurfaceProducer.
     */
    public TaggedDispatcher(preview.PreviewHost host, TextureRegistry.SurfaceProducer producer) {
        this.kind = 3;
        this.target = producer;
    }

    @Override
    public boolean run(View view) {
        // Target must be a Class array, and the visitor's return value comes straight from
        // ViewUtils.a.
        return ViewUtils.a((Class[]) this.target, view);
    }
}
