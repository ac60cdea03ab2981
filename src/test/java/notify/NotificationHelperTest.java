/*
 * Tests NotificationHelper, whose constructors pick a role from their argument or an int kind; its
 * methods then act on the payload that role keeps. The roles covered include reading a push
 * notification Bundle, naming use cases and choosing camera feature combinations, and writing
 * consent sources. Others build a trace proto, send binder calls, complete futures and tasks,
 * forward menu events, time submenu hovers, measure child offsets, report delay state and map
 * configs. payload() builds the Bundle role from key and value pairs, on() wraps any object under
 * kind 0, and localized() resolves text under the prefix "b". Each test builds the helper with the
 * role it needs.
 */
package notify;

import static notify.NotificationHelper.findConflict;
import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.*;
import android.view.*;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.fragment.app.b1_2;

import camerafeatures.FeatureType;

import com.google.firebase.perf.metrics.Trace;

import futures.SafeFuture;

import java.io.*;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenuItem;

import tasks.Task;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {

    /**
     * Reads the arguments as key, value pairs into string extras of a new Bundle.
     */
    private static NotificationHelper payload(String... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new NotificationHelper(bundle);
    }

    private static NotificationHelper on(Object payload) {
        // Kind 0 keeps the given object as the payload; several roles below are reached this way.
        return new NotificationHelper(0, payload);
    }

    private static String localized(NotificationHelper n) {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Resolves the "b" text for package com.brimelio from the app resources, reading keys such
        // as b_loc_key and b_loc_args from the payload.
        return n.getLocalizedString(res, "com.brimelio", "b");
    }

    @Test
    public void readsANotificationPayload() {
        // The title is stored under the gcm.notification. prefix but read as gcm.n.title, so the
        // short key falls back to the long form; the other values check parsing of each type.
        NotificationHelper n = payload("gcm.notification.title", "Hi", "gcm.n.sticky", "TRUE",
                "gcm.n.count", "7", "gcm.n.light_settings", "[\"#ff0000\", 100, 200]",
                "gcm.n.vibrate_timings", "[10, 20]", "b_loc_key", "notification_sent",
                "b_loc_args", "[\"Ann\", \"a photo\"]", "google.c.a.e", "1", "from", "x", "gcm.n.e", "1");
        assertEquals("Hi", n.getStringValue("gcm.n.title"));
        assertTrue(n.parseBooleanFlag("gcm.n.sticky"));
        assertEquals(Integer.valueOf(7), n.getInteger("gcm.n.count"));
        // "#ff0000" is read as a colour with full alpha, 0xffff0000, followed by the two ints.
        assertArrayEquals(new int[] {0xffff0000, 100, 200}, n.getLightSettings());
        assertArrayEquals(new long[] {10, 20}, n.getVibrationTimings());
        assertEquals("notification_sent", n.getLocKey("b"));
        assertArrayEquals(new Object[] {"Ann", "a photo"}, n.getLocArgs("b"));
        // The notification_sent resource is "%1$s sent %2$s", filled with the two loc args in
        // order.
        assertEquals("Ann sent a photo", localized(n));
        // Stripping keeps only google.c.a.e and from; the notification and localization keys are
        // removed.
        assertEquals(Set.of("google.c.a.e", "from"), n.stripSystemKeys().keySet());
        assertTrue(NotificationHelper.hasNotificationFlag((Bundle) n.payload));
        // A null Bundle fails at construction with a NullPointerException whose message is "data".
        assertEquals("data", assertThrows(NullPointerException.class, () -> new NotificationHelper((Bundle) null)).getMessage());
    }

    @Test
    public void payloadValuesThatDoNotParseGiveNull() {
        // A count that is not a number gives null rather than throwing.
        assertNull(payload("gcm.n.count", "seven").getInteger("gcm.n.count"));
        // Light settings need a parsable colour and two ints, else null; vibrate timings with a
        // single value also give null.
        assertNull(payload("gcm.n.light_settings", "[\"#ff0000\", 1]").getLightSettings());
        assertNull(payload("gcm.n.light_settings", "[\"#zz0000\", 1, 2]").getLightSettings());
        assertNull(payload("gcm.n.vibrate_timings", "[10]").getVibrationTimings());
        // The exact key wins over the long form; "true" is not the flag.
        NotificationHelper n = payload("gcm.n.t", "short", "gcm.notification.t", "long",
                "gcm.notification.e", "true");
        assertEquals("short", n.getStringValue("gcm.n.t"));
        assertFalse(NotificationHelper.hasNotificationFlag((Bundle) n.payload));
        // A literal wins; a missing resource or missing arguments give null.
        assertEquals("Plain", localized(payload("b", "Plain", "b_loc_key", "notification_sent")));
        // A key with no args at all returns the resource text as it is, with its placeholders
        // unfilled.
        assertEquals("%1$s sent %2$s", localized(payload("b_loc_key", "notification_sent")));
        assertNull(localized(payload("b_loc_key", "no_such_string")));
        assertNull(localized(payload("b_loc_key", "notification_sent", "b_loc_args", "[\"Ann\"]")));
    }

    @Test
    public void countsGroupsWithTheTrailingPartOne() {
        // In groups of 2, five items give two full groups and a trailing part of one, so 3; four
        // items divide evenly into 2.
        assertEquals(3, NotificationHelper.countGroups(5, 2));
        assertEquals(2, NotificationHelper.countGroups(4, 2));
    }

    @Test
    public void namesTheUseCaseAFeatureNeeds() {
        // An image format feature needs image capture, so a session with only a preview reports
        // IMAGE_CAPTURE as required.
        camerafeatures.Feature format = new camerafeatures.Feature(FeatureType.IMAGE_FORMAT);
        List preview = List.of(new usecases.Preview());
        assertEquals("IMAGE_CAPTURE", findConflict(format, preview).required);
        assertNull(findConflict(format, List.of(new usecases.ImageCapture())));
        camerafeatures.Feature fps = new camerafeatures.Feature(FeatureType.FPS_RANGE);
        // An fps range is satisfied by video capture, and per the message also by a preview; with
        // only image capture, both are named.
        assertNull(findConflict(fps, List.of(new usecases.UseCase(usecases.CaptureType.VIDEO_CAPTURE))));
        assertEquals("PREVIEW or VIDEO_CAPTURE", findConflict(fps, List.of(new usecases.ImageCapture())).required);
    }

    @Test
    public void resolvesTheFirstCombinationThatWorks() {
        camerafeatures.Feature fps1 = new camerafeatures.Feature(FeatureType.FPS_RANGE);
        camerafeatures.Feature fps2 = new camerafeatures.Feature(FeatureType.FPS_RANGE);
        camerafeatures.Feature format = new camerafeatures.Feature(FeatureType.IMAGE_FORMAT);
        camerafeatures.Feature hdr = new camerafeatures.Feature(FeatureType.DYNAMIC_RANGE);
        // The first set is empty and the list holds fps1, fps2 and format; hdr is in neither.
        camerafeatures.CameraFeatures camera = new camerafeatures.CameraFeatures(Set.of(), List.of(fps1, fps2, format));
        NotificationHelper n = on(new camerafeatures.SessionConfig(List.of(new usecases.Preview())));
        // hdr is unsupported, fps1 with fps2 fails the validator, format lacks image capture.
        camerafeatures.CombinationResult result = n.resolvePermutations(camera, new ArrayList<>(List.of(hdr, fps1, fps2, format)), 0, List.of());
        // Starting at index 0 with nothing chosen, the first combination left after those
        // rejections is fps1 on its own.
        assertEquals(Set.of(fps1), ((camerafeatures.SupportedCombination) result).combination.features);
        camerafeatures.CameraFeatures alwaysFormat = new camerafeatures.CameraFeatures(Set.of(format), List.of(fps1, format));
        // With format in the first set of the camera and only fps1 offered, the result is the
        // NoSupportedCombination singleton, not an empty supported combination.
        assertSame(camerafeatures.NoSupportedCombination.INSTANCE, n.resolvePermutations(alwaysFormat, new ArrayList<>(List.of(fps1)), 0, List.of()));
    }

    @Test
    public void looksUpTheCroppingQuirk() {
        // Kind 3 looks up the ExtraCroppingQuirk in the shared DeviceQuirks list at construction,
        // so the payload is null until one is added.
        assertNull(new NotificationHelper(3).payload);
        ExtraCroppingQuirk quirk = new ExtraCroppingQuirk();
        quirks.DeviceQuirks.INSTANCE.quirks.add(quirk);
        assertSame(quirk, new NotificationHelper(3).payload);
        // DeviceQuirks.INSTANCE is shared across tests, so the quirk is removed again to keep
        // later lookups returning null.
        quirks.DeviceQuirks.INSTANCE.quirks.remove(quirk);
    }

    @Test
    public void writesConsentSources() {
        NotificationHelper n = new NotificationHelper(29);
        // A fresh kind-29 helper writes a leading 1 followed by four dashes; setting sources
        // replaces dashes with letters.
        assertEquals("1----", n.toString());
        n.setSource(consent.ConsentType.AD_USER_DATA, consent.ConsentSource.TCF);
        // setSource with TCF and the two codes fill three of the four slots, leaving one slot at
        // '-'.
        n.setSourceFromCode(consent.ConsentType.AD_STORAGE, -10);
        n.setSourceFromCode(consent.ConsentType.AD_PERSONALIZATION, 30);
        assertEquals("1m-ti", n.toString());
        EnumMap sources = new EnumMap<>(Map.of(consent.ConsentType.AD_STORAGE, consent.ConsentSource.TCF));
        // Changing sources after construction does not reach copy, which still writes t for
        // AD_STORAGE's TCF, so the constructor keeps its own copy of the map.
        NotificationHelper copy = new NotificationHelper(sources);
        sources.put(consent.ConsentType.AD_STORAGE, consent.ConsentSource.API);
        List<String> written = new ArrayList<>();
        // The same slot is rewritten each time: -30 gives t like TCF, 0 gives a, and 7 resets it
        // to '-'.
        for (int code : new int[] {-30, 0, 7}) {
            copy.setSourceFromCode(consent.ConsentType.ANALYTICS_STORAGE, code);
            written.add(copy.toString());
        }
        assertEquals(List.of("1tt--", "1ta--", "1t---"), written);
    }

    @Test
    public void buildsATraceProto() {
        // The proto start is 1000; the duration of 30 equals the difference of the second values,
        // 80 - 50, not of 9000 and 1000.
        Trace root = new Trace("root", new Trace.Timer(1000, 50), new Trace.Timer(9000, 80));
        perf.Counter hits = new perf.Counter("hits");
        hits.count.set(3);
        // The counter's value 3 appears in proto.counters as the long 3L under its name.
        root.e.put("hits", hits);
        root.attributes.put("screen", "main");
        root.g.add(new perf.PerfSession("s1"));
        // The null added here does not appear: proto.sessions holds only s1.
        root.g.add(null);
        root.h.add(new Trace("child", root.k, root.l));
        // The grandchild two levels down shows up in the child's own subtraces, so subtraces are
        // built recursively.
        root.h.get(0).h.add(new Trace("grandchild", root.k, root.l));
        perf.TraceProto proto = new NotificationHelper(25, root).build();
        assertEquals(1000, proto.start);
        assertEquals(30, proto.duration);
        assertEquals(Map.of("hits", 3L), proto.counters);
        assertEquals(Map.of("screen", "main"), proto.attributes);
        assertEquals("s1", proto.sessions.get(0).sessionId);
        assertEquals(1, proto.sessions.size());
        assertEquals("grandchild", proto.subtraces.get(0).subtraces.get(0).name);
    }

    /** Stand-in service: answers the callback with what it got. */
    private static class Service extends Binder {
        final List<String> calls = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            data.enforceInterface("svc");
            // One-way calls have no reply; calls.add returns true, which onTransact then reports
            // as handled.
            if (flags == FLAG_ONEWAY) {
                return calls.add("oneway " + data.readInt() + " " + data.readString());
            }
            IBinder callback = data.readStrongBinder();
            // Code 1 carries an extra int before the string, giving for example "1 1 photo"; code
            // 2 gives "2 tag".
            String call = code + (code == 1 ? " " + data.readInt() : "") + " " + data.readString();
            calls.add(call);
            Parcel answer = Parcel.obtain();
            answer.writeString("done " + call);
            // The answer goes back as transaction 1 on the callback, and its string, "done " plus
            // the recorded call, becomes the task result.
            return callback.transact(1, answer, null, 0);
        }
    }

    @Test
    public void sendsBinderCalls() {
        Service service = new Service();
        tasks.ResultSource first = new tasks.ResultSource();
        new NotificationHelper(new services.RequestApi(), new services.ServiceRequest("photo"))
                .accept(new services.RequestClient(new services.RequestService(service, "svc")), first);
        tasks.ResultSource second = new tasks.ResultSource();
        new NotificationHelper(11, new services.TagRequest("tag")).accept(new services.TagClient(new services.TagService(service, "svc")), second);
        tasks.ResultSource third = new tasks.ResultSource();
        // The one-way client has no reply to wait for and completes its task with null.
        on(new services.StringRequest("event")).accept(new services.OneWayClient(new services.OneWayService(service, "svc")), third);
        assertEquals(List.of("1 1 photo", "2 tag", "oneway 1 event"), service.calls);
        assertEquals("done 1 1 photo", first.task.getResult());
        assertEquals("done 2 tag", second.task.getResult());
        assertTrue(third.task.isSuccessful() && third.task.getResult() == null);
    }

    @Test
    public void completesFuturesAndTasks() throws Exception {
        SafeFuture copied = new SafeFuture();
        List<String> list = new ArrayList<>(List.of("a"));
        on(new futures.SettableCompleter(copied)).onSuccess(list);
        // Adding to list after onSuccess leaves the future at ["a"], so the completer stores a
        // copy of the list.
        list.add("b");
        assertEquals(List.of("a"), copied.get());
        SafeFuture failed = new SafeFuture();
        on(new futures.SettableCompleter(failed)).onFailure(new TimeoutException());
        // A TimeoutException fails the future and becomes the cause of the ExecutionException
        // thrown by get().
        assertTrue(assertThrows(ExecutionException.class, failed::get).getCause() instanceof TimeoutException);
        SafeFuture empty = new SafeFuture();
        on(new futures.SettableCompleter(empty)).onFailure(new IllegalStateException());
        // An IllegalStateException does not fail the future; it completes with an empty list
        // instead.
        assertEquals(List.of(), empty.get());
        List<Object> seen = new ArrayList<>();
        // Kind 8 runs the success action and ignores the value; the value consumer passes "value"
        // straight on.
        new NotificationHelper(8, (futures.SuccessAction) () -> seen.add("ran")).onSuccess(null);
        on((observers.ValueConsumer) seen::add).onNewData("value");
        assertEquals(List.of("ran", "value"), seen);
        // apply returns a future; 3 doubled gives 6.
        assertEquals(6, on((futures.PlainFunction) x -> (Integer) x * 2).apply(3).get());
        extras.Extras extras = new extras.Extras();
        // map hands the extras to the function and returns its result, here the same instance.
        assertSame(extras, on((kotlin.jvm.functions.Function1) x -> x).map(extras));
    }

    @Test
    public void continuesIntoTheController() {
        loading.LoadController controller = new loading.LoadController("settings");
        NotificationHelper n = on(new com.google.crypto.tink.internal.k0_2("controller", controller, 0, false));
        // A null input gives a successful task without loading the controller.
        assertTrue(((Task) n.then(null)).isSuccessful());
        assertFalse(controller.loaded);
        // A LoadedResult marks the controller loaded, stores the name "settings" in its slot and
        // completes its source task.
        assertTrue(((Task) n.then(new loading.LoadedResult())).isSuccessful());
        assertTrue(controller.loaded);
        assertEquals("settings", controller.slot.get());
        assertTrue(controller.source.task.isSuccessful());
    }

    @Test
    public void givesThePackageNameAndPrintsWhenAsked() {
        Context app = RuntimeEnvironment.getApplication();
        // get() returns the package name of the provided context.
        assertEquals("com.brimelio", on((providers.ContextProvider) () -> app).get());
        Context nameless = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return null;
            }
        };
        // A context whose package name is null makes get() throw NullPointerException.
        assertThrows(NullPointerException.class, () -> on((providers.ContextProvider) () -> nameless).get());
        db.DebugSettings flag = new db.DebugSettings();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is shared by the whole JVM, so it is swapped for a capturing stream only
        // around the two log calls and restored before asserting.
        System.setOut(new PrintStream(printed, true));
        // With debug off, log prints nothing; only "loud", logged after debug is set, reaches
        // stdout.
        on(flag).log("quiet");
        flag.debug = true;
        on(flag).log("loud");
        System.setOut(out);
        assertEquals("loud", printed.toString().trim());
    }

    private static class Recorder implements menus.ToolbarMenuCallback, b1_2.Host {
        final List<Object> seen = new ArrayList<>();

        /**
         * Records each menu mode change; t records "prepared", and a accepts only items titled
         * "mine".
         */
        public void onMenuModeChange(menus.Menu menu) {
            seen.add(menu);
        }

        public boolean onMenuItemSelected(menus.Menu menu, MenuItem item) {
            return false;
        }

        public void t(menus.Menu menu) {
            seen.add("prepared");
        }

        public boolean a(MenuItem item) {
            return "mine".contentEquals(item.getTitle());
        }
    }

    @Test
    public void passesMenuChangesAndItemsOn() {
        Recorder recorder = new Recorder();
        menus.Menu menu = new menus.Menu();
        ActionMenuView menuView = new ActionMenuView();
        menuView.v = recorder;
        // Kind 26 passes a menu mode change from the ActionMenuView on, adding menu to
        // recorder.seen.
        new NotificationHelper(26, menuView).onMenuModeChange(menu);
        Toolbar toolbar = new Toolbar();
        toolbar.G.providers.add(new b1_2(recorder));
        toolbar.O = recorder;
        // The first toolbar change adds "prepared" and then menu.
        on(toolbar).onMenuModeChange(menu);
        toolbar.a.t = new androidx.appcompat.widget.c_2();
        toolbar.a.t.showing = true;
        // Once toolbar.a.t holds an object with showing true, the change adds only menu, without
        // "prepared".
        on(toolbar).onMenuModeChange(menu);
        assertEquals(List.of(menu, "prepared", menu, menu), recorder.seen);

        NotificationHelper items = new NotificationHelper(26, menuView);
        menuView.A = new menus.ToolbarActionMenuListener(toolbar);
        // The recorder's a accepts "mine" and refuses "other", so the selections report true and
        // then false.
        assertTrue(items.onMenuItemSelected(menu, new RoboMenuItem().setTitle("mine")));
        assertFalse(items.onMenuItemSelected(menu, new RoboMenuItem().setTitle("other")));
        List<Object> selected = new ArrayList<>();
        toolbar.I = new menus.ToolbarItemForwarder(new menus.WindowCallbackHolder((Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {Window.Callback.class}, (proxy, method, args) -> selected.add(args[1]))));
        MenuItem other = new RoboMenuItem().setTitle("other");
        // After a forwarder to the window callback is assigned, "other" goes to that callback; the
        // proxy returns selected.add(...), which is true, so the selection reports true and the
        // item is recorded.
        assertTrue(items.onMenuItemSelected(menu, other));
        assertEquals(List.of(other), selected);
    }

    private static void idle(long millis) {
        // Advances the main looper clock by the given time and runs whatever becomes due, which
        // drives the hover delay.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void hoverOpensTheSubmenuAfterADelayUnlessCancelled() {
        menus.CascadingPopup popup = new menus.CascadingPopup(new Handler(Looper.getMainLooper()));
        menus.Menu top = new menus.Menu();
        menus.OpenMenu deeper = new menus.OpenMenu(new menus.Menu());
        popup.openMenus.add(new menus.OpenMenu(top));
        popup.openMenus.add(deeper);
        menus.Menu submenu = new menus.Menu();
        NotificationHelper n = on(popup);
        n.onItemHoverEnter(top, new menus.MenuEntry(submenu));
        // Leaving before the delay cancels the pending open, so 300 ms later the deeper menu is
        // still second.
        n.onItemHoverExit(top, null);
        idle(300);
        assertSame(deeper, popup.openMenus.get(1));
        n.onItemHoverEnter(top, new menus.MenuEntry(submenu));
        // At 199 ms nothing has opened; one more millisecond reaches 200 ms, and the submenu
        // replaces the menu at index 1.
        idle(199);
        assertSame(deeper, popup.openMenus.get(1));
        idle(1);
        assertSame(submenu, ((menus.OpenMenu) popup.openMenus.get(1)).menu);
    }

    @Test
    public void measuresChildOffsets() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        parent.setPadding(0, 6, 0, 10);
        View child = new View(parent.getContext());
        layout.DecoratedLayoutParams params = new layout.DecoratedLayoutParams(10, 10);
        params.decorInsets.set(0, 4, 0, 4);
        params.setMargins(0, 8, 0, 8);
        parent.addView(child);
        child.setLayoutParams(params);
        child.layout(0, 100, 10, 100);
        layout.LayoutManager layout = new layout.LayoutManager(parent);
        layout.height = 500;
        NotificationHelper n = on(layout);
        assertSame(child, n.getChildAt(0));
        // Start after padding is the top padding, 6; end after padding is height 500 minus bottom
        // padding 10, so 490.
        assertEquals(6, n.getStartAfterPadding());
        assertEquals(490, n.getEndAfterPadding());
        // The child spans 100 to 100. Decorated start subtracts inset 4 and margin 8, 100 - 12 =
        // 88, and decorated end adds them, 100 + 12 = 112.
        assertEquals(88, n.getDecoratedStart(child));
        assertEquals(112, n.getDecoratedEnd(child));
    }

    @Test
    public void tellsWhetherWorkIsDelayed() {
        delay.DelayState state = new delay.DelayState();
        NotificationHelper n = on(state);
        assertFalse(n.isDelayed());
        state.pendingDelay = 5L;
        // A pending delay makes the work delayed, cancelling clears that, and forced makes it
        // delayed again even while cancelled.
        assertTrue(n.isDelayed());
        state.cancelled = true;
        assertFalse(n.isDelayed());
        state.forced = true;
        assertTrue(n.isDelayed());
    }

    @Test
    public void keepsEveryConfig() {
        WrappedConfig first = new WrappedConfig(new config.InnerConfig()), second = new WrappedConfig(new config.InnerConfig());
        Set configs = new LinkedHashSet<>(List.of(first, second));
        // Each wrapped config maps to its inner config, one map entry per element of the set.
        assertEquals(Map.of(first, first.inner, second, second.inner), new NotificationHelper(configs).payload);
    }
}
