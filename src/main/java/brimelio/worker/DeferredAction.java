/*
 * Runs one of twenty small deferred jobs, chosen by an int code, against a payload whose type that
 * code dictates; codes outside 0 to 19 fall to the last branch. Most branches are a few lines: a
 * Flutter channel call, camera open checks, cancelling futures, closing resources, stopping
 * tracked entries, dispatching a pending batch, notifying listeners or observers, or posting
 * follow-up work. The long branch drains a legacy queue file of serialized events in batches. It
 * decodes entries from the head, sends each batch through the sender's api, and removes as many
 * head entries as events were decoded. A send failure, or any other failure, is logged and ends
 * the drain for that run.
 */
package brimelio.worker;

import android.hardware.camera2.CameraDevice;
import android.net.ConnectivityManager;

import bridge.CameraRef;

import camera.BatchedDispatcher;
import camera.CameraController;
import camera.OpenState;
import camera.PendingOpenCheck;
import camera.ReopenAttempt;
import camera.StateListener;

import com.brimelio.BrimeLioEvent;

import db.BrimeLioCore;

import futures.PendingFuture;

import helpers.Checks;
import helpers.CloseHelper;
import helpers.LegacyFiles;

import holders.MapOwner;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import media.Resource;
import media.Trackable;

import push.MessageTask;

import replay.ReplayScheduler;

import sdk.EntryFile;
import sdk.HttpStatusException;
import sdk.JsonSerializer;
import sdk.LegacyEventSender;
import sdk.LegacyEventType;
import sdk.QueueIterator;

public final class DeferredAction implements Runnable {
    // Selects which of the merged tasks this instance runs.
    public final int kind;
    /**
     * Cast in run() to the type the kind expects, so a mismatched pair fails with
     * ClassCastException only when the action runs, not when it is built.
     */
    public final Object payload;

    /**
     * Neither argument is checked here; a kind of 20 or -1 is accepted and later handled by the
     * default branch, which treats the payload as a ReplayScheduler.
     */
    public DeferredAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    PluginHost holder = (PluginHost) this.payload;
                    Map emptyArgs = MapsKt.emptyMap();
                    // The null test stands for a Kotlin lateinit read: if channel was not set
                    // before this runs, the Kotlin helper throws
                    // UninitializedPropertyAccessException, so the throw null after it is not
                    // reached.
                    MethodChannel channel = holder.channel;
                    if (channel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("channel");
                        throw null;
                    }
                    // Calls the Dart side with an empty argument map and passes no result
                    // callback, so any reply from Dart is not observed.
                    channel.invokeMethod("onFeatureFlagsCallback", emptyArgs);
                    return;
                }
            case 1:
                {
                    PendingOpenCheck holder = (PendingOpenCheck) this.payload;
                    // State is read when the action runs, not when it was queued; only
                    // PENDING_OPEN or OPENING_WITH_ERROR trigger an open, and any other state,
                    // such as OPENED, makes the check do nothing.
                    if (holder.controller.state == OpenState.PENDING_OPEN || holder.controller.state == OpenState.OPENING_WITH_ERROR) {
                        // Passes false here, while the reopen branch (kind 13) passes true to the
                        // same method.
                        holder.controller.tryOpen(false);
                    }
                    return;
                }
            case 2:
                {
                    CameraRef holder = (CameraRef) this.payload;
                    // Re-checks OPENED at run time, so onOpened is skipped if the camera left that
                    // state between scheduling and running.
                    if (((CameraController) holder.camera).state == OpenState.OPENED) {
                        ((CameraController) holder.camera).onOpened();
                    }
                    return;
                }
            case 3:
                {
                    ((PendingFuture) this.payload).cancel(true);
                    return;
                }
            case 4:
                {
                    // Sends events left in the legacy queue file, one batch at a time.
                    LegacyEventSender holder = (LegacyEventSender) this.payload;
                    BrimeLioCore core = holder.config;
                    network.NetworkMonitor monitor = core.networkMonitor;
                    // A missing monitor counts as connected; only a monitor that reports no
                    // connection skips the flush, which leaves the file untouched for a later run.
                    if (monitor != null && !monitor.isConnected()) {
                        core.logger.log("Network isn't connected.");
                    } else {
                        String storagePath = core.storagePath;
                        // With no storage path there is nowhere to look, and the branch returns
                        // without logging.
                        if (storagePath != null) {
                            File directory = new File(storagePath);
                            // The queue file sits in the storage directory and is named from
                            // core.storageKey plus the ".tmp" suffix.
                            File tempFile = new File(directory, strings.StringConcat.build(new StringBuilder(), core.storageKey, ".tmp"));
                            if (LegacyFiles.isPresent(core, tempFile)) {
                                // Stays null if building fails, which is why each later close
                                // first tests for null.
                                EntryFile queueFile = null;
                                // Labelled blocks control the exits: a break out of failing
                                // reaches the logging step after it, a break out of drained
                                // reaches the close-and-return step, and a break out of closing
                                // skips both and returns.
                                closing: {
                                    Throwable firstError;
                                    Throwable closeError;
                                    failing: {
                                        int deleteIndex;
                                        try {
                                            filequeue.EntryFileBuilder builder = new filequeue.EntryFileBuilder();
                                            builder.legacy = false;
                                            builder.file = tempFile;
                                            // Starts at 1 and counts removals in the failure-path
                                            // delete loop, which stops once it equals eventCount.
                                            deleteIndex = 1;
                                            // legacy is set twice, and build() sees only the final
                                            // true.
                                            builder.legacy = true;
                                            // A build failure goes to the log with queueFile still
                                            // null, so there is nothing to close.
                                            queueFile = builder.build();
                                        } catch (Throwable error) {
                                            firstError = error;
                                            break failing;
                                        }
                                        // Each pass starts a new batch from the current head of
                                        // the file, because the entries of the batch before were
                                        // removed after a successful send.
                                        batches: while (true) {
                                            drained: {
                                                ArrayList list;
                                                QueueIterator iterator;
                                                int eventCount;
                                                try {
                                                    // An empty queue file ends the flush; the file is
                                                    // deleted, closed and the method returns.
                                                    if ((queueFile.count == 0 ? 1 : 0) != 0) {
                                                        LegacyFiles.delete(tempFile, core);
                                                        break drained;
                                                    }
                                                    // list collects decoded events for one send, and
                                                    // eventCount is how many head entries get removed
                                                    // once that batch is settled.
                                                    list = new ArrayList();
                                                    iterator = new QueueIterator(queueFile);
                                                    eventCount = 0;
                                                } catch (Throwable error) {
                                                    firstError = error;
                                                    break;
                                                }
                                                while (true) {
                                                    batchReady: {
                                                        entryDone: {
                                                            Throwable entryError;
                                                            entryFailed: {
                                                                ByteArrayInputStream stream;
                                                                try {
                                                                    // An exhausted iterator ends collection, and
                                                                    // whatever the list holds is sent even if it is
                                                                    // below the batch size.
                                                                    if (!iterator.hasNext()) {
                                                                        break batchReady;
                                                                    }
                                                                    // Each element is the raw byte content of one queued
                                                                    // entry.
                                                                    byte[] bytes = (byte[]) iterator.next();
                                                                    try {
                                                                        stream = new ByteArrayInputStream(bytes);
                                                                    } catch (Throwable error) {
                                                                        entryError = error;
                                                                        break entryFailed;
                                                                    }
                                                                } catch (Throwable error) {
                                                                    firstError = error;
                                                                    break;
                                                                }
                                                                try {
                                                                    JsonSerializer serializer = core.serializer();
                                                                    Charset charset = kotlin.text.Charsets.UTF_8;
                                                                    // Entries are read as UTF-8 JSON through a reader
                                                                    // with an 8192-character buffer, and each is decoded
                                                                    // as a single BrimeLioEvent.
                                                                    InputStreamReader reader = new InputStreamReader(stream, charset);
                                                                    BufferedReader bufferedReader = new BufferedReader(reader, 8192);
                                                                    BrimeLioEvent event = (BrimeLioEvent) serializer.mapper.read(bufferedReader, new LegacyEventType().type);
                                                                    // Only successfully decoded events raise eventCount;
                                                                    // entries that decode to null are passed to
                                                                    // dropEntry instead and are not counted.
                                                                    if (event != null) {
                                                                        list.add(event);
                                                                        eventCount++;
                                                                    } else {
                                                                        holder.dropEntry(iterator, null);
                                                                    }
                                                                    // The per-entry stream is closed before the next
                                                                    // entry is read; a close failure becomes entryError
                                                                    // and goes to dropEntry.
                                                                    try {
                                                                        stream.close();
                                                                        break entryDone;
                                                                    } catch (Throwable error) {
                                                                        entryError = error;
                                                                    }
                                                                } catch (Throwable error) {
                                                                    // A failed read hands the stream and the original
                                                                    // error to CloseHelper.closeAfter and then rethrows;
                                                                    // whatever comes out is stored as entryError.
                                                                    try {
                                                                        throw error;
                                                                    } catch (Throwable rethrown) {
                                                                        try {
                                                                            CloseHelper.closeAfter(stream, error);
                                                                            throw rethrown;
                                                                        } catch (Throwable closeFailure) {
                                                                            entryError = closeFailure;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // Entry-level failures are given to dropEntry along
                                                            // with the iterator; if dropEntry itself throws, the
                                                            // whole flush stops and that error is logged.
                                                            try {
                                                                holder.dropEntry(iterator, entryError);
                                                            } catch (Throwable error) {
                                                                firstError = error;
                                                                break;
                                                            }
                                                        }
                                                        try {
                                                            // The size check runs after every entry, dropped
                                                            // ones included. With maxBatchSize 50, the loop
                                                            // keeps reading until the 50th decoded event makes
                                                            // the size 50, and then that batch is sent.
                                                            if (list.size() < core.maxBatchSize) {
                                                                continue;
                                                            }
                                                        } catch (Throwable error) {
                                                            firstError = error;
                                                            break;
                                                        }
                                                    }
                                                    try {
                                                        // An empty batch, for example when every entry read
                                                        // was dropped, is not sent, and control goes
                                                        // straight to the next pass.
                                                        if (!list.isEmpty()) {
                                                            Throwable sendError;
                                                            int shouldDelete;
                                                            sendFailed: {
                                                                Throwable caughtError;
                                                                rethrow: {
                                                                    HttpStatusException httpError;
                                                                    Throwable unexpected;
                                                                    httpFailed: {
                                                                        Throwable ioError;
                                                                        ioFailed: {
                                                                            int index;
                                                                            try {
                                                                                try {
                                                                                    if (false) {
                                                                                        throw (IOException) null;
                                                                                    }
                                                                                    // The whole list goes out in one call, so a batch of
                                                                                    // up to maxBatchSize events takes one request.
                                                                                    holder.api.sendBatch(list);
                                                                                    // After a successful send with no decoded events,
                                                                                    // nothing is removed from the file.
                                                                                    if (eventCount <= 0 || 1 > eventCount) {
                                                                                        continue batches;
                                                                                    }
                                                                                    index = 1;
                                                                                } catch (HttpStatusException statusError) {
                                                                                    httpError = statusError;
                                                                                    break httpFailed;
                                                                                } catch (IOException ioFailure) {
                                                                                    ioError = ioFailure;
                                                                                    break ioFailed;
                                                                                }
                                                                            } catch (Throwable other) {
                                                                                unexpected = other;
                                                                                sendError = unexpected;
                                                                                shouldDelete = 1;
                                                                                break sendFailed;
                                                                            }
                                                                            // Removes exactly eventCount entries from the head.
                                                                            // For eventCount 3, index runs 1, 2, 3, and after
                                                                            // the third removal the next batch starts.
                                                                            while (true) {
                                                                                deleted: {
                                                                                    exhausted: {
                                                                                        Throwable deleteError;
                                                                                        try {
                                                                                            try {
                                                                                                if (false) {
                                                                                                    throw (IOException) null;
                                                                                                }
                                                                                                try {
                                                                                                    queueFile.removeFirst();
                                                                                                    break deleted;
                                                                                                } catch (NoSuchElementException empty) {
                                                                                                    // An empty file ends the removal early; the temp
                                                                                                    // file is deleted and the next pass begins, where
                                                                                                    // the empty count check ends the flush.
                                                                                                    break exhausted;
                                                                                                } catch (Throwable removeFailure) {
                                                                                                    deleteError = removeFailure;
                                                                                                }
                                                                                            } catch (HttpStatusException statusError) {
                                                                                                httpError = statusError;
                                                                                                break httpFailed;
                                                                                            } catch (IOException ioFailure) {
                                                                                                ioError = ioFailure;
                                                                                                break;
                                                                                            }
                                                                                        } catch (Throwable other) {
                                                                                            unexpected = other;
                                                                                            sendError = unexpected;
                                                                                            shouldDelete = 1;
                                                                                            break sendFailed;
                                                                                        }
                                                                                        // Any other removal failure is logged and still
                                                                                        // counts as one removal, so the loop moves on and
                                                                                        // does not retry that entry.
                                                                                        core.logger.log("Error deleting file: " + deleteError + ".");
                                                                                        break deleted;
                                                                                    }
                                                                                    LegacyFiles.delete(tempFile, core);
                                                                                    continue batches;
                                                                                }
                                                                                if (index == eventCount) {
                                                                                    continue batches;
                                                                                }
                                                                                index++;
                                                                            }
                                                                        }
                                                                        try {
                                                                            // Timeouts, unknown hosts and cancellations keep the events for a later retry.
                                                                            int retryable;
                                                                            if (!(ioError instanceof SocketTimeoutException) && !(ioError instanceof UnknownHostException)) {
                                                                                String message = ioError.getMessage();
                                                                                int interrupted;
                                                                                // The "Canceled" match is exact and case-sensitive,
                                                                                // and InterruptedIOException matches whatever its
                                                                                // message is. A connection refusal with any other
                                                                                // message is not retryable, so its batch is removed.
                                                                                if ((message != null ? !message.contentEquals("Canceled") : true) && !(ioError instanceof InterruptedIOException)) {
                                                                                    interrupted = 0;
                                                                                } else {
                                                                                    interrupted = 1;
                                                                                }
                                                                                if (interrupted == 0) {
                                                                                    retryable = 0;
                                                                                } else {
                                                                                    retryable = 1;
                                                                                }
                                                                            } else {
                                                                                retryable = 1;
                                                                            }
                                                                            // XOR with 1 turns retryable 1 into shouldDelete 0,
                                                                            // and retryable 0 into shouldDelete 1.
                                                                            shouldDelete = retryable ^ 1;
                                                                        } catch (Throwable other) {
                                                                            unexpected = other;
                                                                            sendError = unexpected;
                                                                            shouldDelete = 1;
                                                                            break sendFailed;
                                                                        }
                                                                        try {
                                                                            // The IO error is rethrown here only to capture it
                                                                            // as caughtError, which is thrown again after the
                                                                            // deletion decision is applied.
                                                                            throw ioError;
                                                                        } catch (Throwable thrown) {
                                                                            caughtError = thrown;
                                                                            break rethrow;
                                                                        }
                                                                    }
                                                                    try {
                                                                        // A status below 400 keeps the batch and 400 or
                                                                        // above removes it. For example, 302 keeps the
                                                                        // events and 503 removes them.
                                                                        shouldDelete = httpError.statusCode < 400 ? 0 : 1;
                                                                    } catch (Throwable other) {
                                                                        unexpected = other;
                                                                        sendError = unexpected;
                                                                        shouldDelete = 1;
                                                                        break sendFailed;
                                                                    }
                                                                    try {
                                                                        throw httpError;
                                                                    } catch (Throwable thrown) {
                                                                        caughtError = thrown;
                                                                    }
                                                                }
                                                                sendError = caughtError;
                                                            }
                                                            // Removes the head eventCount entries of a batch
                                                            // that should not be retried, with deleteIndex
                                                            // counting from 1. An empty file stops the loop
                                                            // early and deletes the temp file.
                                                            if (shouldDelete != 0 && eventCount > 0 && 1 <= eventCount) {
                                                                while (true) {
                                                                    try {
                                                                        queueFile.removeFirst();
                                                                    } catch (NoSuchElementException empty) {
                                                                        LegacyFiles.delete(tempFile, core);
                                                                        break;
                                                                    } catch (Throwable removeFailure) {
                                                                        core.logger.log("Error deleting file: " + removeFailure + ".");
                                                                    }
                                                                    if (deleteIndex == eventCount) {
                                                                        break;
                                                                    }
                                                                    deleteIndex++;
                                                                }
                                                            }
                                                            // The send error is thrown into the catch just below
                                                            // it and recorded as firstError, so the flush logs
                                                            // it and stops; entries that were kept stay in the
                                                            // file for a later run.
                                                            throw sendError;
                                                        } else {
                                                            continue batches;
                                                        }
                                                    } catch (Throwable error) {
                                                        firstError = error;
                                                        break;
                                                    }
                                                }
                                                // Reached only after an inner break has recorded
                                                // firstError; it leaves the batch loop for the
                                                // logging path, not the normal close.
                                                break;
                                            }
                                            try {
                                                // Normal end, after the empty count check: the queue
                                                // file is closed and the method returns without
                                                // logging.
                                                queueFile.close();
                                                return;
                                            } catch (Throwable error) {
                                                closeError = error;
                                                break closing;
                                            }
                                        }
                                    }
                                    try {
                                        // Every failure path above, including build, read,
                                        // dropEntry and send failures, ends here with one log
                                        // line.
                                        core.logger.log("Flushing legacy events failed: " + firstError + ".");
                                    } catch (Throwable error) {
                                        // If logging itself fails, the file is still closed, with
                                        // any close error ignored, and the logging error
                                        // propagates out of run().
                                        if (queueFile != null) {
                                            try {
                                                queueFile.close();
                                            } catch (Throwable ignored) {}
                                        }
                                        throw error;
                                    }
                                    // A close failure after logging is caught here and not logged.
                                    if (queueFile != null) {
                                        try {
                                            queueFile.close();
                                        } catch (Throwable error) {
                                            closeError = error;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            case 5:
                {
                    ((ScheduledFuture) this.payload).cancel(true);
                    return;
                }
            case 6:
                {
                    ((futures.FutureCompleter) this.payload).complete(null);
                    return;
                }
            case 7:
                ((Resource) this.payload).close();
                return;
            case 8:
                {
                    media.Worker holder = (media.Worker) this.payload;
                    // stopped is set before process() runs, so that call already sees the flag.
                    holder.stopped = true;
                    holder.process();
                    return;
                }
            case 9:
                {
                    // A null entries map is skipped; otherwise stop() is called on each value in
                    // the map's own iteration order.
                    AbstractMap holder = (collection.EntryMap) ((stores.EntryStore) this.payload).entries;
                    if (holder != null) {
                        for (Trackable entry : (Collection<Trackable>) holder.values()) {
                            entry.stop();
                        }
                    }
                    return;
                }
            case 10:
                {
                    jobs.PendingJob holder = (jobs.PendingJob) this.payload;
                    // Same order as kind 8: the stopped flag is set before process() runs.
                    holder.stopped = true;
                    holder.process();
                    return;
                }
            case 11:
                {
                    // Same as kind 9, reading the map from a MapOwner payload.
                    AbstractMap map = (collection.EntryMap) ((MapOwner) this.payload).entries;
                    if (map != null) {
                        for (Trackable entry : (Collection<Trackable>) map.values()) {
                            entry.stop();
                        }
                    }
                    return;
                }
            case 12:
                ((CameraDevice) this.payload).close();
                return;
            case 13:
                {
                    ReopenAttempt holder = (ReopenAttempt) this.payload;
                    // A cancelled attempt does nothing, whatever the controller's current state.
                    if (!holder.cancelled) {
                        // Passes to Checks.require whether the controller is in REOPENING or
                        // REOPENING_QUIRK before any open is tried.
                        Checks.require(null, holder.reopener.controller.state == OpenState.REOPENING || holder.reopener.controller.state == OpenState.REOPENING_QUIRK);
                        // shouldForceOpen chooses between the forced and the normal open, and both
                        // are called with true.
                        if (holder.reopener.shouldForceOpen()) {
                            holder.reopener.controller.tryForceOpen(true);
                        } else {
                            holder.reopener.controller.tryOpen(true);
                        }
                    }
                    return;
                }
            case 14:
                {
                    BatchedDispatcher holder = (BatchedDispatcher) this.payload;
                    Object lock;
                    lock = holder.lock;
                    // Dispatch and clear run under holder.lock, so other code holding the same
                    // lock cannot change pending in between.
                    synchronized (lock) {
                        if (!holder.pending.isEmpty()) {
                            try {
                                // All pending items go out in one call; if there are 3, dispatch
                                // gets all 3.
                                holder.dispatch(holder.pending);
                            } finally {
                                // The clear runs in finally, so the pending items are discarded
                                // even when dispatch throws, and the exception still leaves run().
                                holder.pending.clear();
                            }
                        }
                    }
                    return;
                }
            case 15:
                // A LinkedHashSet is walked in insertion order.
                for (StateListener listener : (LinkedHashSet<StateListener>) this.payload) {
                    // getClass() serves only as a null check, so a null element throws
                    // NullPointerException before handle is called.
                    listener.getClass();
                    // Each listener is passed itself as the argument.
                    listener.handle(listener);
                }
                return;
            case 16:
                {
                    connectivity.NetworkStream holder = (connectivity.NetworkStream) this.payload;
                    EventChannel.EventSink sink = holder.sink;
                    ConnectivityManager manager = (ConnectivityManager) holder.watcher.service;
                    // Looks up the capabilities of the active network, passes them to the mapper,
                    // and sends the result to the Flutter event sink.
                    sink.success(netcaps.CapabilityMapper.describe(manager.getNetworkCapabilities(manager.getActiveNetwork())));
                    return;
                }
            case 17:
                // Passes the task's payload field, not the task itself.
                com.google.firebase.messaging.w_2.d(((MessageTask) this.payload).payload);
                return;
            case 18:
                {
                    tracking.RefreshTask holder = (tracking.RefreshTask) this.payload;
                    // prepare() runs before the registry and selected keys are read.
                    holder.prepare();
                    observers.ObserverRegistry registry = (observers.ObserverRegistry) holder.registry;
                    Set keys = (HashSet) holder.selectedKeys;
                    synchronized (registry.lock) {
                        // A null key set means every registered observer; otherwise only the
                        // selected keys are visited. The lock is held for the whole walk,
                        // including each notification.
                        for (Iterator iterator = (keys == null ? registry.observers.keySet() : keys).iterator(); iterator.hasNext(); ) {
                            observers.ObserverKey key = (observers.ObserverKey) iterator.next();
                            // Selected keys that are no longer in the registry are skipped.
                            if (registry.observers.containsKey(key)) {
                                registry.notifyObserver((observers.ObserverEntry) registry.observers.get(key));
                            }
                        }
                    }
                    return;
                }
            case 19:
                {
                    callbacks.ResultCallback callback = (callbacks.ResultCallback) this.payload;
                    // A null payload fails here, before onResult.
                    Intrinsics.checkNotNullParameter(callback, "$callback");
                    // The callback always gets a null result.
                    callback.onResult(null);
                    return;
                }
            default:
                {
                    // Handles kind 19's successors and any out-of-range kind. The work is not run
                    // here; a new task built from the scheduler is posted to the host's queue.
                    ReplayScheduler holder = (ReplayScheduler) this.payload;
                    hosts.TaskHost host = (hosts.TaskHost) holder.host;
                    io.sentry.android.replay.capture.a_2 task = new io.sentry.android.replay.capture.a_2(28, holder);
                    ((queues.TaskQueue) host).post(task);
                    return;
                }
        }
    }
}
