/*
 * Records uncaught exceptions before passing them on: for a non-null thread and throwable, and
 * only while data collection is not disabled, it hands the crash to controller together with the
 * settings provider. Whatever happens, the finally block then forwards to the previous default
 * handler, or ends the process with status 1 when there is none.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CrashlyticsUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    /**
     * True while uncaughtException is running; it is set before any recording and cleared only
     * after the default handler returns.
     */
    public final AtomicBoolean handlingException = new AtomicBoolean(false);

    public final CoroutineJobHolder controller;
    public final com.google.firebase.crashlytics.internal.settings.a settingsProvider;
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final DataCollectionArbiter dataCollectionArbiter;

    public CrashlyticsUncaughtExceptionHandler(
            CoroutineJobHolder controller,
            com.google.firebase.crashlytics.internal.settings.a settingsProvider,
            Thread.UncaughtExceptionHandler defaultHandler,
            DataCollectionArbiter dataCollectionArbiter) {
        this.controller = controller;
        this.settingsProvider = settingsProvider;
        this.defaultHandler = defaultHandler;
        this.dataCollectionArbiter = dataCollectionArbiter;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable ex) {
        handlingException.set(true);
        try {
            if (thread == null) {
                Log.isLoggable("FirebaseCrashlytics", 3);
            } else if (ex == null) {
                Log.isLoggable("FirebaseCrashlytics", 3);
            } else {
                // Disabled collection skips recording but not the forwarding in finally.
                if (!dataCollectionArbiter.isDisabled()) {
                    controller.handleUncaughtException(settingsProvider, thread, ex);
                } else {
                    Log.isLoggable("FirebaseCrashlytics", 3);
                    Log.isLoggable("FirebaseCrashlytics", 3);
                }
            }
        } catch (Exception e) {
            // Failures while recording the crash are ignored; the default handling below still runs.
        } finally {
            Log.isLoggable("FirebaseCrashlytics", 3);
            // Forwarding runs even after a failed or skipped recording, so the process still ends
            // the usual way.
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, ex);
            } else {
                int statusCodeAbnormalTermination = 1;
                System.exit(statusCodeAbnormalTermination);
            }
            handlingException.set(false);
        }
    }
}
