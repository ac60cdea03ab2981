package notify;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.fragment.app.b1_2;
import androidx.fragment.app.f0_2;

import c6.v_2;

import com.google.android.gms.internal.measurement.k6_2;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.perf.metrics.Trace;

import db.f_2;

import e0.c2_2;
import e0.d0_2;
import e0.m1_2;
import e0.x0_2;

import e2.d_2;

import e3.n0_2;
import e3.t_2;
import e3.u_2;

import h8.n_2;

import i0.e_2;

import i6.l1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;

import jc.w_2;

import k.j0_2;

import k0.b0_2;
import k0.o1_2;

import k6.ac_2;
import k6.wh;
import k6.zd_2;

import k8.t1_2;

import kb.h0_2;

import kotlin.jvm.functions.Function1;

import m5.i_2;

import n.k_2;
import n.m_2;

import n5.p_2;

import o.h1_2;
import o.j_2;
import o.v1_2;

import org.json.JSONArray;
import org.json.JSONException;

import p1.q_2;

import q6.h_2;

import t9.k0_2;

import u6.g_2;
import u6.o_2;

public final class NotificationHelper implements v4.b_2, i_2, n0.c_2, n0_2, d_2, g_2, o1_2, h0_2, h1_2, n0.a_2, k_2 {

    /**
     * kind decides how payload is cast and which interface method branch runs.
     */
    public final int kind;
    public Object payload;

    public NotificationHelper(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    private void ignoreFailure(Throwable e) {}

    // Strips the notification prefix for log output; the result is not used.
    public static void describeKey(String str) {
        // 6 is the length of "gcm.n.".
        if (str.startsWith("gcm.n.")) {
            str.substring(6);
        }
    }

    // Returns the use case a feature needs when none of the given use cases supports it, else null.
    public static e_2 findConflict(f0.b_2 feature, List useCases) {
        boolean hasImageCapture = false;
        if (useCases == null || !useCases.isEmpty()) {
            for (c2_2 useCase : (List<c2_2>) useCases) {
                if (useCase instanceof x0_2) {
                    hasImageCapture = true;
                    break;
                }
            }
        }
        boolean hasPreviewOrVideo = false;
        if (useCases == null || !useCases.isEmpty()) {
            for (c2_2 useCase : (List<c2_2>) useCases) {
                // Either an m1_2 or a use case accepted by o0.g_2.z counts.
                if (!(useCase instanceof m1_2) && !o0.g_2.z(useCase)) {
                    continue;
                }
                hasPreviewOrVideo = true;
                break;
            }
        }
        // IMAGE_FORMAT needs an image capture use case. The range and stabilization types need
        // preview or video capture. Any other type throws f0_2.
        h0.b_2 type = feature.a();
        String required;
        switch (type) {
            case IMAGE_FORMAT:
                required = g0.g_2.IMAGE_CAPTURE.toString();
                if (hasImageCapture) {
                    required = null;
                }
                break;
            case DYNAMIC_RANGE:
            case FPS_RANGE:
            case VIDEO_STABILIZATION:
                required = g0.g_2.PREVIEW + " or " + g0.g_2.VIDEO_CAPTURE;
                if (hasPreviewOrVideo) {
                    required = null;
                }
                break;
            default:
                throw new f0_2();
        }
        if (required != null) {
            return new e_2(required, feature);
        }
        return null;
    }

    // Counts the groups of at most groupSize items needed for count items.
    public static int countGroups(int count, int groupSize) {
        // A trailing partial group counts as one. Example: count 5, groupSize 2 returns 3.
        int current = 0;
        int groups = 0;
        for (int i = 0; i < count; i++) {
            if (++current == groupSize) {
                groups++;
                current = 0;
            } else if (current > groupSize) {
                groups++;
                current = 1;
            }
        }
        return current > 0 ? groups + 1 : groups;
    }

    /**
     * Only the exact string "1" counts here. parseBooleanFlag also accepts "true".
     */
    public static boolean hasNotificationFlag(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e"))
                || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    @Override
    public void B(Throwable e) {
        // Kind 8 ignores the failure. Otherwise a timeout fails the completer and any other error
        // completes it with an empty list.
        switch (this.kind) {
            case 8:
                break;
            default:
                b1.i_2 completer = (b1.i_2) this.payload;
                if (e instanceof TimeoutException) {
                    completer.b(e);
                    break;
                }
                completer.a(Collections.EMPTY_LIST);
                break;
        }
    }

    public Bundle stripSystemKeys() {
        // Edits a copy while iterating the original's keys, so removal does not disturb the
        // iterator. Only "google.c.a." keys and "from" remain.
        Bundle bundle = new Bundle((Bundle)this.payload);
        Iterator it = ((Bundle)this.payload).keySet().iterator();
        while (it.hasNext()) {
            String key = (String)it.next();
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundle.remove(key);
            }
        }
        return bundle;
    }

    @Override
    public void E(m_2 menu) {
        // Kind 26 forwards to the ActionMenuView callback. Other kinds treat payload as a Toolbar
        // and notify its providers only when menuView is null or k() is false.
        switch (this.kind) {
            case 26: {
                k_2 callback = ((ActionMenuView) this.payload).v;
                if (callback != null) {
                    callback.E(menu);
                }
                return;
            }
            default: {
                Toolbar toolbar = (Toolbar) this.payload;
                androidx.appcompat.widget.c_2 menuView = toolbar.a.t;
                if (menuView == null || !menuView.k()) {
                    for (q_2 provider : (CopyOnWriteArrayList<q_2>) toolbar.G.b) {
                        ((b1_2) provider).a.t(menu);
                    }
                }
                i5.i_2 callback = toolbar.O;
                if (callback != null) {
                    callback.E(menu);
                }
                return;
            }
        }
    }

    @Override
    public View F(int i) {
        return ((t_2) this.payload).o(i);
    }

    // Maps a numeric source code to its source; unknown codes stay UNSET.
    public void setSourceFromCode(q6.c2_2 type, int code) {
        h_2 source = h_2.UNSET;
        // Codes -20 and 0 both map to API; any unlisted code stays UNSET.
        if (code == -30) {
            source = h_2.TCF;
        } else if (code == -20) {
            source = h_2.API;
        } else if (code == -10) {
            source = h_2.MANIFEST;
        } else if (code == 0) {
            source = h_2.API;
        } else if (code == 30) {
            source = h_2.INITIALIZATION;
        }
        ((EnumMap) this.payload).put(type, source);
    }

    @Override
    public int H(View view) {
        // Example: bottom 100, a.bottom 4, bottomMargin 8 gives 112.
        ViewGroup.MarginLayoutParams layoutParams = (u_2) view.getLayoutParams();
        return view.getBottom() + ((u_2) view.getLayoutParams()).a.bottom + layoutParams.bottomMargin;
    }

    public void setSource(q6.c2_2 type, h_2 source) {
        ((EnumMap) this.payload).put(type, source);
    }

    public t9.n0_2 build() {
        k0_2 to = t9.n0_2.L();
        to.n(((Trace) this.payload).d);
        to.l(((Trace) this.payload).k.a);
        Trace trace = (Trace) this.payload;
        to.m(trace.k.c(trace.l));
        for (n9.c_2 counter : (Collection<n9.c_2>) ((Trace) this.payload).e.values()) {
            to.k(counter.b.get(), counter.a);
        }
        ArrayList arrayList = ((Trace) this.payload).h;
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Trace trace2 = (Trace) it.next();
                // Child traces go through the same kind-25 build, so nesting of any depth is
                // converted.
                to.j(new NotificationHelper(25, trace2).build());
            }
        }
        Map<String, String> attributes = ((Trace) this.payload).getAttributes();
        // i() is called before each direct write to to.b.
        to.i();
        t9.n0_2.w((t9.n0_2) to.b).putAll(attributes);
        Trace trace3 = (Trace) this.payload;
        List sessions;
        // Sessions are copied while holding the lock on g, and null entries are dropped.
        synchronized (trace3.g) {
            ArrayList arrayList2 = new ArrayList();
            for (q9.a_2 session : (List<q9.a_2>) trace3.g) {
                if (session != null) {
                    arrayList2.add(session);
                }
            }
            sessions = Collections.unmodifiableList(arrayList2);
        }
        t9.h0_2[] perfSessions = q9.a_2.b(sessions);
        if (perfSessions != null) {
            List asList = Arrays.asList(perfSessions);
            to.i();
            t9.n0_2.y((t9.n0_2) to.b, asList);
        }
        return (t9.n0_2) to.g();
    }

    /**
     * Each branch casts payload and client for its own kind; a wrong pairing throws
     * ClassCastException.
     */
    @Override
    public void accept(Object client, Object taskSource) {
        try {
            switch (this.kind) {
                case 4: {
                    n5.e_2 apiClient = (l1_2) client;
                    u6.i_2 source = (u6.i_2) taskSource;
                    b6.b_2 callback = new b6.b_2(0, source);
                    i6.m1_2 service = (i6.m1_2) apiClient.m();
                    v_2 request = (v_2) this.payload;
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(service.b);
                    int classInitMarker = i6.k_2.a;
                    parcel.writeStrongBinder(callback);
                    // The 1 before the parcelable is the usual AIDL marker for a non-null
                    // argument.
                    parcel.writeInt(1);
                    request.writeToParcel(parcel, 0);
                    service.a(parcel, 1);
                    return;
                }
                case 11: {
                    e6.b_2 request = (e6.b_2) this.payload;
                    n5.e_2 apiClient = (e6.d_2) client;
                    u6.i_2 source = (u6.i_2) taskSource;
                    e6.c_2 callback = new e6.c_2(source);
                    k6_2 service = (e6.m_2) apiClient.m();
                    String tag = request.l;
                    Parcel parcel = service.M();
                    int classInitMarker = e6.h_2.a;
                    parcel.writeStrongBinder(callback);
                    parcel.writeString(tag);
                    service.N(parcel, 2);
                    return;
                }
                default: {
                    u6.i_2 source = (u6.i_2) taskSource;
                    k6_2 service = (p5.b_2) ((p5.a_2) client).m();
                    p_2 request = (p_2) this.payload;
                    Parcel parcel = service.c();
                    f6.a_2.b(parcel, request);
                    try {
                        // Flag 1 is IBinder.FLAG_ONEWAY, so there is no reply parcel. The task
                        // completes with null as soon as the call is sent. The parcel is recycled
                        // even if transact throws.
                        service.b.transact(1, parcel, null, 1);
                    } finally {
                        parcel.recycle();
                    }
                    source.b(null);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, including checked ones such as RemoteException.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ListenableFuture apply(Object obj) {
        return n0.g_2.c(((r.a_2) this.payload).apply_2(obj));
    }

    @Override
    public void b(Object obj) {
        switch (this.kind) {
            case 8:
                ((s0.e_2) this.payload).run();
                return;
            default:
                List list = (List) obj;
                // Copies the list, so later changes to obj do not reach the completer.
                ArrayList copy = new ArrayList<>(list);
                ((b1.i_2) this.payload).a(copy);
                return;
        }
    }

    /**
     * Cancels only the callback that n() posted under this menu token.
     */
    @Override
    public void c(m_2 menu, MenuItem menuItem) {
        ((n.g_2) this.payload).f.removeCallbacksAndMessages(menu);
    }

    @Override
    public Object d(e2.c_2 extras) {
        return ((Function1) this.payload).invoke(extras);
    }

    @Override
    public void e(String message) {
        if (((f_2) this.payload).a) {
            System.out.println(message);
        }
    }

    /**
     * A missing key gives false. Boolean.parseBoolean ignores case, so "TRUE" also counts.
     */
    public boolean parseBooleanFlag(String str) {
        String stringValue = getStringValue(str);
        return "1".equals(stringValue) || Boolean.parseBoolean(stringValue);
    }

    /**
     * Tries including permutations[index] first, then leaving it out, and returns the first i0.b_2
     * found. Depth is permutations.size(), and up to 2^n leaves are checked.
     */
    public i0.f_2 resolvePermutations(c3.b_2 camera, ArrayList permutations, int index, List filteredArray) {
        if (index < permutations.size()) {
            int nextIndex = index + 1;
            i0.f_2 recursiveResult = resolvePermutations(camera, permutations, nextIndex, jc.h_2.A(permutations.get(index), filteredArray));
            if (recursiveResult instanceof i0.b_2) {
                return recursiveResult;
            }
            return resolvePermutations(camera, permutations, nextIndex, filteredArray);
        }
        // Base case: every feature must pass b() for this camera config, and zd_2.a must not
        // throw; otherwise the result is i0.c_2.a.
        LinkedHashSet features = w_2.b((Set) camera.d, filteredArray);
        String.valueOf(features);
        String.valueOf((List) camera.f);
        b0_2 cameraConfig = (b0_2) this.payload;
        g0.c_2 setResult = new g0.c_2(features);
        Iterator it = features.iterator();
        while (it.hasNext()) {
            f0.b_2 feature = (f0.b_2) it.next();
            if (!feature.b(camera, cameraConfig)) {
                String.valueOf(feature);
                return i0.c_2.a;
            }
        }
        try {
            zd_2.a(cameraConfig, camera, setResult);
        } catch (IllegalArgumentException | o0.e_2 e) {
            return i0.c_2.a;
        }
        return new i0.b_2(new g0.c_2(features));
    }

    @Override
    public Object get() {
        // A null package name becomes an NPE with this message instead of being returned.
        String packageName = ((Context) ((gc.a_2) this.payload).get()).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public Integer getInteger(String str) {
        String stringValue = getStringValue(str);
        // Missing, empty or unparsable values all give null.
        if (!TextUtils.isEmpty(stringValue)) {
            try {
                return Integer.parseInt(stringValue);
            } catch (NumberFormatException e) {
                describeKey(str);
            }
        }
        return null;
    }

    public JSONArray getJsonArray(String str) {
        String stringValue = getStringValue(str);
        if (!TextUtils.isEmpty(stringValue)) {
            try {
                return new JSONArray(stringValue);
            } catch (JSONException e) {
                describeKey(str);
            }
        }
        return null;
    }

    @Override
    public o_2 j(Object obj) {
        p8.b_2 result = (p8.b_2) obj;
        com.google.crypto.tink.internal.k0_2 holder = (com.google.crypto.tink.internal.k0_2) this.payload;
        // A null result completes immediately without touching the controller.
        if (result == null) {
            return t1_2.e(null);
        }
        n_2 controller = (n_2) holder.c;
        n_2.a(controller);
        controller.m.s(null, controller.e.a);
        controller.r.d(null);
        return t1_2.e(null);
    }

    public int[] getLightSettings() {
        // Any parse failure yields null rather than throwing.
        JSONArray jsonArray = getJsonArray("gcm.n.light_settings");
        if (jsonArray == null) {
            return null;
        }
        int[] iArr = new int[3];
        try {
            // Exactly three entries are required. optInt gives 0 for entries 1 and 2 when they are
            // not numeric.
            if (jsonArray.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            int parseColor = Color.parseColor(jsonArray.optString(0));
            if (parseColor == -16777216) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            iArr[0] = parseColor;
            iArr[1] = jsonArray.optInt(1);
            iArr[2] = jsonArray.optInt(2);
            return iArr;
        } catch (IllegalArgumentException e) {
            jsonArray.toString();
            e.getMessage();
            return null;
        } catch (JSONException e2) {
            jsonArray.toString();
            return null;
        }
    }

    public Object[] getLocArgs(String str) {
        JSONArray jsonArray = getJsonArray(str.concat("_loc_args"));
        if (jsonArray == null) {
            return null;
        }
        int length = jsonArray.length();
        String[] strArr = new String[length];
        for (int i = 0; i < length; i++) {
            strArr[i] = jsonArray.optString(i);
        }
        return strArr;
    }

    public String getLocKey(String str) {
        return getStringValue(str.concat("_loc_key"));
    }

    /**
     * Clears every pending callback, then posts a new one 200 ms later with menu as its token so
     * c() can cancel it. next is the entry after the matching menu, or null when it is last. An
     * unknown menu posts nothing.
     */
    @Override
    public void n(m_2 menu, n.o_2 item) {
        n.g_2 popup = (n.g_2) this.payload;
        Handler handler = popup.f;
        handler.removeCallbacksAndMessages(null);
        ArrayList menus = popup.h;
        int size = menus.size();
        int index = -1;
        for (int i = 0; i < size; i++) {
            if (menu == ((n.f_2) menus.get(i)).b) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }
        index++;
        n.f_2 next = index < menus.size() ? (n.f_2) menus.get(index) : null;
        handler.postAtTime(new wh(this, next, item, menu), menu, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public int o(View view) {
        // Example: top 100, a.top 4, topMargin 8 gives 88.
        ViewGroup.MarginLayoutParams layoutParams = (u_2) view.getLayoutParams();
        return view.getTop() - ((u_2) view.getLayoutParams()).a.top - layoutParams.topMargin;
    }

    @Override
    public void onError(Throwable th) {}

    /**
     * A literal value wins over the localized key. A missing resource or mismatched format
     * arguments gives null instead of throwing.
     */
    public String getLocalizedString(Resources resources, String str, String str2) {
        String stringValue = getStringValue(str2);
        if (!TextUtils.isEmpty(stringValue)) {
            return stringValue;
        }
        String locKey = getLocKey(str2);
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        // The lookup runs in package str; 0 means no such string resource.
        int identifier = resources.getIdentifier(locKey, "string", str);
        if (identifier == 0) {
            describeKey(str2.concat("_loc_key"));
            return null;
        }
        Object[] locArgs = getLocArgs(str2);
        if (locArgs == null) {
            return resources.getString(identifier);
        }
        try {
            return resources.getString(identifier, locArgs);
        } catch (MissingFormatArgumentException e) {
            describeKey(str2);
            Arrays.toString(locArgs);
            return null;
        }
    }

    @Override
    public boolean r(m_2 menu, MenuItem menuItem) {
        // Toolbar's G gets the item first; the item listener sees it only if G declines. Kinds
        // other than 26 never handle items.
        switch (this.kind) {
            case 26: {
                j_2 listener = ((ActionMenuView) this.payload).A;
                if (listener == null) {
                    return false;
                }
                Toolbar toolbar = (Toolbar) ((m5.w_2) listener).b;
                if (toolbar.G.a(menuItem)) {
                    return true;
                }
                v1_2 itemListener = toolbar.I;
                return itemListener != null
                        && ((j0_2) ((u9.c_2) itemListener).b).b.onMenuItemSelected(0, menuItem);
            }
            default:
                return false;
        }
    }

    @Override
    public int t() {
        return ((t_2) this.payload).u();
    }

    @Override
    public String toString() {
        // A leading "1", then one b() value per q6.c2_2 in declaration order; absent entries are
        // written as UNSET.
        switch (this.kind) {
            case 29: {
                StringBuilder builder = new StringBuilder("1");
                for (q6.c2_2 type : q6.c2_2.values()) {
                    h_2 source = (h_2) ((EnumMap) this.payload).get(type);
                    if (source == null) {
                        source = h_2.UNSET;
                    }
                    builder.append(source.b());
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    @Override
    public void u(Object obj) {
        ((o1.a_2) this.payload).accept(obj);
    }

    /**
     * Falls back to the long prefix only when the exact key is absent. Example: "gcm.n.title"
     * becomes "gcm.notification.title" if that key exists.
     */
    public String getStringValue(String str) {
        Bundle bundle = (Bundle) this.payload;
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            String altKey;
            if (!str.startsWith("gcm.n.")) {
                altKey = str;
            } else {
                altKey = str.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(altKey)) {
                str = altKey;
            }
        }
        return bundle.getString(str);
    }

    public long[] getVibrationTimings() {
        JSONArray jsonArray = getJsonArray("gcm.n.vibrate_timings");
        if (jsonArray == null) {
            return null;
        }
        try {
            // At least two entries are required; optLong gives 0 for non-numeric entries.
            if (jsonArray.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            int length = jsonArray.length();
            long[] jArr = new long[length];
            for (int i = 0; i < length; i++) {
                jArr[i] = jsonArray.optLong(i);
            }
            return jArr;
        } catch (NumberFormatException | JSONException e) {
            jsonArray.toString();
            return null;
        }
    }

    public boolean isDelayed() {
        fb.m_2 state = (fb.m_2) this.payload;
        // Checked under the lock on t. w set means true; otherwise v must be positive and u false.
        synchronized (state.t) {
            if (state.w) {
                return true;
            }
            Long delay = state.v;
            return delay != null && delay > 0L && !state.u;
        }
    }

    @Override
    public int y() {
        t_2 layout = (t_2) this.payload;
        return layout.g - layout.r();
    }

    public NotificationHelper(b6.a_2 client, v_2 request) {
        this.kind = 4;
        this.payload = request;
    }

    public NotificationHelper(Set configs) {
        this.kind = 0;
        this.payload = new HashMap<>();
        // Each config goes under its own wrapper, so none is lost.
        for (WrappedConfig config : (Set<WrappedConfig>) configs) {
            HashMap map = (HashMap) this.payload;
            map.put(config, config.inner);
        }
    }

    public NotificationHelper(EnumMap sources) {
        this.kind = 29;
        // Copied into a new map, so later changes to sources do not affect this object.
        EnumMap copy = new EnumMap<>(q6.c2_2.class);
        this.payload = copy;
        copy.putAll(sources);
    }

    public NotificationHelper(ac_2 comparator, ArrayList compareBaseline) {
        this.kind = 15;
        this.payload = compareBaseline;
    }

    public NotificationHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                ExtraCroppingQuirk quirk = (ExtraCroppingQuirk) a0.d_2.a.d(ExtraCroppingQuirk.class);
                this.payload = quirk;
                return;
            // Kind 7 leaves payload null.
            case 7:
                return;
            case 9:
                this.payload = new SparseIntArray();
                return;
            case 29:
                this.payload = new EnumMap<>(q6.c2_2.class);
                return;
            default:
                this.payload = new d0_2(de.d_2.h);
                return;
        }
    }

    public NotificationHelper(Bundle bundle) {
        this.kind = 6;
        // Rejects null, then keeps a copy, so the caller's bundle is never modified.
        if (bundle == null) {
            throw new NullPointerException("data");
        }
        this.payload = new Bundle(bundle);
    }

    // Rethrows checked exceptions from binder calls without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
