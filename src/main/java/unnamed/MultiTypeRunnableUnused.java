/*
 * Runs one deferred action chosen by kind, with up to four operands stored as plain Objects and
 * cast back to their real types inside run. Each case reads the four fields in a fixed order, so
 * what first to fourth mean depends on kind alone, and a mismatched set fails with
 * ClassCastException when run is called. The one constructor shown fixes kind 4. For that kind,
 * run executes a block inside an optional trace section and reports the outcome to both a state
 * holder and a future completer.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Trace;
import android.view.Surface;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.work.impl.WorkDatabase;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

/*
 * MultiTypeRunnable's kinds that no file builds (only TextureViewPreview builds one, kind 6): kinds 0 and 1
 * (a capture callback holder's completed and failed capture), 2 (an event scheduled on a transport backend),
 * 3 (a camera session's callback added), 4 (a traced block completing a future, with its own constructor),
 * 5 (work rescheduled after a state check), 7 (a gallery's cached parts written), 8 and the else kind
 * (a consent SDK's view accessibility steps). The file stays out of the build (see README).
 */
public final class MultiTypeRunnableUnused {
    /**
     * Selects the branch in run; kind 6 and any value without its own case fall to the default
     * branch.
     */
    public final int kind;
    /**
     * The operands are untyped so one class can carry every kind; only the casts in the matching
     * case give them types.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The marker is not stored; the operands go into the fields in the order case 4 reads them
     * back.
     */
    public MultiTypeRunnableUnused(EmptyMarker2 marker, String name, kotlin.jvm.functions.Function0 block,
            OperationStateHolder stateHolder, androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        this.kind = 4;
        this.first = name;
        this.second = block;
        this.third = stateHolder;
        this.fourth = completer;
    }

    /**
     * Runs on the calling thread. Cases 2 and 4 catch failures and report them, while every other
     * case lets an exception reach the caller.
     */
    public final void run() {
        switch (this.kind) {
            case 0: {
                CaptureCallbackHolder captureCallbackHolder = (CaptureCallbackHolder) this.first;
                CameraCaptureSession session = (CameraCaptureSession) this.second;
                CaptureRequest request = (CaptureRequest) this.third;
                TotalCaptureResult result = (TotalCaptureResult) this.fourth;
                // Forwards the completed capture to the holder's callback with the same session,
                // request and result; case 1 does the same for a failed capture.
                captureCallbackHolder.callback.onCaptureCompleted(session, request, result);
                return;
            }
            case 1: {
                CaptureCallbackHolder captureCallbackHolder2 = (CaptureCallbackHolder) this.first;
                CameraCaptureSession session = (CameraCaptureSession) this.second;
                CaptureRequest request = (CaptureRequest) this.third;
                CaptureFailure failure = (CaptureFailure) this.fourth;
                captureCallbackHolder2.callback.onCaptureFailed(session, request, failure);
                return;
            }
            case 2: {
                ExecutorDependencies executorDependencies = (ExecutorDependencies) this.first;
                ScheduledEvent scheduledEvent = (ScheduledEvent) this.second;
                // The name is read before the try, so a null event throws here to the caller and
                // never reaches the callback.
                String str = scheduledEvent.backendName;
                ScheduleCallback callback = (ScheduleCallback) this.third;
                EventPayload payload = (EventPayload) this.fourth;
                executorDependencies.getClass();
                Logger logger = ExecutorDependencies.LOGGER;
                try {
                    // If no backend is registered under the name, a warning is logged and the
                    // callback receives an IllegalArgumentException; nothing is dispatched.
                    EventBackend backend = executorDependencies.delegate.get(str);
                    if (backend == null) {
                        String str2 = "Transport backend '" + str + "' is not registered";
                        logger.warning(str2);
                        callback.onScheduled(new IllegalArgumentException(str2));
                    } else {
                        // The backend prepares the payload before it is dispatched, and the
                        // callback hears success once the task is handed to the dispatcher, not
                        // after the task has run.
                        EventPayload payload2 = ((EventEncoder) backend).prepare(payload);
                        executorDependencies.computeDispatcher.run(new ScheduleTask(executorDependencies, 3, scheduledEvent, payload2));
                        callback.onScheduled(null);
                    }
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onScheduled(e);
                    return;
                }
            }
            case 3:
                ((CameraSession) this.first).addCallback((PendingCallback) this.second, (Executor) this.third, (ErrorHandler2) this.fourth);
                return;
            case 4: {
                String str3 = (String) this.first;
                kotlin.jvm.functions.Function0 block = (kotlin.jvm.functions.Function0) this.second;
                OperationStateHolder stateHolder = (OperationStateHolder) this.third;
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.fourth;
                // Read once, so beginSection and endSection stay paired even if tracing is
                // switched on or off while the block runs.
                boolean zIsTracingEnabled = CommonUtils.isTracingEnabled();
                try {
                    if (zIsTracingEnabled) {
                        // Trace section names are capped at 127 characters.
                        if (str3.length() > 127) {
                            // A 200-character name keeps only its first 127 characters.
                            str3 = str3.substring(0, 127);
                        }
                        Trace.beginSection(str3);
                    }
                    try {
                        block.invoke();
                        // The holder is set before the future completes, so code woken by the
                        // future already finds the holder in SUCCESS.
                        stateHolder.setState(NodeSetters.SUCCESS);
                        completer.set(NodeSetters.SUCCESS);
                    } catch (Throwable th) {
                        // Catching Throwable means errors also fail the future rather than leaving
                        // it incomplete; the holder gets a FailureResult that wraps the same
                        // throwable.
                        stateHolder.setState(new FailureResult(th));
                        completer.setException(th);
                    }
                } finally {
                    // Placed in finally so the section is closed even if the holder or the
                    // completer throws.
                    if (zIsTracingEnabled) {
                        Trace.endSection();
                    }
                }
                return;
            }
            case 5: {
                WorkDatabase workDatabase = (WorkDatabase) this.first;
                WorkRecord workRecord = (WorkRecord) this.second;
                List list = (List) this.third;
                WorkConfig workConfig = (WorkConfig) this.fourth;
                WorkRecordDao workRecordDao = workDatabase.E();
                String id = workRecord.id;
                // The check runs through the work database with the work's id. Only when it
                // returns false is the work cancelled on each scheduler in the list and then
                // scheduled again.
                if (!((Boolean) androidx.room.util.a.b(workRecordDao.db, true, false, new StateCheck(id, 23))).booleanValue()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((Scheduler2) it.next()).cancel(workRecord.id);
                    }
                    // Runs after the loop, so each scheduler has already been told to cancel the
                    // id before the work is scheduled again.
                    SchedulerHelper.schedule(workConfig, workDatabase, list);
                    return;
                }
                return;
            }
            case 7: {
                GalleryViews galleryViews = (GalleryViews) this.first;
                String str4 = (String) this.second;
                Map map = (Map) this.third;
                List list2 = (List) this.fourth;
                // Every part is written under the same key, and only if it is present: the marked
                // string when it is non-null, and the map and the list when they are non-empty, so
                // an empty part is simply not written.
                CacheStore cacheStore = (CacheStore) galleryViews.store;
                if (((AtomicMarkableReference) galleryViews.markedValue).getReference() != null) {
                    cacheStore.writeString(str4, (String) ((AtomicMarkableReference) galleryViews.markedValue).getReference());
                }
                if (!map.isEmpty()) {
                    cacheStore.writeMap(str4, map, false);
                }
                if (!list2.isEmpty()) {
                    cacheStore.writeList(str4, list2);
                    return;
                }
                return;
            }
            case 8:
                // Passes the view, the accessibility manager and the two strings to the SDK's
                // helper, in that order.
                io.didomi.sdk.pi.b((View) this.first, (AccessibilityManager) this.second, (String) this.third, (String) this.fourth);
                return;
            // Kind 6 and every kind without its own case end up here; second is cast to String, so
            // operands arranged as in case 8 would fail.
            default:
                io.didomi.sdk.pi.c((View) this.first, (String) this.second, (String) this.third, (String) this.fourth);
                return;
        }
    }
}
