/*
 * Robolectric tests of TaggedDispatcher, which chooses its behavior from its kind number and the
 * target it wraps. Each test builds dispatchers of several kinds, calls one entry point, and
 * checks the effect on the target or the value that comes back. Callbacks record into the got
 * list, and JUnit makes a fresh test instance for each method, so every expected list starts empty
 * and also fixes the order of effects. record is that list's add used as a Function1 target. Reply
 * and failed supply result receivers and failed tasks, and Boom shows whether a constructor ran.
 */
package app.dispatch;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import android.content.*;
import android.util.Size;
import android.view.*;
import android.widget.TextView;
import cameracore.*;
import cameraimpl.*;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.messaging.*;
import futures.*;
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore.*;
import io.flutter.view.TextureRegistry;
import io.sentry.*;
import io.sentry.android.core.internal.gestures.SentryGestureListener;
import io.sentry.android.replay.capture.BufferCaptureStrategy;
import io.sentry.protocol.SentryId;
import java.io.File;
import java.util.*;
import java.util.concurrent.*;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import support.CallbackFutures;
import tasks.*;
import taskutil.TaskResults;

@RunWith(RobolectricTestRunner.class)
public class TaggedDispatcherTest {
    private final List<Object> got = new ArrayList<>();
    /**
     * Returns add's boolean as the function value; only the effect on got matters.
     */
    private final Function1 record = got::add;

    public static class Boom {
        /**
         * Field initializers run at the start of a constructor, so x is 5 only when a constructor
         * runs.
         */
        public int x = 5;

        public Boom() {
            throw new IllegalStateException("boom");
        }
    }

    /**
     * Records success() as "void", a success value as itself, and an error as the throwable.
     */
    class Reply implements VoidResult, Result {
        public void success() {
            got.add("void");
        }

        public void success(Object result) {
            got.add(result);
        }

        public void error(Throwable e) {
            got.add(e);
        }
    }

    /**
     * An already failed task, the counterpart of TaskResults.forResult.
     */
    private static Task failed(Exception e) {
        TaskSource source = new TaskSource();
        source.trySetException(e);
        return source.task;
    }

    @Test
    public void countsTheImageBeforeHandlingIt() {
        // The array cell lets the handler lambda read the counter it is passed to.
        ImageCounter[] counter = new ImageCounter[1];
        counter[0] = new ImageCounter(image -> got.add(image + "@" + counter[0].count));
        new TaggedDispatcher(0, counter[0]).onCameraClosed(() -> "img");
        // The handler saw count 1, so the count rises before the handler runs.
        assertEquals(List.of("img@1"), got);
    }

    @Test
    public void encodesEventAsUtf8Json() {
        byte[] bytes = (byte[]) new TaggedDispatcher(0, null).apply(new Event(Event.Type.URGENT, Map.of("k", "é")));
        // Decoding as UTF-8 and matching a raw é shows that the character was encoded, not
        // escaped.
        assertEquals("{\"type\":\"URGENT\",\"payload\":{\"k\":\"é\"}}", new String(bytes, UTF_8));
    }

    @Test
    public void onResultKind4CompletesFutureOthersCallFunction() throws Exception {
        Completer completer = new Completer(new SafeFuture());
        // Kind 4 completes the completer's future with the value.
        new TaggedDispatcher(4, new preview.ResultHandler(completer)).onResult("a");
        // Any other kind passes the value to the Function1.
        new TaggedDispatcher(0, new preview.ValueHandler(record)).onResult("b");
        assertEquals("a", completer.future.get());
        assertEquals(List.of("b"), got);
    }

    @Test
    public void forwardsStateEvent() {
        CameraSystem system = new CameraSystem(new CameraRepository(), null, null);
        StateEvent event = new StateEvent("OPEN");
        new TaggedDispatcher(0, system).forwardEvent(event);
        assertSame(event, system.state);
    }

    @Test
    public void executeTaskKinds() throws Exception {
        File report = File.createTempFile("session", ".cls");
        // Kind 22 gives true for a successful session report task and deletes the report's file.
        assertEquals(true, new TaggedDispatcher(22, null).executeTask(TaskResults.forResult(new crash.SessionReport("s", report))));
        assertFalse(report.exists());
        // A failed task gives false.
        assertEquals(false, new TaggedDispatcher(22, null).executeTask(failed(new Exception())));
        CountDownLatch latch = new CountDownLatch(1);
        // Kind 23 counts the latch down, even with a null task.
        new TaggedDispatcher(23, latch).executeTask(null);
        assertEquals(0, latch.getCount());
        Task made = TaskResults.forResult(1);
        // Kind 24 returns the very task that the Callable makes.
        assertSame(made, new TaggedDispatcher(24, (Callable) () -> made).executeTask(null));
        // Kind 0 runs the Runnable and returns a task that succeeded with null.
        Task done = (Task) new TaggedDispatcher(0, (Runnable) () -> got.add("ran")).executeTask(null);
        assertTrue(done.isSuccessful() && done.getResult() == null);
        assertEquals(List.of("ran"), got);
    }

    @Test
    public void providesSizedSurfaceAndReleasesItWhenDropped() throws Exception {
        TextureRegistry.SurfaceProducer producer = new TextureRegistry.SurfaceProducer();
        SurfaceRequest request = new SurfaceRequest(new Size(640, 480));
        // The request's 640x480 size becomes the producer's size.
        new TaggedDispatcher(new preview.PreviewHost(), producer).provideSurface(request);
        Surface surface = request.surface;
        assertSame(producer.surface, surface);
        assertEquals(List.of(640, 480), List.of(producer.width, producer.height));
        assertTrue(surface.isValid());
        producer.cleanup();
        // The release may happen later, so the loop polls for up to about two seconds (100 checks
        // of 20 ms).
        for (int i = 0; i < 100 && surface.isValid(); i++) {
            Thread.sleep(20);
        }
        assertFalse(surface.isValid());
    }

    @Test
    public void shutdownKind1KeepsCompleterOthersFinishAfterEveryCameraIsReleased() throws Exception {
        requests.RequestCompleteListener listener = new requests.RequestCompleteListener();
        // Kind 1 hands the completer to the listener, whose task result then completes the future.
        SafeFuture request = CallbackFutures.getFuture(new TaggedDispatcher(1, listener));
        listener.handleResult(TaskResults.forResult("ok"));
        assertEquals("ok", request.get());
        CameraRepository repo = new CameraRepository();
        SettableFuture a = SettableFuture.create(), b = SettableFuture.create();
        // Each camera entry yields a release future that the test completes by hand.
        repo.cameras.put("0", () -> a);
        repo.cameras.put("1", () -> b);
        ExecutorService helper = Executors.newSingleThreadExecutor();
        // Kind 0 shuts the camera system down; each getFuture call starts that shutdown or joins
        // it.
        TaggedDispatcher shutdown = new TaggedDispatcher(0, new CameraSystem(repo, helper, Runnable::run));
        SafeFuture first = CallbackFutures.getFuture(shutdown);
        SafeFuture deinit = repo.deinitFuture;
        // A second shutdown while the first is pending reuses the same deinit future.
        SafeFuture second = CallbackFutures.getFuture(shutdown);
        assertTrue(helper.isShutdown());
        assertSame(deinit, repo.deinitFuture);
        assertTrue(repo.cameras.isEmpty());
        a.set(null);
        // Camera 1 is still unreleased, so nothing may finish yet.
        assertFalse(first.isDone() || second.isDone() || deinit.isDone());
        b.set(null);
        assertTrue(first.isDone() && second.isDone() && deinit.isDone());
        // Once the shutdown finishes, the deinit future is cleared, and a further shutdown
        // completes at once.
        assertNull(repo.deinitFuture);
        assertTrue(CallbackFutures.getFuture(shutdown).isDone());
    }

    @Test
    public void handleResultKinds() {
        // Kind 7 closes the closer, which records closed.
        new TaggedDispatcher(7, new closeables.Closer(() -> got.add("closed"))).handleResult(null);
        Intent intent = new Intent("wake");
        k0_2.a.add(intent);
        // Kind 9 removes its intent from the static k0_2.a collection.
        new TaggedDispatcher(9, intent).handleResult(null);
        assertFalse(k0_2.a.contains(intent));
        m0_2 request = new m0_2();
        // Kind 10 completes the b task of the m0_2 request successfully.
        new TaggedDispatcher(10, request).handleResult(null);
        assertTrue(request.b.task.isSuccessful());
        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
        ScheduledFuture timeout = timer.schedule(() -> {}, 1, TimeUnit.HOURS);
        // Kind 11 cancels the scheduled future.
        new TaggedDispatcher(11, timeout).handleResult(null);
        timer.shutdown();
        assertTrue(timeout.isCancelled());
        Reply reply = new Reply();
        // Kind 26 calls the success method that takes no value, so the result 1 is not recorded.
        new TaggedDispatcher(26, reply).handleResult(TaskResults.forResult(1));
        // Kind 0 passes a success value on.
        new TaggedDispatcher(0, reply).handleResult(TaskResults.forResult(2));
        Exception fault = new Exception();
        // A failed task reaches error with its exception.
        new TaggedDispatcher(0, reply).handleResult(failed(fault));
        // Kinds 9 to 11 record nothing, so four entries remain, in call order.
        assertEquals(List.of("closed", "void", 2, fault), got);
    }

    @Test
    public void constructKind12CallsConstructorOthersAllocate() throws Exception {
        // Kind 12 calls the no-argument constructor, and a new StringBuilder is empty.
        assertEquals("", new TaggedDispatcher(12, StringBuilder.class.getConstructor()).construct().toString());
        try {
            new TaggedDispatcher(12, Boom.class.getConstructor()).construct();
            fail();
        } catch (RuntimeException e) {
            // The wrapping exception names the constructor, and its cause carries the
            // constructor's own message, boom.
            assertTrue(e.getMessage().contains("'app.dispatch.TaggedDispatcherTest$Boom()'"));
            assertEquals("boom", e.getCause().getMessage());
        }
        // No constructor runs: no throw, and x keeps its default.
        assertEquals(0, ((Boom) new TaggedDispatcher(0, Boom.class).construct()).x);
    }

    @Test
    public void runScopeKind28SetsTransactionOthersReplayId() {
        Scope scope = new Scope(new SentryOptions());
        ITransaction transaction = NoOpTransaction.getInstance();
        // Kind 28 sets the listener's transaction on the scope.
        new TaggedDispatcher(28, new SentryGestureListener(transaction)).run(scope);
        assertSame(transaction, scope.getTransaction());
        SentryId replay = new SentryId();
        // Kind 0 sets the capture strategy's replay id on the scope.
        new TaggedDispatcher(0, new BufferCaptureStrategy(replay)).run(scope);
        assertEquals(replay, scope.getReplayId());
    }

    @Test
    public void onFailureGivesMessageOrToString() {
        new TaggedDispatcher(0, record).onFailure(new Exception("lost"));
        // Without a message, Throwable.toString gives only the class name.
        new TaggedDispatcher(0, record).onFailure(new IllegalStateException());
        assertEquals(List.of("lost", "java.lang.IllegalStateException"), got);
    }

    @Test
    public void runViewMatchesViewClasses() {
        Context context = RuntimeEnvironment.getApplication();
        TaggedDispatcher visitor = new TaggedDispatcher(0, new Class[] {TextView.class});
        // A TextView matches the listed class, and a plain View does not.
        assertTrue(visitor.run(new TextView(context)));
        assertFalse(visitor.run(new View(context)));
    }
}
