/*
 * Wraps one untyped payload whose meaning depends on kind, and serves many callback and provider
 * interfaces from one class. Each method casts payload to the type it needs, so the constructor or
 * kind used must match the methods later called; a mismatch fails with ClassCastException. The
 * bundle readers all go through getStringValue: getInteger, getJsonArray and getLocKey use it
 * directly, getLightSettings, getVibrationTimings and getLocArgs read through getJsonArray, and
 * getLocalizedString combines them. Other paths build a trace proto by recursing over subtraces,
 * marshal requests into binder parcels, forward menu and hover events, resolve camera feature
 * combinations by backtracking, and encode consent sources as a string.
 */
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

import camerafeatures.CombinationCheck;
import camerafeatures.MissingUseCase;
import camerafeatures.SessionConfig;

import collection.Sets;

import com.google.android.gms.internal.measurement.k6_2;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.perf.metrics.Trace;

import comparators.BaselineComparator;

import consent.ConsentSource;

import db.DebugSettings;

import defaults.DefaultHolder;

import extras.ExtrasMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Set;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.functions.Function1;

import layout.DecoratedLayoutParams;
import layout.LayoutAxis;
import layout.LayoutManager;

import loading.LoadController;

import logs.MessageLogger;

import menus.ActionMenuItemListener;
import menus.HoverAction;
import menus.ItemHoverListener;
import menus.Menu;
import menus.MenuCallback;
import menus.MenuProvider;
import menus.ToolbarItemListener;

import observers.Observer;

import org.json.JSONArray;
import org.json.JSONException;

import perf.TraceProtoBuilder;

import services.ClientCall;
import services.RequestClient;
import services.ServiceRequest;
import services.StringRequest;

import tasks.SuccessContinuation;
import tasks.TaskHandle;

import taskutil.TaskResults;

import usecases.ImageCapture;
import usecases.Preview;
import usecases.UseCase;

public final class NotificationHelper implements providers.ValueProvider, ClientCall, futures.FutureCallback, LayoutAxis, ExtrasMapper, SuccessContinuation, Observer, MessageLogger, ItemHoverListener, futures.AsyncFunction, MenuCallback {

    /**
     * Selects the branch in methods that switch on it (onFailure, onSuccess, onMenuModeChange,
     * onMenuItemSelected, accept, toString); methods without a switch assume one payload type and
     * do not check kind.
     */
    public final int kind;
    /**
     * Each method casts this to the type it expects; constructors are the only code in this class
     * that assign it.
     */
    public Object payload;

    /**
     * Stores both values as given, so the caller must pair kind with a payload of the type the
     * later-called methods cast to.
     */
    public NotificationHelper(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    private void ignoreFailure(Throwable e) {}

    // Strips the notification prefix for log output; the result is not used.
    public static void describeKey(String str) {
        // The prefix is six characters long, which is why substring starts at index 6; keys
        // without it are left alone.
        if (str.startsWith("gcm.n.")) {
            str.substring(6);
        }
    }

    // Returns the use case a feature needs when none of the given use cases supports it, else null.
    public static MissingUseCase findConflict(camerafeatures.Feature feature, List useCases) {
        // The scan stops at the first ImageCapture, so only presence matters, not how many there
        // are.
        boolean hasImageCapture = false;
        // An empty list skips the scan and leaves the flag false, which makes any IMAGE_FORMAT
        // feature report a missing use case.
        if (useCases == null || !useCases.isEmpty()) {
            for (UseCase useCase : (List<UseCase>) useCases) {
                if (useCase instanceof ImageCapture) {
                    hasImageCapture = true;
                    break;
                }
            }
        }
        boolean hasPreviewOrVideo = false;
        if (useCases == null || !useCases.isEmpty()) {
            for (UseCase useCase : (List<UseCase>) useCases) {
                // A Preview or a use case accepted by UseCases.isVideoCapture counts.
                if (!(useCase instanceof Preview) && !usecases.UseCases.isVideoCapture(useCase)) {
                    continue;
                }
                hasPreviewOrVideo = true;
                break;
            }
        }
        // Each handled feature type maps to the use case it needs, and the requirement is cleared
        // to null when a matching use case was seen.
        camerafeatures.FeatureType type = feature.type();
        String required;
        switch (type) {
            case IMAGE_FORMAT:
                required = usecases.CaptureType.IMAGE_CAPTURE.toString();
                if (hasImageCapture) {
                    required = null;
                }
                break;
            case DYNAMIC_RANGE:
            case FPS_RANGE:
            case VIDEO_STABILIZATION:
                // Example: a DYNAMIC_RANGE feature with only an ImageCapture in the list returns a
                // MissingUseCase naming the two capture types joined by " or ".
                required = usecases.CaptureType.PREVIEW + " or " + usecases.CaptureType.VIDEO_CAPTURE;
                if (hasPreviewOrVideo) {
                    required = null;
                }
                break;
            default:
                // Feature types other than the four listed throw here instead of returning null.
                throw new f0_2();
        }
        if (required != null) {
            return new MissingUseCase(required, feature);
        }
        return null;
    }

    // Counts the groups of at most groupSize items needed for count items.
    public static int countGroups(int count, int groupSize) {
        // A trailing partial group counts as one. Example: count 5, groupSize 2 returns 3.
        int current = 0;
        int groups = 0;
        // count 0 or less never enters the loop and returns 0; groupSize 1 closes a group on every
        // item, so the result equals count.
        for (int i = 0; i < count; i++) {
            if (++current == groupSize) {
                groups++;
                current = 0;
            } else if (current > groupSize) {
                groups++;
                current = 1;
            }
        }
        // A remainder in current adds one final partial group, while an exact fit adds nothing:
        // count 4 with groupSize 2 returns 2.
        return current > 0 ? groups + 1 : groups;
    }

    public static boolean hasNotificationFlag(Bundle bundle) {
        // True only if the short key or its "gcm.notification." form holds exactly "1"; a missing
        // key gives null, which equals rejects, so an absent flag reads as false.
        return "1".equals(bundle.getString("gcm.n.e"))
                || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    @Override
    public void onFailure(Throwable e) {
        // Kind 8 ignores failures; every other kind completes the SettableCompleter held in
        // payload.
        switch (this.kind) {
            case 8:
                break;
            default:
                futures.SettableCompleter completer = (futures.SettableCompleter) this.payload;
                // Only a timeout is passed on as an error; any other failure completes with the
                // shared immutable empty list, so the caller sees no results instead of an
                // exception.
                if (e instanceof TimeoutException) {
                    completer.setException(e);
                    break;
                }
                completer.set(Collections.EMPTY_LIST);
                break;
        }
    }

    public Bundle stripSystemKeys() {
        // Keys are read from the original bundle while removals hit the copy, so the key set being
        // iterated is never changed during iteration.
        Bundle bundle = new Bundle((Bundle)this.payload);
        Iterator it = ((Bundle)this.payload).keySet().iterator();
        while (it.hasNext()) {
            String key = (String)it.next();
            // Keeps only "from" and keys starting with "google.c.a."; e.g. keys from, google.c.a.e
            // and title leave the first two.
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundle.remove(key);
            }
        }
        return bundle;
    }

    @Override
    public void onMenuModeChange(Menu menu) {
        // Kind 26 forwards to the MenuCallback stored on the ActionMenuView payload, if set; other
        // kinds treat payload as a Toolbar.
        switch (this.kind) {
            case 26: {
                MenuCallback callback = ((ActionMenuView) this.payload).v;
                if (callback != null) {
                    callback.onMenuModeChange(menu);
                }
                return;
            }
            default: {
                Toolbar toolbar = (Toolbar) this.payload;
                androidx.appcompat.widget.c_2 menuView = toolbar.a.t;
                // Menu providers are notified only when menuView is null or its check returns
                // false; the toolbar callback below runs either way whenever it is set.
                if (menuView == null || !menuView.k()) {
                    for (MenuProvider provider : toolbar.G.providers) {
                        ((b1_2) provider).a.t(menu);
                    }
                }
                menus.ToolbarMenuCallback callback = toolbar.O;
                if (callback != null) {
                    callback.onMenuModeChange(menu);
                }
                return;
            }
        }
    }

    @Override
    public View getChildAt(int i) {
        // Delegates straight to the LayoutManager payload, with no bounds check on i here.
        return ((LayoutManager) this.payload).getChildAt(i);
    }

    // Maps a numeric source code to its source; unknown codes stay UNSET.
    public void setSourceFromCode(consent.ConsentType type, int code) {
        // Example: both -20 and 0 give API, while a code such as 10 matches no branch and is
        // stored as UNSET.
        ConsentSource source = ConsentSource.UNSET;
        if (code == -30) {
            source = ConsentSource.TCF;
        } else if (code == -20) {
            source = ConsentSource.API;
        } else if (code == -10) {
            source = ConsentSource.MANIFEST;
        } else if (code == 0) {
            source = ConsentSource.API;
        } else if (code == 30) {
            source = ConsentSource.INITIALIZATION;
        }
        ((EnumMap) this.payload).put(type, source);
    }

    @Override
    public int getDecoratedEnd(View view) {
        // Example: bottom 100, decorInsets.bottom 4, bottomMargin 8 gives 112.
        ViewGroup.MarginLayoutParams layoutParams = (DecoratedLayoutParams) view.getLayoutParams();
        return view.getBottom() + ((DecoratedLayoutParams) view.getLayoutParams()).decorInsets.bottom + layoutParams.bottomMargin;
    }

    /**
     * Overwrites any earlier source for the type; the payload must be the EnumMap set up by the
     * EnumMap constructor or by kind 29.
     */
    public void setSource(consent.ConsentType type, ConsentSource source) {
        ((EnumMap) this.payload).put(type, source);
    }

    public perf.TraceProto build() {
        // Fills the builder from the Trace payload in a fixed sequence: name, start, duration,
        // counters, subtraces, attributes, then sessions.
        TraceProtoBuilder to = perf.TraceProto.newBuilder();
        to.setName(((Trace) this.payload).d);
        to.setStart(((Trace) this.payload).k.a);
        Trace trace = (Trace) this.payload;
        to.setDuration(trace.k.c(trace.l));
        for (perf.Counter counter : ((Trace) this.payload).e.values()) {
            // Each counter is put with its current count first and its name second, read once at
            // build time.
            to.putCounter(counter.count.get(), counter.name);
        }
        ArrayList arrayList = ((Trace) this.payload).h;
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Trace trace2 = (Trace) it.next();
                // Each subtrace gets its own helper of kind 25 and is built the same way, so the
                // proto nests as deep as the subtrace tree.
                to.addSubtrace(new NotificationHelper(25, trace2).build());
            }
        }
        Map<String, String> attributes = ((Trace) this.payload).getAttributes();
        // copyOnWrite() is called before each direct write to to.message.
        to.copyOnWrite();
        perf.TraceProto.attributesOf(to.message).putAll(attributes);
        Trace trace3 = (Trace) this.payload;
        List sessions;
        // The session list is copied under its own lock so concurrent additions cannot change it
        // mid-iteration; null entries are dropped and the snapshot is unmodifiable.
        synchronized (trace3.g) {
            ArrayList arrayList2 = new ArrayList();
            for (perf.PerfSession session : trace3.g) {
                if (session != null) {
                    arrayList2.add(session);
                }
            }
            sessions = Collections.unmodifiableList(arrayList2);
        }
        perf.SessionProto[] perfSessions = perf.PerfSession.toProtos(sessions);
        // A null array from toProtos leaves the proto without sessions instead of adding an empty
        // list.
        if (perfSessions != null) {
            List asList = Arrays.asList(perfSessions);
            to.copyOnWrite();
            perf.TraceProto.addSessions(to.message, asList);
        }
        return to.build();
    }

    @Override
    public void accept(Object client, Object taskSource) {
        try {
            // Each branch marshals its request into a Parcel and sends it across a binder; any
            // throwable, checked or not, leaves through the catch below.
            switch (this.kind) {
                case 4: {
                    // The parcel holds, in order, the interface token, the callback binder, an int
                    // 1, then the request; the receiving side must read the fields in that same
                    // sequence.
                    services.ApiClient apiClient = (RequestClient) client;
                    tasks.ResultSource source = (tasks.ResultSource) taskSource;
                    services.ResultBinder callback = new services.ResultBinder(0, source);
                    services.RequestService service = (services.RequestService) apiClient.service();
                    ServiceRequest request = (ServiceRequest) this.payload;
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(service.descriptor);
                    int classInitMarker = services.RequestServiceSetup.marker;
                    parcel.writeStrongBinder(callback);
                    parcel.writeInt(1);
                    request.writeToParcel(parcel, 0);
                    service.send(parcel, 1);
                    return;
                }
                case 11: {
                    // The callback binder is written before the tag string, and that order is what
                    // the receiver reads.
                    services.TagRequest request = (services.TagRequest) this.payload;
                    services.ApiClient apiClient = (services.TagClient) client;
                    tasks.ResultSource source = (tasks.ResultSource) taskSource;
                    services.TagResultBinder callback = new services.TagResultBinder(source);
                    k6_2 service = (services.TagService) apiClient.service();
                    String tag = request.tag;
                    Parcel parcel = service.M();
                    int classInitMarker = services.TagServiceSetup.marker;
                    parcel.writeStrongBinder(callback);
                    parcel.writeString(tag);
                    service.N(parcel, 2);
                    return;
                }
                default: {
                    // The result is set to null only after transact returns, so a failed send
                    // never completes the task as successful.
                    tasks.ResultSource source = (tasks.ResultSource) taskSource;
                    k6_2 service = (services.OneWayService) ((services.OneWayClient) client).service();
                    StringRequest request = (StringRequest) this.payload;
                    Parcel parcel = service.c();
                    services.RequestParcels.writeRequest(parcel, request);
                    try {
                        // Flag 1 is IBinder.FLAG_ONEWAY, so the call does not wait for a reply and
                        // passes no reply parcel; finally recycles the parcel even if transact
                        // throws.
                        service.b.transact(1, parcel, null, 1);
                    } finally {
                        parcel.recycle();
                    }
                    source.setResult(null);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets the catch block end without
            // producing a value.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ListenableFuture apply(Object obj) {
        // The function runs synchronously on the caller's thread and its result is wrapped in an
        // already completed future; an exception from apply reaches the caller instead of failing
        // the future.
        return com.google.common.util.concurrent.Futures.immediateFuture(((futures.PlainFunction) this.payload).apply(obj));
    }

    @Override
    public void onSuccess(Object obj) {
        // Kind 8 runs the stored action and ignores the value; other kinds complete the completer
        // with a copy of the list.
        switch (this.kind) {
            case 8:
                ((futures.SuccessAction) this.payload).run();
                return;
            default:
                List list = (List) obj;
                // Copying means later changes to the incoming list do not reach whoever reads the
                // completed value; a null list throws here.
                ArrayList copy = new ArrayList<>(list);
                ((futures.SettableCompleter) this.payload).set(copy);
                return;
        }
    }

    /**
     * Cancels only the callback that onItemHoverEnter() posted under this menu token.
     */
    @Override
    public void onItemHoverExit(Menu menu, MenuItem menuItem) {
        ((menus.CascadingPopup) this.payload).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public Object map(extras.Extras extras) {
        return ((Function1) this.payload).invoke(extras);
    }

    @Override
    public void log(String message) {
        // The flag is read on every call, so switching debug on or off takes effect with the next
        // message.
        if (((DebugSettings) this.payload).debug) {
            System.out.println(message);
        }
    }

    public boolean parseBooleanFlag(String str) {
        String stringValue = getStringValue(str);
        // Accepts "1" or "true" in any letter case; a missing value gives false because
        // parseBoolean(null) is false.
        return "1".equals(stringValue) || Boolean.parseBoolean(stringValue);
    }

    /**
     * Tries including permutations[index] first, then leaving it out, and returns the first SupportedCombination
     * found. Depth is permutations.size(), and up to 2^n leaves are checked.
     */
    public camerafeatures.CombinationResult resolvePermutations(camerafeatures.CameraFeatures camera, ArrayList permutations, int index, List filteredArray) {
        if (index < permutations.size()) {
            int nextIndex = index + 1;
            // Example: permutations [A, B] try the sets {A, B}, {A}, {B} and {} in that order,
            // stopping at the first supported one.
            camerafeatures.CombinationResult recursiveResult = resolvePermutations(camera, permutations, nextIndex, collection.Lists.plus(permutations.get(index), filteredArray));
            if (recursiveResult instanceof camerafeatures.SupportedCombination) {
                return recursiveResult;
            }
            return resolvePermutations(camera, permutations, nextIndex, filteredArray);
        }
        // Base case: every feature must pass isSupported() for this config, and CombinationCheck.check
        // must not throw; otherwise the result is NoSupportedCombination.INSTANCE.
        LinkedHashSet features = Sets.union(camera.baseFeatures, filteredArray);
        String.valueOf(features);
        String.valueOf(camera.supported);
        SessionConfig cameraConfig = (SessionConfig) this.payload;
        camerafeatures.FeatureCombination setResult = new camerafeatures.FeatureCombination(features);
        Iterator it = features.iterator();
        while (it.hasNext()) {
            camerafeatures.Feature feature = (camerafeatures.Feature) it.next();
            if (!feature.isSupported(camera, cameraConfig)) {
                String.valueOf(feature);
                return camerafeatures.NoSupportedCombination.INSTANCE;
            }
        }
        try {
            CombinationCheck.check(cameraConfig, camera, setResult);
        } catch (IllegalArgumentException | camerafeatures.FeatureConflictException e) {
            return camerafeatures.NoSupportedCombination.INSTANCE;
        }
        // The returned combination is built anew from the same feature set rather than reusing the
        // object passed to check.
        return new camerafeatures.SupportedCombination(new camerafeatures.FeatureCombination(features));
    }

    @Override
    public Object get() {
        // The Context comes from the wrapped provider on every call, and a null package name is
        // rejected with the provider-contract message.
        String packageName = ((Context) ((providers.ContextProvider) this.payload).get()).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public Integer getInteger(String str) {
        // Missing, empty and unparseable values all give null; e.g. "12" gives 12 and "12a" gives
        // null.
        String stringValue = getStringValue(str);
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
        // Missing, empty or malformed JSON gives null instead of throwing, so callers only need a
        // null check.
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
    public TaskHandle then(Object obj) {
        loading.LoadedResult result = (loading.LoadedResult) obj;
        com.google.crypto.tink.internal.k0_2 holder = (com.google.crypto.tink.internal.k0_2) this.payload;
        // A null result returns a completed null task without touching the controller.
        if (result == null) {
            return TaskResults.forResult(null);
        }
        LoadController controller = (LoadController) holder.c;
        // Marks the controller loaded, updates its slot, then sets the source's result; both paths
        // return a task already completed with null.
        LoadController.markLoaded(controller);
        controller.slot.setIfHolds(null, controller.initial.value);
        controller.source.trySetResult(null);
        return TaskResults.forResult(null);
    }

    public int[] getLightSettings() {
        // Expects a three-element array of a color string and two ints; e.g. ["#FF0000", 100, 200]
        // gives {0xFFFF0000, 100, 200}.
        JSONArray jsonArray = getJsonArray("gcm.n.light_settings");
        if (jsonArray == null) {
            return null;
        }
        int[] iArr = new int[3];
        try {
            if (jsonArray.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            // parseColor throws IllegalArgumentException for an unparseable string, which the
            // first catch turns into null.
            int parseColor = Color.parseColor(jsonArray.optString(0));
            // A parsed value equal to Color.BLACK is rejected as well and ends as null.
            if (parseColor == Color.BLACK) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            iArr[0] = parseColor;
            // optInt gives 0 for entries that are not numbers, so only length and color can make
            // this method fail.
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
        // The args key is the base key plus "_loc_args"; e.g. "gcm.n.title" reads
        // "gcm.n.title_loc_args".
        JSONArray jsonArray = getJsonArray(str.concat("_loc_args"));
        if (jsonArray == null) {
            return null;
        }
        int length = jsonArray.length();
        String[] strArr = new String[length];
        for (int i = 0; i < length; i++) {
            // optString turns numbers into their string form; an empty JSON array gives an empty
            // array, not null.
            strArr[i] = jsonArray.optString(i);
        }
        return strArr;
    }

    public String getLocKey(String str) {
        return getStringValue(str.concat("_loc_key"));
    }

    /**
     * Clears every pending callback, then posts a new one 200 ms later with menu as its token so
     * onItemHoverExit() can cancel it. next is the entry after the matching menu, or null if last. An
     * unknown menu posts nothing.
     */
    @Override
    public void onItemHoverEnter(Menu menu, menus.MenuEntry item) {
        menus.CascadingPopup popup = (menus.CascadingPopup) this.payload;
        Handler handler = popup.handler;
        handler.removeCallbacksAndMessages(null);
        ArrayList menus = popup.openMenus;
        int size = menus.size();
        int index = -1;
        for (int i = 0; i < size; i++) {
            // Matches by identity, so an equal but different Menu instance is treated as unknown.
            if (menu == ((menus.OpenMenu) menus.get(i)).menu) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }
        index++;
        menus.OpenMenu next = index < menus.size() ? (menus.OpenMenu) menus.get(index) : null;
        // postAtTime counts in uptimeMillis, the clock Handler schedules by, so time in deep sleep
        // does not count toward the 200 ms.
        handler.postAtTime(new HoverAction(this, next, item, menu), menu, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public int getDecoratedStart(View view) {
        // Example: top 100, decorInsets.top 4, topMargin 8 gives 88.
        ViewGroup.MarginLayoutParams layoutParams = (DecoratedLayoutParams) view.getLayoutParams();
        return view.getTop() - ((DecoratedLayoutParams) view.getLayoutParams()).decorInsets.top - layoutParams.topMargin;
    }

    @Override
    public void onError(Throwable th) {}

    public String getLocalizedString(Resources resources, String str, String str2) {
        // A literal value under str2 wins; otherwise the "_loc_key" resource name is looked up as
        // a string resource in package str.
        String stringValue = getStringValue(str2);
        if (!TextUtils.isEmpty(stringValue)) {
            return stringValue;
        }
        String locKey = getLocKey(str2);
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        int identifier = resources.getIdentifier(locKey, "string", str);
        // getIdentifier returns 0 when no such resource exists, and that case gives null.
        if (identifier == 0) {
            describeKey(str2.concat("_loc_key"));
            return null;
        }
        Object[] locArgs = getLocArgs(str2);
        if (locArgs == null) {
            return resources.getString(identifier);
        }
        try {
            // Formatting needs the args; a format string wanting more arguments than given throws,
            // which is caught and gives null.
            return resources.getString(identifier, locArgs);
        } catch (MissingFormatArgumentException e) {
            describeKey(str2);
            Arrays.toString(locArgs);
            return null;
        }
    }

    @Override
    public boolean onMenuItemSelected(Menu menu, MenuItem menuItem) {
        switch (this.kind) {
            // Only kind 26 handles selection; the toolbar's own menu handling goes first and the
            // forwarding listener is tried only if it returns false.
            case 26: {
                ActionMenuItemListener listener = ((ActionMenuView) this.payload).A;
                if (listener == null) {
                    return false;
                }
                Toolbar toolbar = ((menus.ToolbarActionMenuListener) listener).toolbar;
                if (toolbar.G.onMenuItemSelected(menuItem)) {
                    return true;
                }
                ToolbarItemListener itemListener = toolbar.I;
                return itemListener != null
                        && ((menus.ToolbarItemForwarder) itemListener).target.callback.onMenuItemSelected(0, menuItem);
            }
            default:
                return false;
        }
    }

    @Override
    public int getStartAfterPadding() {
        // Uses top padding, so this axis measures vertically; together with getEndAfterPadding it
        // bounds the usable height.
        return ((LayoutManager) this.payload).getPaddingTop();
    }

    @Override
    public String toString() {
        // A leading "1", then one code() per ConsentType in declaration order; absent entries are
        // written as UNSET.
        switch (this.kind) {
            case 29: {
                StringBuilder builder = new StringBuilder("1");
                for (consent.ConsentType type : consent.ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.payload).get(type);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    // Example with two types, the first set to API and the second absent: "1"
                    // followed by API.code() and UNSET.code().
                    builder.append(source.code());
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    @Override
    public void onNewData(Object obj) {
        ((observers.ValueConsumer) this.payload).accept(obj);
    }

    public String getStringValue(String str) {
        Bundle bundle = (Bundle) this.payload;
        // An exact key wins; only a "gcm.n." key absent from the bundle is retried with the
        // "gcm.notification." prefix, and only if that form exists.
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            String altKey;
            if (!str.startsWith("gcm.n.")) {
                altKey = str;
            } else {
                altKey = str.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(altKey)) {
                // Example: "gcm.n.title" absent but "gcm.notification.title" present reads the
                // latter; a value of another type reads as null via getString.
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
            // At least two entries are required; e.g. [0, 100, 50] gives {0, 100, 50}, while [100]
            // gives null.
            if (jsonArray.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            int length = jsonArray.length();
            long[] jArr = new long[length];
            for (int i = 0; i < length; i++) {
                // optLong gives 0 for entries that are not numbers, so such entries do not fail
                // the read.
                jArr[i] = jsonArray.optLong(i);
            }
            return jArr;
        } catch (NumberFormatException | JSONException e) {
            jsonArray.toString();
            return null;
        }
    }

    public boolean isDelayed() {
        delay.DelayState state = (delay.DelayState) this.payload;
        // Checked under the lock. forced means true; otherwise pendingDelay must be positive and
        // cancelled false.
        synchronized (state.lock) {
            if (state.forced) {
                return true;
            }
            Long delay = state.pendingDelay;
            // A null or zero pendingDelay means not delayed unless forced is set.
            return delay != null && delay > 0L && !state.cancelled;
        }
    }

    @Override
    public int getEndAfterPadding() {
        LayoutManager layout = (LayoutManager) this.payload;
        // Example: height 500 and paddingBottom 20 give 480.
        return layout.height - layout.getPaddingBottom();
    }

    public NotificationHelper(services.RequestApi client, ServiceRequest request) {
        // Only the request is kept, as the payload read by accept's case 4; client is not stored.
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

    /**
     * Copies into a new EnumMap, so later changes to the caller's map do not affect this helper's
     * sources.
     */
    public NotificationHelper(EnumMap sources) {
        this.kind = 29;
        EnumMap copy = new EnumMap<>(consent.ConsentType.class);
        this.payload = copy;
        copy.putAll(sources);
    }

    public NotificationHelper(BaselineComparator comparator, ArrayList compareBaseline) {
        // Only the baseline list is kept; comparator is not stored.
        this.kind = 15;
        this.payload = compareBaseline;
    }

    public NotificationHelper(int kind) {
        this.kind = kind;
        // Kind 7 leaves payload null, and any kind not listed gets a DefaultHolder; kind 29 starts
        // with an empty source map.
        switch (kind) {
            case 3:
                ExtraCroppingQuirk quirk = (ExtraCroppingQuirk) quirks.DeviceQuirks.INSTANCE.get(ExtraCroppingQuirk.class);
                this.payload = quirk;
                return;
            case 7:
                return;
            case 9:
                this.payload = new SparseIntArray();
                return;
            case 29:
                this.payload = new EnumMap<>(consent.ConsentType.class);
                return;
            default:
                this.payload = new DefaultHolder(defaults.DefaultValue.DEFAULT);
                return;
        }
    }

    public NotificationHelper(Bundle bundle) {
        this.kind = 6;
        if (bundle == null) {
            throw new NullPointerException("data");
        }
        // The copy keeps later edits to the caller's bundle from changing what the getters read.
        this.payload = new Bundle(bundle);
    }

    // Rethrows checked exceptions from binder calls without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable, checked or not, is thrown
        // unchanged.
        throw (T) thrown;
    }
}
