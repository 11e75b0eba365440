/*
 * Runs one activity lifecycle step for the measurement scheduler: kind 0 handles a resume at
 * timeMillis, and any other kind handles a pause. A pause posts a pause task on the scheduler's
 * handler with a 2000 ms delay. A resume removes that task if it is still queued, so a quick
 * pause-and-resume leaves no pause behind. A resume also resets session timing, clears the
 * scheduler's enabled flag, may submit a request through the service client, and records
 * engagement times. Both paths first check that they run on the worker and that the handler is
 * initialised.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import java.util.Objects;

public final class LifecycleRunnable implements Runnable {
    public final int kind;
    public final long timeMillis;
    public final UploadScheduler scheduler;

    public LifecycleRunnable(UploadScheduler uploadScheduler, long j, int i) {
        this.kind = i;
        this.timeMillis = j;
        // A null scheduler fails here at construction rather than later inside run().
        Objects.requireNonNull(uploadScheduler);
        this.scheduler = uploadScheduler;
    }

    @Override
    public final void run() {
        int i = this.kind;
        UploadScheduler uploadScheduler = this.scheduler;
        switch (i) {
            case 0:
                uploadScheduler.checkOnWorker();
                uploadScheduler.initHandler();
                long j = this.timeMillis;
                AppMeasurementService appMeasurementService = (AppMeasurementService) uploadScheduler.host;
                MeasurementLogger logger = appMeasurementService.logger;
                AppMeasurementService.checkLogger(logger);
                logger.verboseLog.log(j, "Activity resumed, time");
                // Session timing restarts when the feature is enabled or the scheduler's flag is
                // set. Both lastTime and startTime take the resume time, so the new session is
                // measured from it.
                if (appMeasurementService.config.isFeatureEnabled() || uploadScheduler.isEnabled) {
                    SessionTracker sessionTracker = uploadScheduler.uploadHelper;
                    sessionTracker.checkOnWorker();
                    // The timer is cancelled before the times are replaced, so it cannot run
                    // against the values being reset.
                    sessionTracker.timer.cancel();
                    sessionTracker.lastTime = j;
                    sessionTracker.startTime = j;
                }
                PauseHandler pauseHandler = uploadScheduler.clientHelper;
                AppMeasurementService appMeasurementService2 = (AppMeasurementService) pauseHandler.host;
                pauseHandler.checkOnWorker();
                PauseTask pauseTask = pauseHandler.pendingTask;
                // pendingTask is set by the pause path. If a pause was posted less than 2000 ms
                // ago it is still queued, and removing it here means it never runs.
                if (pauseTask != null) {
                    UploadScheduler uploadScheduler2 = appMeasurementService2.uploadScheduler;
                    AppMeasurementService.checkComponent(uploadScheduler2);
                    uploadScheduler2.checkOnWorker();
                    uploadScheduler2.initHandler();
                    uploadScheduler2.handler.removeCallbacks(pauseTask);
                }
                UploadScheduler uploadScheduler3 = appMeasurementService2.uploadScheduler;
                AppMeasurementService.checkComponent(uploadScheduler3);
                uploadScheduler3.checkOnWorker();
                // Cleared after the session check above has read it, so its value counts for this
                // one resume only.
                uploadScheduler3.isEnabled = false;
                // When this flag is false, no request is sent on resume.
                if (((Boolean) FlagDefaults.resumeFlag.get(null)).booleanValue()) {
                    AnalyticsClient2 analyticsClient2 = appMeasurementService2.analyticsClient;
                    AppMeasurementService.checkComponent(analyticsClient2);
                    analyticsClient2.checkOnWorker();
                    analyticsClient2.checkInitialized();
                    AppMeasurementService appMeasurementService3 = (AppMeasurementService) analyticsClient2.host;
                    ServiceClient serviceClient = appMeasurementService3.getServiceClient();
                    serviceClient.checkOnWorker();
                    serviceClient.checkInitialized();
                    // A local service client receives the request with no further check.
                    if (!serviceClient.isRemote()) {
                        ServiceClient serviceClient2 = appMeasurementService3.getServiceClient();
                        serviceClient2.checkOnWorker();
                        serviceClient2.checkInitialized();
                        // The request and task kind 3 are the same in both branches; only the
                        // version check differs.
                        ParcelableEntry2 request = serviceClient2.buildRequest(true);
                        serviceClient2.submit(new ServiceClientTask(serviceClient2, request, 3));
                    } else {
                        MeasurementUtils measurementUtils = ((AppMeasurementService) serviceClient.host).utils;
                        AppMeasurementService.checkUtils(measurementUtils);
                        // A remote service older than this version is left alone
                        if (measurementUtils.getServiceVersion() >= 262300) {
                            ServiceClient serviceClient3 = appMeasurementService3.getServiceClient();
                            serviceClient3.checkOnWorker();
                            serviceClient3.checkInitialized();
                            ParcelableEntry2 request2 = serviceClient3.buildRequest(true);
                            serviceClient3.submit(new ServiceClientTask(serviceClient3, request2, 3));
                        }
                    }
                }
                EngagementTracker engagementTracker = uploadScheduler.eventHelper;
                engagementTracker.checkOnWorker();
                AppMeasurementService appMeasurementService4 = (AppMeasurementService) engagementTracker.host;
                // Engagement times are recorded only while measurement is enabled. Wall-clock time
                // and elapsedRealtime are read one after the other and passed together.
                if (appMeasurementService4.isMeasurementEnabled()) {
                    StaticHelpers staticHelpers = appMeasurementService4.clock;
                    staticHelpers.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    staticHelpers.getClass();
                    engagementTracker.recordTimes(currentTimeMillis, SystemClock.elapsedRealtime());
                    return;
                }
                return;
            default:
                uploadScheduler.checkOnWorker();
                uploadScheduler.initHandler();
                long j5 = this.timeMillis;
                AppMeasurementService appMeasurementService5 = (AppMeasurementService) uploadScheduler.host;
                MeasurementLogger logger2 = appMeasurementService5.logger;
                AppMeasurementService.checkLogger(logger2);
                logger2.verboseLog.log(j5, "Activity paused, time");
                PauseHandler pauseHandler2 = uploadScheduler.clientHelper;
                AppMeasurementService appMeasurementService6 = (AppMeasurementService) pauseHandler2.host;
                StaticHelpers staticHelpers2 = appMeasurementService6.clock;
                staticHelpers2.getClass();
                long currentTimeMillis2 = System.currentTimeMillis();
                // The pause task receives the current wall-clock time and the pause event time j5.
                pauseHandler2.pendingTask = new PauseTask(pauseHandler2, currentTimeMillis2, j5);
                UploadScheduler uploadScheduler4 = appMeasurementService6.uploadScheduler;
                AppMeasurementService.checkComponent(uploadScheduler4);
                uploadScheduler4.checkOnWorker();
                uploadScheduler4.initHandler();
                PauseTask pauseTask2 = pauseHandler2.pendingTask;
                Handler handler = uploadScheduler4.handler;
                // The delay is what lets a resume cancel the pause. Example: a pause at t followed
                // by a resume at t+1500 ms removes the task, while a resume at t+2500 ms comes
                // after the task has run.
                handler.postDelayed(pauseTask2, 2000L);
                // The upload timer is cancelled on pause only when the feature is enabled;
                // otherwise it keeps running through the pause.
                if (appMeasurementService5.config.isFeatureEnabled()) {
                    uploadScheduler.uploadHelper.timer.cancel();
                    return;
                }
                return;
        }
    }
}
