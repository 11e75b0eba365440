/*
 * Delayed runnable whose run method picks one of five jobs by taskType and performs it on target.
 * The jobs are: run a DelayedAction, record elapsed time on an upload helper and its session
 * monitor, post a client upload task, start an uploader, or announce a queued sGTM batch to its
 * app. Each case casts target without checking it, so target's type must match taskType. The
 * default branch looks up queued sGTM batches and broadcasts the first batch's package. It then
 * schedules the next batch whether or not one was found.
 */
package unnamed;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import com.google.android.gms.internal.measurement.zzhc;

import java.util.List;

public final class DelayedTask3 extends DelayedTask2 {
    /**
     * Fixed at construction; values 0 to 3 pick a named case and every other value runs the batch
     * branch.
     */
    public final int taskType;
    public final Object target;

    public DelayedTask3(Object obj, AppDependencies appDependencies, int i) {
        super(appDependencies);
        this.taskType = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                ((DelayedAction) this.target).execute();
                return;
            case 1:
                UploadHelper uploadHelper = (UploadHelper) this.target;
                uploadHelper.verifyWorkerThread();
                MeasurementRuntime runtime = (MeasurementRuntime) uploadHelper.owner;
                // The getClass call only forces a null check on the clock; the time itself is read
                // straight from SystemClock.
                runtime.clock.getClass();
                uploadHelper.recordElapsedTime(SystemClock.elapsedRealtime(), false, false);
                SessionMonitor sessionMonitor = runtime.sessionMonitor;
                // The session monitor is checked before use, and it receives a fresh elapsed-time
                // reading rather than the one passed to the upload helper.
                MeasurementRuntime.checkComponent(sessionMonitor);
                runtime.clock.getClass();
                sessionMonitor.updateElapsed(SystemClock.elapsedRealtime());
                return;
            case 2:
                RuntimeComponent component = (ClientUploadTask) this.target;
                component.logger().verbose.log("[sgtm] Starting client upload from DelayedRunnable");
                AnalyticsClient2 analyticsClient2 = ((MeasurementRuntime) component.value).analyticsClient;
                MeasurementRuntime.checkClient(analyticsClient2);
                // The upload is not run here; it is handed to the analytics client as a task that
                // carries this runnable.
                analyticsClient2.post(new TaskRunnable(this, 8));
                return;
            case 3:
                UploadStarter uploadStarter = (UploadStarter) this.target;
                uploadStarter.ensureReady();
                uploadStarter.getLogger().verbose.log("Starting upload from DelayedRunnable");
                uploadStarter.uploader.startUpload();
                return;
            default:
                MeasurementService measurementService = (MeasurementService) this.target;
                // Store access below requires the worker thread, so the check comes first.
                measurementService.getWorker().checkOnWorkerThread();
                EventLogger eventLogger = measurementService.eventLogger;
                MeasurementService.checkStore(eventLogger);
                // Only the first returned batch is used, and its package decides which app gets
                // the broadcast.
                List batches = eventLogger.queryBatches(null, IntegerListHolder.of(zzhc.SGTM_CLIENT), 1);
                if (!batches.isEmpty()) {
                    String packageName = ((QueuedBatch) batches.get(0)).packageName;
                    measurementService.getLog().verbose.logWithValue(packageName, "[sgtm] Processing next sGTM batch for app");
                    ((StaticHelpers) measurementService.getClock()).getClass();
                    // Stored only when a batch exists, so an empty query leaves the previous time
                    // in place.
                    measurementService.lastBatchTime = SystemClock.elapsedRealtime();
                    Intent intent = new Intent();
                    intent.setAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
                    // Setting the package limits delivery of the broadcast to that one app.
                    intent.setPackage(packageName);
                    Context context = measurementService.environment.context;
                    // Below API 34 a plain broadcast is sent; from 34 on, the bundle from basic
                    // BroadcastOptions is passed with it through ApiCompat.
                    if (Build.VERSION.SDK_INT < 34) {
                        context.sendBroadcast(intent);
                    } else {
                        ApiCompat.sendBroadcast(context, intent, ApiCompat.toBroadcastOptions(BroadcastOptions.makeBasic()).toBundle());
                    }
                }
                // Runs on both paths, so the job keeps rescheduling itself even when no batch is
                // queued.
                measurementService.scheduleNextBatch();
                return;
        }
    }
}
