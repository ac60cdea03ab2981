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
import com.google.firebase.perf.metrics.Trace;
import futures.SafeFuture;
import h0.b_2;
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

    private static NotificationHelper payload(String... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new NotificationHelper(bundle);
    }

    private static NotificationHelper on(Object payload) {
        return new NotificationHelper(0, payload);
    }

    private static String localized(NotificationHelper n) {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        return n.getLocalizedString(res, "com.brimelio", "b");
    }

    @Test
    public void readsANotificationPayload() {
        NotificationHelper n = payload("gcm.notification.title", "Hi", "gcm.n.sticky", "TRUE",
                "gcm.n.count", "7", "gcm.n.light_settings", "[\"#ff0000\", 100, 200]",
                "gcm.n.vibrate_timings", "[10, 20]", "b_loc_key", "notification_sent",
                "b_loc_args", "[\"Ann\", \"a photo\"]", "google.c.a.e", "1", "from", "x", "gcm.n.e", "1");
        assertEquals("Hi", n.getStringValue("gcm.n.title"));
        assertTrue(n.parseBooleanFlag("gcm.n.sticky"));
        assertEquals(Integer.valueOf(7), n.getInteger("gcm.n.count"));
        assertArrayEquals(new int[] {0xffff0000, 100, 200}, n.getLightSettings());
        assertArrayEquals(new long[] {10, 20}, n.getVibrationTimings());
        assertEquals("notification_sent", n.getLocKey("b"));
        assertArrayEquals(new Object[] {"Ann", "a photo"}, n.getLocArgs("b"));
        assertEquals("Ann sent a photo", localized(n));
        assertEquals(Set.of("google.c.a.e", "from"), n.stripSystemKeys().keySet());
        assertTrue(NotificationHelper.hasNotificationFlag((Bundle) n.payload));
        assertEquals("data", assertThrows(NullPointerException.class, () -> new NotificationHelper((Bundle) null)).getMessage());
    }

    @Test
    public void payloadValuesThatDoNotParseGiveNull() {
        assertNull(payload("gcm.n.count", "seven").getInteger("gcm.n.count"));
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
        assertEquals("%1$s sent %2$s", localized(payload("b_loc_key", "notification_sent")));
        assertNull(localized(payload("b_loc_key", "no_such_string")));
        assertNull(localized(payload("b_loc_key", "notification_sent", "b_loc_args", "[\"Ann\"]")));
    }

    @Test
    public void countsGroupsWithTheTrailingPartOne() {
        assertEquals(3, NotificationHelper.countGroups(5, 2));
        assertEquals(2, NotificationHelper.countGroups(4, 2));
    }

    @Test
    public void namesTheUseCaseAFeatureNeeds() {
        f0.b_2 format = new f0.b_2(b_2.IMAGE_FORMAT);
        List preview = List.of(new e0.m1_2());
        assertEquals("IMAGE_CAPTURE", findConflict(format, preview).required);
        assertNull(findConflict(format, List.of(new e0.x0_2())));
        f0.b_2 fps = new f0.b_2(b_2.FPS_RANGE);
        assertNull(findConflict(fps, List.of(new e0.c2_2(g0.g_2.VIDEO_CAPTURE))));
        assertEquals("PREVIEW or VIDEO_CAPTURE", findConflict(fps, List.of(new e0.x0_2())).required);
    }

    @Test
    public void resolvesTheFirstCombinationThatWorks() {
        f0.b_2 fps1 = new f0.b_2(b_2.FPS_RANGE);
        f0.b_2 fps2 = new f0.b_2(b_2.FPS_RANGE);
        f0.b_2 format = new f0.b_2(b_2.IMAGE_FORMAT);
        f0.b_2 hdr = new f0.b_2(b_2.DYNAMIC_RANGE);
        c3.b_2 camera = new c3.b_2(Set.of(), List.of(fps1, fps2, format));
        NotificationHelper n = on(new k0.b0_2(List.of(new e0.m1_2())));
        // hdr is unsupported, fps1 with fps2 fails the validator, format lacks image capture.
        i0.f_2 result = n.resolvePermutations(camera, new ArrayList<>(List.of(hdr, fps1, fps2, format)), 0, List.of());
        assertEquals(Set.of(fps1), ((i0.b_2) result).combination.features);
        c3.b_2 alwaysFormat = new c3.b_2(Set.of(format), List.of(fps1, format));
        assertSame(i0.c_2.a, n.resolvePermutations(alwaysFormat, new ArrayList<>(List.of(fps1)), 0, List.of()));
    }

    @Test
    public void looksUpTheCroppingQuirk() {
        assertNull(new NotificationHelper(3).payload);
        ExtraCroppingQuirk quirk = new ExtraCroppingQuirk();
        a0.d_2.a.quirks.add(quirk);
        assertSame(quirk, new NotificationHelper(3).payload);
        a0.d_2.a.quirks.remove(quirk);
    }

    @Test
    public void writesConsentSources() {
        NotificationHelper n = new NotificationHelper(29);
        assertEquals("1----", n.toString());
        n.setSource(q6.c2_2.AD_USER_DATA, q6.h_2.TCF);
        n.setSourceFromCode(q6.c2_2.AD_STORAGE, -10);
        n.setSourceFromCode(q6.c2_2.AD_PERSONALIZATION, 30);
        assertEquals("1m-ti", n.toString());
        EnumMap sources = new EnumMap<>(Map.of(q6.c2_2.AD_STORAGE, q6.h_2.TCF));
        NotificationHelper copy = new NotificationHelper(sources);
        sources.put(q6.c2_2.AD_STORAGE, q6.h_2.API);
        List<String> written = new ArrayList<>();
        for (int code : new int[] {-30, 0, 7}) {
            copy.setSourceFromCode(q6.c2_2.ANALYTICS_STORAGE, code);
            written.add(copy.toString());
        }
        assertEquals(List.of("1tt--", "1ta--", "1t---"), written);
    }

    @Test
    public void buildsATraceProto() {
        Trace root = new Trace("root", new Trace.Timer(1000, 50), new Trace.Timer(9000, 80));
        n9.c_2 hits = new n9.c_2("hits");
        hits.b.set(3);
        root.e.put("hits", hits);
        root.attributes.put("screen", "main");
        root.g.add(new q9.a_2("s1"));
        root.g.add(null);
        root.h.add(new Trace("child", root.k, root.l));
        root.h.get(0).h.add(new Trace("grandchild", root.k, root.l));
        t9.n0_2 proto = new NotificationHelper(25, root).build();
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
            if (flags == FLAG_ONEWAY) {
                return calls.add("oneway " + data.readInt() + " " + data.readString());
            }
            IBinder callback = data.readStrongBinder();
            String call = code + (code == 1 ? " " + data.readInt() : "") + " " + data.readString();
            calls.add(call);
            Parcel answer = Parcel.obtain();
            answer.writeString("done " + call);
            return callback.transact(1, answer, null, 0);
        }
    }

    @Test
    public void sendsBinderCalls() {
        Service service = new Service();
        u6.i_2 first = new u6.i_2();
        new NotificationHelper(new b6.a_2(), new c6.v_2("photo"))
                .accept(new i6.l1_2(new i6.m1_2(service, "svc")), first);
        u6.i_2 second = new u6.i_2();
        new NotificationHelper(11, new e6.b_2("tag")).accept(new e6.d_2(new e6.m_2(service, "svc")), second);
        u6.i_2 third = new u6.i_2();
        on(new n5.p_2("event")).accept(new p5.a_2(new p5.b_2(service, "svc")), third);
        assertEquals(List.of("1 1 photo", "2 tag", "oneway 1 event"), service.calls);
        assertEquals("done 1 1 photo", first.task.getResult());
        assertEquals("done 2 tag", second.task.getResult());
        assertTrue(third.task.isSuccessful() && third.task.getResult() == null);
    }

    @Test
    public void completesFuturesAndTasks() throws Exception {
        SafeFuture copied = new SafeFuture();
        List<String> list = new ArrayList<>(List.of("a"));
        on(new b1.i_2(copied)).b(list);
        list.add("b");
        assertEquals(List.of("a"), copied.get());
        SafeFuture failed = new SafeFuture();
        on(new b1.i_2(failed)).B(new TimeoutException());
        assertTrue(assertThrows(ExecutionException.class, failed::get).getCause() instanceof TimeoutException);
        SafeFuture empty = new SafeFuture();
        on(new b1.i_2(empty)).B(new IllegalStateException());
        assertEquals(List.of(), empty.get());
        List<Object> seen = new ArrayList<>();
        new NotificationHelper(8, (s0.e_2) () -> seen.add("ran")).b(null);
        on((o1.a_2) seen::add).u("value");
        assertEquals(List.of("ran", "value"), seen);
        assertEquals(6, on((r.a_2) x -> (Integer) x * 2).apply(3).get());
        e2.c_2 extras = new e2.c_2();
        assertSame(extras, on((kotlin.jvm.functions.Function1) x -> x).d(extras));
    }

    @Test
    public void continuesIntoTheController() {
        h8.n_2 controller = new h8.n_2("settings");
        NotificationHelper n = on(new com.google.crypto.tink.internal.k0_2("controller", controller, 0, false));
        assertTrue(((Task) n.j(null)).isSuccessful());
        assertFalse(controller.loaded);
        assertTrue(((Task) n.j(new p8.b_2())).isSuccessful());
        assertTrue(controller.loaded);
        assertEquals("settings", controller.m.get());
        assertTrue(controller.r.task.isSuccessful());
    }

    @Test
    public void givesThePackageNameAndPrintsWhenAsked() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("com.brimelio", on((gc.a_2) () -> app).get());
        Context nameless = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return null;
            }
        };
        assertThrows(NullPointerException.class, () -> on((gc.a_2) () -> nameless).get());
        db.f_2 flag = new db.f_2();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        on(flag).e("quiet");
        flag.a = true;
        on(flag).e("loud");
        System.setOut(out);
        assertEquals("loud", printed.toString().trim());
    }

    private static class Recorder implements i5.i_2, b1_2.Host {
        final List<Object> seen = new ArrayList<>();

        public void E(n.m_2 menu) {
            seen.add(menu);
        }

        public boolean r(n.m_2 menu, MenuItem item) {
            return false;
        }

        public void t(n.m_2 menu) {
            seen.add("prepared");
        }

        public boolean a(MenuItem item) {
            return "mine".contentEquals(item.getTitle());
        }
    }

    @Test
    public void passesMenuChangesAndItemsOn() {
        Recorder recorder = new Recorder();
        n.m_2 menu = new n.m_2();
        ActionMenuView menuView = new ActionMenuView();
        menuView.v = recorder;
        new NotificationHelper(26, menuView).E(menu);
        Toolbar toolbar = new Toolbar();
        toolbar.G.b.add(new b1_2(recorder));
        toolbar.O = recorder;
        on(toolbar).E(menu);
        toolbar.a.t = new androidx.appcompat.widget.c_2();
        toolbar.a.t.showing = true;
        on(toolbar).E(menu);
        assertEquals(List.of(menu, "prepared", menu, menu), recorder.seen);

        NotificationHelper items = new NotificationHelper(26, menuView);
        menuView.A = new m5.w_2(toolbar);
        assertTrue(items.r(menu, new RoboMenuItem().setTitle("mine")));
        assertFalse(items.r(menu, new RoboMenuItem().setTitle("other")));
        List<Object> selected = new ArrayList<>();
        toolbar.I = new u9.c_2(new k.j0_2((Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {Window.Callback.class}, (proxy, method, args) -> selected.add(args[1]))));
        MenuItem other = new RoboMenuItem().setTitle("other");
        assertTrue(items.r(menu, other));
        assertEquals(List.of(other), selected);
    }

    private static void idle(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void hoverOpensTheSubmenuAfterADelayUnlessCancelled() {
        n.g_2 popup = new n.g_2(new Handler(Looper.getMainLooper()));
        n.m_2 top = new n.m_2();
        n.f_2 deeper = new n.f_2(new n.m_2());
        popup.h.add(new n.f_2(top));
        popup.h.add(deeper);
        n.m_2 submenu = new n.m_2();
        NotificationHelper n = on(popup);
        n.n(top, new n.o_2(submenu));
        n.c(top, null);
        idle(300);
        assertSame(deeper, popup.h.get(1));
        n.n(top, new n.o_2(submenu));
        idle(199);
        assertSame(deeper, popup.h.get(1));
        idle(1);
        assertSame(submenu, ((n.f_2) popup.h.get(1)).b);
    }

    @Test
    public void measuresChildOffsets() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        parent.setPadding(0, 6, 0, 10);
        View child = new View(parent.getContext());
        e3.u_2 params = new e3.u_2(10, 10);
        params.a.set(0, 4, 0, 4);
        params.setMargins(0, 8, 0, 8);
        parent.addView(child);
        child.setLayoutParams(params);
        child.layout(0, 100, 10, 100);
        e3.t_2 layout = new e3.t_2(parent);
        layout.g = 500;
        NotificationHelper n = on(layout);
        assertSame(child, n.F(0));
        assertEquals(6, n.t());
        assertEquals(490, n.y());
        assertEquals(88, n.o(child));
        assertEquals(112, n.H(child));
    }

    @Test
    public void tellsWhetherWorkIsDelayed() {
        fb.m_2 state = new fb.m_2();
        NotificationHelper n = on(state);
        assertFalse(n.isDelayed());
        state.v = 5L;
        assertTrue(n.isDelayed());
        state.u = true;
        assertFalse(n.isDelayed());
        state.w = true;
        assertTrue(n.isDelayed());
    }

    @Test
    public void keepsEveryConfig() {
        WrappedConfig first = new WrappedConfig(new b9.b_2()), second = new WrappedConfig(new b9.b_2());
        Set configs = new LinkedHashSet<>(List.of(first, second));
        assertEquals(Map.of(first, first.inner, second, second.inner), new NotificationHelper(configs).payload);
    }
}
