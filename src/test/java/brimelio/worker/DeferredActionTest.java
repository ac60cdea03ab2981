/*
 * Exercises DeferredAction, which picks a behaviour by an int kind and applies it to one payload
 * object. Each test runs a kind synchronously through run() and then checks the payload's
 * observable state. Camera tests register camera "0" with the Robolectric CameraManager shadow.
 * They must drain the main looper with idle() before reading controller state, because open
 * callbacks are posted there. Output is gathered in the per-test lists seen and logged. The legacy
 * flush tests write a queue file with queue(), point a BrimeLioCore at a local HTTP server or a
 * silent socket, and run kind 4. They then inspect what was received, what count() still finds in
 * the file, and what was logged.
 */
package brimelio.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import camera.BatchedDispatcher;
import camera.CameraController;
import camera.OpenState;
import camera.PendingOpenCheck;
import camera.ReopenAttempt;
import camera.Reopener;
import camera.StateListener;
import collection.EntryMap;
import db.BrimeLioCore;
import eventsserver.EventsServer;
import io.flutter.plugin.common.MethodChannel;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import kotlin.UninitializedPropertyAccessException;
import media.Worker;
import network.NetworkMonitor;
import observers.ObserverEntry;
import observers.ObserverKey;
import observers.ObserverRegistry;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import sdk.LegacyEventSender;

@RunWith(RobolectricTestRunner.class)
public class DeferredActionTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Robolectric's application context, whose system services are shadowed, so the camera and
     * connectivity tests can add cameras and change network state through shadowOf.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Collects every observable output in order: listeners that fired, dispatched batches, network
     * type lists, closed resources and steps that ran. Assertions often compare it as a whole,
     * which works because JUnit builds a fresh instance, and so an empty list, for each test.
     */
    private final List<Object> seen = new ArrayList<>();
    /**
     * Filled by the logger that core() installs; the legacy flush tests index into it by position,
     * so each extra message logged earlier in a test shifts the later indexes.
     */
    private final List<String> logged = new ArrayList<>();

    /**
     * Builds a new DeferredAction per call and runs it on the test thread, so an exception from
     * the chosen kind reaches assertThrows directly; work the action posts to the main looper
     * still needs idle().
     */
    private static void run(int kind, Object payload) {
        new DeferredAction(kind, payload).run();
    }

    private CameraController camera() {
        CameraManager manager = context.getSystemService(CameraManager.class);
        // Registers camera "0" with default characteristics so that the controller below can open
        // it through the shadowed manager.
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        CameraController controller = new CameraController(manager, "0", new Handler(Looper.getMainLooper()));
        // The listener records itself on each notification, so seen.size() counts how often the
        // controller told its listeners.
        controller.listeners.add(listener -> seen.add(listener));
        return controller;
    }

    private static void idle() {
        // Runs every task queued on the main looper, including open callbacks posted through the
        // controller's Handler; without it controller.state and device still show the state from
        // before the open finished.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void featureFlagsCallbackGoesToTheChannel() {
        PluginHost host = new PluginHost();
        // Kind 0 reads host.channel before calling it, so an unset lateinit channel surfaces as
        // UninitializedPropertyAccessException instead of being skipped.
        assertThrows(UninitializedPropertyAccessException.class, () -> run(0, host));
        host.channel = new MethodChannel();
        run(0, host);
        // Each recorded call is a pair of method name and arguments; the callback sends an empty
        // map.
        assertEquals("onFeatureFlagsCallback", host.channel.calls.get(0)[0]);
        assertEquals(java.util.Map.of(), host.channel.calls.get(0)[1]);
    }

    @Test
    public void pendingOpenCheckOpensAndTheOpenedStepTellsListeners() {
        CameraController controller = camera();
        run(1, new PendingOpenCheck(controller));
        idle();
        // Kind 1 starts an open; after idling the controller reports OPENED, and the single entry
        // in seen shows the listeners were told once.
        assertEquals(OpenState.OPENED, controller.state);
        CameraDevice device = controller.device;
        assertNotNull(device);
        assertEquals(1, seen.size());
        // A second open check on an already opened controller keeps the same device instead of
        // opening another.
        run(1, new PendingOpenCheck(controller));
        idle();
        assertSame(device, controller.device);
        // Kind 2 notifies the listeners while the state is OPENED, so seen grows from 1 to 2, and
        // it does nothing once the state is set back to OPENING.
        run(2, new bridge.CameraRef(controller));
        assertEquals(2, seen.size());
        controller.state = OpenState.OPENING;
        run(2, new bridge.CameraRef(controller));
        assertEquals(2, seen.size());
    }

    @Test
    public void reopenAttemptOpensOnlyWhileReopening() {
        CameraController controller = camera();
        ReopenAttempt attempt = new ReopenAttempt(new Reopener(controller));
        controller.state = OpenState.OPENING;
        // Kind 13 throws while the controller is only OPENING and the attempt is not cancelled;
        // with cancelled set it returns without touching the camera.
        assertThrows(IllegalStateException.class, () -> run(13, attempt));
        attempt.cancelled = true;
        run(13, attempt);
        attempt.cancelled = false;
        controller.state = OpenState.REOPENING;
        // In REOPENING the attempt opens the camera, which takes effect only after idle().
        run(13, attempt);
        idle();
        CameraDevice first = controller.device;
        assertNotNull(first);
        controller.state = OpenState.REOPENING;
        // Running again in REOPENING with a device already open leaves the same device, whereas
        // REOPENING_QUIRK below opens a new one and ends in OPENED.
        run(13, attempt);
        idle();
        assertSame(first, controller.device);
        controller.state = OpenState.REOPENING_QUIRK;
        run(13, attempt);
        idle();
        assertNotSame(first, controller.device);
        assertEquals(OpenState.OPENED, controller.state);
        CameraDevice second = controller.device;
        // Kind 12 closes the device it is given, so using it afterward throws
        // IllegalStateException.
        run(12, second);
        assertThrows(IllegalStateException.class, () -> second.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW));
    }

    @Test
    public void futuresAreCancelledOrCompleted() {
        futures.PendingFuture pending = new futures.PendingFuture();
        run(3, pending);
        assertTrue(pending.isCancelled());
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        // The one-hour delay keeps the task pending, so isCancelled reflects kind 5 and not a
        // finished run; shutdown below lets the executor thread end after the test.
        ScheduledFuture<?> scheduled = executor.schedule(() -> { }, 1, TimeUnit.HOURS);
        run(5, scheduled);
        assertTrue(scheduled.isCancelled());
        executor.shutdown();
        futures.SafeFuture future = new futures.SafeFuture();
        // Kind 6 completes the future normally, leaving it done but not cancelled.
        run(6, new futures.FutureCompleter(future));
        assertTrue(future.isDone() && !future.isCancelled());
    }

    @Test
    public void resourceIsClosed() {
        media.Resource resource = new media.Resource(() -> seen.add("closed"));
        run(7, resource);
        // The second close does not run the callback again, so seen holds "closed" exactly once.
        run(7, resource);
        assertEquals(List.of("closed"), seen);
    }

    @Test
    public void stoppedWorkersAndJobsDropTheirSteps() {
        Worker worker = new Worker();
        worker.steps.add(() -> seen.add("ran"));
        // process() runs the queued step, showing that the steps added below would add to seen if
        // they ever ran.
        worker.process();
        assertEquals(List.of("ran"), seen);
        jobs.PendingJob job = new jobs.PendingJob();
        worker.steps.add(() -> seen.add("worker"));
        job.steps.add(() -> seen.add("job"));
        // Kinds 8 and 10 stop the worker and the job and drop their queued steps without running
        // them, so seen still holds only "ran".
        run(8, worker);
        run(10, job);
        assertEquals(List.of("ran"), seen);
        assertTrue(worker.stopped && job.stopped && worker.steps.isEmpty() && job.steps.isEmpty());
    }

    @Test
    public void storesStopEveryEntry() {
        stores.EntryStore store = new stores.EntryStore();
        holders.MapOwner owner = new holders.MapOwner();
        // Kind 9 on a store whose entries map is still unset returns without throwing.
        run(9, store);
        store.entries = new EntryMap();
        owner.entries = new EntryMap();
        Worker a = new Worker();
        Worker b = new Worker();
        store.entries.put("a", a);
        owner.entries.put("b", b);
        // Kinds 9 and 11 stop each worker held in the entries map of a store or of an owner.
        run(9, store);
        run(11, owner);
        assertTrue(a.stopped && b.stopped);
    }

    @Test
    public void batchedDispatcherClearsAlsoWhenDispatchFails() {
        BatchedDispatcher dispatcher = new BatchedDispatcher(seen::add);
        dispatcher.pending.addAll(List.of("x", "y"));
        // Kind 14 hands all pending items to the dispatch function as one list, here ["x", "y"],
        // and then empties pending.
        run(14, dispatcher);
        assertEquals(List.of(List.of("x", "y")), seen);
        assertTrue(dispatcher.pending.isEmpty());
        BatchedDispatcher failing = new BatchedDispatcher(items -> { throw new IllegalStateException(); });
        failing.pending.add("z");
        // The exception from dispatch propagates, yet pending is still cleared, so the failed
        // items are not dispatched again by a later run.
        assertThrows(IllegalStateException.class, () -> run(14, failing));
        assertTrue(failing.pending.isEmpty());
    }

    @Test
    public void stateListenersRunInInsertionOrder() {
        LinkedHashSet<StateListener> listeners = new LinkedHashSet<>();
        // Both listeners are method references that add themselves to seen; second is inserted
        // first so the expected order differs from the declaration order.
        StateListener second = seen::add;
        StateListener first = seen::add;
        listeners.add(second);
        listeners.add(first);
        // Kind 15 calls each listener in the set's iteration order, which for LinkedHashSet is
        // insertion order.
        run(15, listeners);
        assertEquals(List.of(second, first), seen);
    }

    @Test
    public void networkStreamSendsTheActiveNetworksTypes() {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The active network reports the Wi-Fi transport, which kind 16 sends as the list
        // ["wifi"].
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
        connectivity.NetworkStream stream = new connectivity.NetworkStream(seen::add, new NetworkMonitor(manager));
        run(16, stream);
        // With the default network inactive, the stream sends ["none"] rather than an empty list.
        shadowOf(manager).setDefaultNetworkActive(false);
        run(16, stream);
        assertEquals(List.of(List.of("wifi"), List.of("none")), seen);
    }

    @Test
    public void messageAndResultCallbacksAreHandedOn() {
        Object payload = new Object();
        // Kind 17 passes the payload on; the check reads the handled collection it lands in.
        run(17, new push.MessageTask(payload));
        assertTrue(com.google.firebase.messaging.w_2.handled.contains(payload));
        // Kind 19 calls the result callback with null, which seen records as one null entry; a
        // null callback fails with NullPointerException.
        run(19, (callbacks.ResultCallback) seen::add);
        assertEquals(java.util.Collections.singletonList(null), seen);
        assertThrows(NullPointerException.class, () -> run(19, null));
    }

    @Test
    public void refreshNotifiesSelectedRegisteredObservers() {
        ObserverRegistry registry = new ObserverRegistry();
        Runnable a = () -> seen.add("a");
        Runnable b = () -> seen.add("b");
        registry.observers.put(new ObserverKey("a"), new ObserverEntry(a));
        registry.observers.put(new ObserverKey("b"), new ObserverEntry(b));
        // Kind 18 notifies only observers whose keys are both selected and registered: "b" runs,
        // "gone" has no entry and is skipped, and "a" is not selected.
        run(18, new tracking.RefreshTask(registry, new HashSet<>(Set.of(new ObserverKey("b"), new ObserverKey("gone")))));
        assertEquals(List.of("b"), seen);
        // A null selection notifies every registered observer; their order is not fixed, so the
        // two new entries are compared as a set.
        run(18, new tracking.RefreshTask(registry, null));
        assertEquals(Set.of("a", "b"), new HashSet<>(seen.subList(1, 3)));
        // Keeps a and b strongly reachable until after the assertions, so the garbage collector
        // cannot reclaim the runnables while the registry is checked.
        java.lang.ref.Reference.reachabilityFence(new Runnable[] {a, b});
    }

    @Test
    public void replayStepRunsOnTheHostQueue() {
        replay.ReplayScheduler scheduler = new replay.ReplayScheduler();
        // The host queue wraps the main looper, so kind 20 only posts the capture step and seen
        // stays empty until idle() runs it.
        scheduler.host = new queues.TaskQueue(Looper.getMainLooper());
        scheduler.capture = () -> seen.add("step");
        run(20, scheduler);
        idle();
        assertEquals(List.of("step"), seen);
    }

    // The legacy flush: a queue file in the layout EntryFile states, sent to the stand-in server.

    private static final String EVENT = "{\"event\":\"e%d\",\"distinctId\":\"u\"}";

    /**
     * Builds the core the legacy sender reads: requests go to host, the queue is found under the
     * temporary folder with key "events", and maxBatchSize 2 splits three entries into two
     * requests.
     */
    private BrimeLioCore core(String host) {
        BrimeLioCore core = new BrimeLioCore();
        core.host = host;
        core.storagePath = folder.getRoot().getPath();
        core.storageKey = "events";
        core.maxBatchSize = 2;
        // Sends every log message into logged so tests can check failures by their position.
        core.logger = new sdk.Logger() {
            @Override
            public void log(String message) {
                logged.add(message);
            }
        };
        return core;
    }

    /**
     * Writes events.tmp as an int entry count, then each entry as an int byte length followed by
     * its UTF-8 bytes, using DataOutputStream's big-endian ints; senders built from core() read
     * this file, as the deletion checks show.
     */
    private File queue(String... entries) throws Exception {
        File file = new File(folder.getRoot(), "events.tmp");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(entries.length);
            for (String entry : entries) {
                byte[] bytes = entry.getBytes(StandardCharsets.UTF_8);
                out.writeInt(bytes.length);
                out.write(bytes);
            }
        }
        return file;
    }

    /**
     * Reads only the leading entry count, which is enough to see how many events a flush left
     * behind.
     */
    private static int count(File file) throws Exception {
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            return in.readInt();
        }
    }

    @Test
    public void legacyFlushSendsBatchesAndDeletesTheFile() throws Exception {
        try (EventsServer server = new EventsServer(0)) {
            // Three events with batch size 2 give two requests, e1 with e2 and then e3; once both
            // succeed the file is deleted.
            File file = queue(String.format(EVENT, 1), String.format(EVENT, 2), String.format(EVENT, 3));
            run(4, new LegacyEventSender(core(server.url())));
            assertEquals(2, server.received.size());
            assertTrue(server.received.get(0).contains("e1") && server.received.get(0).contains("e2"));
            assertTrue(server.received.get(1).contains("e3"));
            assertFalse(file.exists());
        }
    }

    @Test
    public void legacyFlushBranches() throws Exception {
        try (EventsServer server = new EventsServer(0)) {
            // Entries that decode to null or fail are dropped; the rest are sent.
            File file = queue("null", String.format(EVENT, 1), "{bad", String.format(EVENT, 2));
            run(4, new LegacyEventSender(core(server.url())));
            // The two remaining good entries fit one batch of 2, so one request is sent, and two
            // messages are logged.
            assertEquals(1, server.received.size());
            assertTrue(server.received.get(0).contains("e1") && server.received.get(0).contains("e2"));
            assertFalse(file.exists());
            assertEquals(2, logged.size());
            // A 500 deletes the failed batch and ends the flush.
            server.status = 500;
            file = queue(String.format(EVENT, 1), String.format(EVENT, 2), String.format(EVENT, 3));
            run(4, new LegacyEventSender(core(server.url())));
            // Of three entries, the failed first batch of two is removed and the third is never
            // tried, leaving a count of 1.
            assertEquals(1, count(file));
            assertTrue(logged.get(2).startsWith("Flushing legacy events failed: sdk.HttpStatusException"));
        }
        // A timeout keeps the batch.
        try (ServerSocket silent = new ServerSocket(0)) {
            File file = queue(String.format(EVENT, 1));
            LegacyEventSender sender = new LegacyEventSender(core("http://127.0.0.1:" + silent.getLocalPort()));
            // The socket accepts connections but never answers, so a 300 ms timeout ends the
            // request quickly and the single event stays queued.
            sender.api.timeoutMillis = 300;
            run(4, sender);
            assertEquals(1, count(file));
            assertTrue(logged.get(3).contains("SocketTimeoutException"));
            // No network leaves the file alone.
            ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
            shadowOf(manager).setDefaultNetworkActive(false);
            // A monitor over a manager with no active network stops the sender before any request:
            // the count stays 1 and the fifth log line is the connectivity message.
            sender.config.networkMonitor = new NetworkMonitor(manager);
            run(4, sender);
            assertEquals(List.of(1, "Network isn't connected."), List.of(count(file), logged.get(4)));
        }
    }
}
