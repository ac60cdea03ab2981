/*
 * Robolectric tests that build the crash reporter the way the component runtime does, plus two
 * dispatcher kinds that register components. Each test runs offline: setup points the HTTPS proxy
 * at a closed loopback port, so the settings fetch fails with a logged connection error. Teardown
 * puts back the proxy properties and the default uncaught-exception handler that creation
 * replaces. create builds the reporter through a container with direct executors and a deferred
 * that never delivers, so all startup work ends before it returns. core unwraps the reporter,
 * fetchFailures counts logged fetch errors, and root names marker files under the app's
 * crashlytics directory.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import appcore.*;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.messaging.a0_2;
import components.*;
import config.*;
import connectors.*;
import crash.CrashCore;
import crashapi.CrashReporter;
import filestore.FileStore;
import java.io.File;
import java.net.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.ExecutorService;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import rollouts.ConfigCache;
import sessions.*;
import settings.*;

@RunWith(RobolectricTestRunner.class)
public class ComponentCreationTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Read when the test instance is made, before any creation installs its own handler.
     */
    private final Thread.UncaughtExceptionHandler savedHandler = Thread.getDefaultUncaughtExceptionHandler();
    /**
     * Null when the property was unset; restore then clears it instead of setting it.
     */
    private final String savedHost = System.getProperty("https.proxyHost");
    private final String savedPort = System.getProperty("https.proxyPort");

    // The settings fetch goes through a proxy on a closed local port, so it fails at once and
    // neither reaches nor looks up the settings host.
    @Before
    public void keepOffline() throws Exception {
        // Port 0 takes a free ephemeral port, and the socket closes at the end of the try, so
        // nothing listens on that port.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("https.proxyPort", Integer.toString(closed.getLocalPort()));
        }
        System.setProperty("https.proxyHost", "127.0.0.1");
    }

    @After
    public void restore() {
        // Creation installs its own default handler, which would otherwise outlive this test.
        Thread.setDefaultUncaughtExceptionHandler(savedHandler);
        restore("https.proxyHost", savedHost);
        restore("https.proxyPort", savedPort);
    }

    private static void restore(String key, String value) {
        // System.setProperty rejects a null value, so a property that was unset before is cleared
        // instead.
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }

    /** Creation as the component runtime calls it: direct executors, dependencies not yet available. */
    private static Object create(Context context) {
        // The container hands out this handle whenever AppHandle is asked for.
        AppHandle handle = new AppHandle(context, new AppOptions("1:42:android:ab12"));
        // Runs each task on the calling thread, so all startup work, including the failing fetch,
        // is done before create returns.
        ExecutorService direct = MoreExecutors.newDirectExecutorService();
        return new TaggedDispatcher(0, new CrashlyticsRegistrar()).initializeComponents(new ComponentContainer() {
            @Override
            public Object get(Class type) {
                // Any other type gets an installations API with no overrides.
                return type == AppHandle.class ? handle : new installations.InstallationsApi() {};
            }

            @Override
            public Deferred getDeferred(Class type) {
                // The handler is never called, so deferred dependencies stay unavailable.
                return handler -> {};
            }

            @Override
            public Object getQualified(Object qualifier) {
                return direct;
            }
        });
    }

    private static CrashCore core(Context context) {
        // Throws a NullPointerException where create gives null, as it does for a context without
        // package info.
        return ((CrashReporter) create(context)).core;
    }

    private static List<ShadowLog.LogItem> fetchFailures() {
        List<ShadowLog.LogItem> failures = new ArrayList<>();
        // Only the exact fetch-error message counts, so tests compare the count before and after a
        // creation to see whether that creation tried a fetch.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseCrashlytics")) {
            if (item.msg.equals("Error fetching settings.")) {
                failures.add(item);
            }
        }
        return failures;
    }

    private File root(String name) {
        // Marker files such as initialization_marker and crash_marker live in this directory.
        return new File(app.getFilesDir(), "crashlytics/" + name);
    }

    @Test
    public void registersTheNativeComponentAndTheRolloutsSubscriber() throws Exception {
        // Kind 18: the proxy registers for its component, which the deferred delivers at once.
        NativeComponentProxy component = new NativeComponentProxy(handler -> {});
        // The deferred calls its handler at once, so the component is in place when the
        // constructor returns.
        NativeComponentProxy proxy = new NativeComponentProxy(handler -> handler.registerComponents(() -> component));
        assertSame(component, proxy.component.get());

        File config = new File(app.getFilesDir(), "config.json");
        Files.writeString(config.toPath(), "{\"rollouts\":[{\"rolloutId\":\"r1\"}]}");
        // Direct executors make the registration and the rollouts write finish before the
        // assertions run.
        a0_2 rolloutsHandler = new a0_2(new ConfigCache(Runnable::run, config), Runnable::run);
        ConfigComponent remoteConfig = new ConfigComponent();
        remoteConfig.instances.put("firebase", new RemoteConfig(rolloutsHandler));
        // Metadata store for session s1, under the app's file store.
        FileStore metadata = new FileStore("s1", new FileStore(app), null);
        RolloutsSubscriber subscriber = new RolloutsSubscriber(metadata);
        // Kind 19 registers the subscriber with the remote config that the provider returns.
        new TaggedDispatcher(19, subscriber).registerComponents(() -> remoteConfig);
        // The subscriber is the only entry in the handler's e set.
        assertEquals(Set.of(subscriber), rolloutsHandler.e);
        // The rollouts known at registration are written as a JSON array to the session's rollouts
        // file.
        assertEquals("[{\"rolloutId\":\"r1\"}]", Files.readString(new File(metadata.rootDir, "rollouts").toPath()));
    }

    @Test
    public void createsTheCrashReporter() {
        Object target = new Object();
        // Kind 2 returns its target untouched and never reads the null container.
        assertSame(target, new TaggedDispatcher(2, target).initializeComponents(null));

        CrashCore core = core(app);
        // No crash marker was left by an earlier run.
        assertFalse(core.didCrashOnPreviousExecution);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof crash.UncaughtHandler);
        // Default settings hold; the fresh load failed at the local proxy and was only logged.
        Settings current = (Settings) core.controller.settingsProvider.settings.get();
        assertEquals(0, current.settingsVersion);
        assertTrue(current.collectReports);
        // get(0) needs at least one logged failure, which shows that a fetch was tried.
        assertTrue(fetchFailures().get(0).throwable instanceof ConnectException);
        // The session was opened and initialization finished, removing its marker.
        assertTrue(new File(core.controller.userMetadata.rootDir, "start").exists());
        assertFalse(root("initialization_marker").exists());
    }

    @Test
    public void onlyTheFirstSessionSubscriberIsStored() {
        Dependency dependency = SubscriberRegistry.getDependency(SubscriberName.CRASHLYTICS);
        // The first creation fills the static dependency and releases its latch.
        create(app);
        Object stored = dependency.subscriber;
        assertNotNull(stored);
        assertEquals(0, dependency.latch.getCount());
        CrashCore second = core(app);
        assertSame(stored, dependency.subscriber);
        // A later creation makes its own subscriber but does not replace the stored one.
        assertNotSame(second.sessionsSubscriber, stored);
    }

    @Test
    public void cachedSettingsOfTheSameInstanceAreUsedWithoutAFetch() throws Exception {
        SettingsController first = core(app).controller.settingsProvider;
        // Recording the first core's instance id makes the next cores treat the cached settings as
        // their own.
        app.getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
                .putString("existing_instance_identifier", first.request.instanceId).commit();
        // The baseline, since the failures from the first creation are already logged.
        int fetches = fetchFailures().size();
        // Expired settings are published provisionally, and a fresh load is tried.
        first.fileIo.write(new JSONObject().put("settings_version", 6).put("expires_at", 1));
        // An expires_at of 1 lies far in the past, which marks these settings as expired.
        assertEquals(6, ((Settings) core(app).controller.settingsProvider.settings.get()).settingsVersion);
        assertEquals(fetches + 1, fetchFailures().size());

        // Without expires_at, the cached settings count as current.
        first.fileIo.write(new JSONObject().put("settings_version", 7));
        SettingsController second = core(app).controller.settingsProvider;
        assertEquals(7, ((Settings) second.settings.get()).settingsVersion);
        // The settings task was completed with the same object that was published.
        assertSame(second.settings.get(), ((tasks.TaskSource) second.settingsTask.get()).task.getResult());
        // No new failure was logged, so this creation skipped the fetch.
        assertEquals(fetches + 1, fetchFailures().size());
    }

    @Test
    public void theHandlerRecordsTheCrashChainsOnAndTheNextRunSeesIt() throws Exception {
        List<Throwable> passedOn = new ArrayList<>();
        // Installed before creation, so the crash handler finds it and passes crashes on to it.
        Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> passedOn.add(ex));
        CrashCore core = core(app);
        RuntimeException crash = new RuntimeException("boom");
        // Calls the installed handler directly, so no thread actually dies.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        assertEquals(List.of(crash), passedOn);
        assertTrue(root("crash_marker").exists());
        // Crash files carry the crash_ prefix in the user metadata directory.
        File[] stored = core.controller.userMetadata.rootDir.listFiles((dir, name) -> name.startsWith("crash_"));
        assertTrue(Files.readString(stored[0].toPath()).contains("RuntimeException: boom"));

        // The marker makes the next core report a crash on the previous run, and that core then
        // deletes the marker.
        assertTrue(core(app).didCrashOnPreviousExecution);
        assertFalse(root("crash_marker").exists());
    }

    @Test
    public void missingPackageInfoGivesNullAndAMissingBuildIdThrows() {
        Context other = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.other";
            }
        };
        // A package name with no package info makes creation give null instead of a reporter.
        assertNull(create(other));
        // Installed, but its resources (and so the build id) are not found under its name.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.other";
        // Installing only a PackageInfo gets creation past the null case and on to the build id
        // check.
        shadowOf(app.getPackageManager()).installPackage(info);
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> create(other));
        assertTrue(e.getMessage().contains("build ID is missing"));
    }
}
