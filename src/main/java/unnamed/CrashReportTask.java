/*
 * Records a crash for the controller's current session and returns a task. It writes a marker file
 * and persists the throwable and thread as a "crash" event. It then creates a ".ae" file named by
 * the millisecond timestamp and calls the controller's a and b. File-creation failures are
 * swallowed, so event persistence and the later steps still run.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class CrashReportTask implements Callable {
   public final com.google.firebase.crashlytics.internal.common.a controller;
   public final long timestamp;
   public final Throwable throwable;
   public final Thread thread;
   public final com.google.firebase.crashlytics.internal.settings.a settingsProvider;

   public CrashReportTask(com.google.firebase.crashlytics.internal.common.a controller, long timestamp, Throwable throwable, Thread thread, com.google.firebase.crashlytics.internal.settings.a settingsProvider) {
      this.controller = controller;
      this.timestamp = timestamp;
      this.throwable = throwable;
      this.thread = thread;
      this.settingsProvider = settingsProvider;
   }

   @Override
   public final Object call() {
      long timestampMillis = this.timestamp;
      // Integer division truncates, for example 12345 ms gives 12 s for the event metadata.
      long timestampSeconds = timestampMillis / 1000L;
      com.google.firebase.crashlytics.internal.common.a controller = this.controller;
      String sessionId = controller.d();
      // With no session id, nothing is written and a task already completed with null is returned.
      if (sessionId == null) {
         return TaskUtils.forResult(null);
      }
      FileMarker marker = controller.c;

      // Failures to create marker files are ignored.
      try {
         GalleryViews markerStore = (GalleryViews) marker.fileStore;
         String markerName = (String) marker.fileName;
         new File((File) markerStore.directory, markerName).createNewFile();
      } catch (IOException ignored) {
      }

      ErrorScreenBinding reporter = controller.m;
      Log.isLoggable("FirebaseCrashlytics", 2);
      EventMetadata metadata = new EventMetadata(kotlin.collections.d0.Z(), sessionId, timestampSeconds);
      reporter.persistEvent(this.throwable, this.thread, "crash", metadata, true);

      try {
         GalleryViews store = controller.g;
         // For timestamp 12345 the file is ".ae12345" in the store directory.
         String fileName = ".ae" + timestampMillis;
         // createNewFile returns false when the file already exists. The IOException raised here
         // is caught at once, so a duplicate timestamp is silently skipped.
         if (!new File((File) store.directory, fileName).createNewFile()) {
            throw new IOException("Create new file failed.");
         }
      } catch (IOException ignored) {
      }

      com.google.firebase.crashlytics.internal.settings.a settingsProvider = this.settingsProvider;
      controller.a(false, settingsProvider, false);
      controller.b(new Timestamp().value, Boolean.FALSE);
      // If controller.b.v() is false, the task completes with null. Otherwise the result is
      // chained via l on the task held by settingsProvider.h, with controller.e.a and an
      // OffsetArray holding this task and the session id.
      return !controller.b.v() ? TaskUtils.forResult(null) : ((ResultCallback2) settingsProvider.h.get()).task.l(controller.e.a, new OffsetArray(this, sessionId));
   }
}
