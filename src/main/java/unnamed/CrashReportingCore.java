/*
 * Holds the collaborators for crash reporting, taken from a registrar source, and runs the
 * initialization driven by settings. processSettings creates a marker file to show that
 * initialization is under way, registers a log handler, and then has the core object act on the
 * given settings. The marker is deleted afterwards whatever happened. The core and marker fields
 * are not set by the constructor, so they must be assigned before processSettings runs.
 * setInternalKey passes its key and value to the background executor instead of doing the work on
 * the caller's thread.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public final class CrashReportingCore {

    public final com.google.firebase.crashlytics.internal.concurrency.a backgroundExecutor;
    public final Context context;

    public final IdRegistry idManager;
    public final ReportManager reportManager;

    public com.google.firebase.crashlytics.internal.common.a core;
    public ErrorHandler2 crashMarkerFile;
    public ErrorHandler2 initializationMarkerFile;

    public final long startTimeMillis;

    public final CompositeHolder exceptionHandler;
    public final CrashComponent crashComponent;
    public final AnalyticsEventListener logFileQueue;
    public final SessionStore nativeSessionHandler;
    public final ConverterCallback pendingLogQueue;

    public final AnalyticsEventListener userMetadataStore;
    public final GalleryViews settingsProvider;

    public CrashReportingCore(RegistrarSource app, ReportManager reportManager, CrashComponent crashComponent, IdRegistry idManager, AnalyticsEventListener logFileQueue, AnalyticsEventListener userMetadataStore, GalleryViews settingsProvider, SessionStore nativeSessionHandler, CompositeHolder exceptionHandler, com.google.firebase.crashlytics.internal.concurrency.a backgroundExecutor) {

        super();
        this.idManager = idManager;
        app.checkNotDeleted();
        this.context = app.applicationContext;
        this.reportManager = reportManager;
        this.crashComponent = crashComponent;
        this.logFileQueue = logFileQueue;
        this.userMetadataStore = userMetadataStore;
        this.settingsProvider = settingsProvider;
        this.nativeSessionHandler = nativeSessionHandler;
        this.exceptionHandler = exceptionHandler;
        this.backgroundExecutor = backgroundExecutor;
        // Recorded once, so it gives the wall-clock time at which this instance was built.
        this.startTimeMillis = System.currentTimeMillis();
        // Built here rather than passed in, so each instance gets its own queue.
        this.pendingLogQueue = new ConverterCallback(25);
    }

public final void processSettings(final com.google.firebase.crashlytics.internal.settings.a settings) {

    final String TAG = "FirebaseCrashlytics";

    com.google.firebase.crashlytics.internal.concurrency.a.a();
    com.google.firebase.crashlytics.internal.concurrency.a.a();

    // The marker is created first so it exists for the whole run. If creating it throws
    // IOException, the error is swallowed and initialization goes on without a marker.
    ErrorHandler2 crashMarker = this.initializationMarkerFile;
    crashMarker.getClass();
    try {
        GalleryViews markerStore = (GalleryViews) crashMarker.fileStore;
        File markerFile = new File((File) markerStore.rootDir, (String) crashMarker.fileName);
        markerFile.createNewFile();
    } catch (IOException ignored) {
    }

    Log.isLoggable(TAG, 2);
    try {
        // Registered before the core is called, so the handler is already in place for whatever
        // the core does next.
        this.logFileQueue.register(new CoreLogHandler(this));

        this.core.g();

        // When this settings flag is false, the RuntimeException goes straight to the outer catch
        // and is swallowed. The remaining steps are skipped, but the finally block still deletes
        // the marker.
        if (!settings
                    .b()
                    .b.a) {
            Log.isLoggable(TAG, 3);
            throw new RuntimeException("Collection of crash reports disabled in Crashlytics settings.");
        }

        com.google.firebase.crashlytics.internal.common.a core = this.core;
        core.getClass();
        com.google.firebase.crashlytics.internal.concurrency.a.a();
        CrashHandler handler = core.n;
        // The call below is skipped while the core's crash handler reports that it is handling an
        // exception. A null handler counts as not handling one.
        boolean listOfLogFiles = handler != null && handler.handlingException.get();

        if (listOfLogFiles != true) {
            Log.isLoggable(TAG, 2);
            try {
                // Any exception from this call is swallowed, so the step that hands over the
                // settings task still runs.
                core.a(true, settings, true);
                Log.isLoggable(TAG, 2);
            } catch (Exception ignored) {
            }
        }

        // Passes the core the task held by settings.h. This is reached only when the collection
        // flag is on and no earlier step has thrown.
        this.core.h(((TaskHolder) settings.h.get()).task);
    } catch (Exception ignored) {
    } finally {
        // the marker file is removed once initialization has finished, whatever the outcome
        com.google.firebase.crashlytics.internal.concurrency.a.a();
        try {
            ErrorHandler2 marker = this.initializationMarkerFile;
            GalleryViews markerStore = (GalleryViews) marker.fileStore;
            new File((File) markerStore.rootDir, (String) marker.fileName).delete();
        } catch (Exception ignored) {
        }
    }
}

    public final void setInternalKey(String key, String value) {
        // Queued as a MultiTaskRunnable2 built from this instance, 8, key and value, so the caller
        // does not wait for the write.
        this.backgroundExecutor.a.a(new MultiTaskRunnable2
                (this, 8, key, value));
    }
}
