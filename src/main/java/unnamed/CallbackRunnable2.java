/*
 * Runs one deferred callback chosen by kind, using a target, data and timestamp fixed at
 * construction so the work can be posted and run later. Kind 0 reports a finished capture
 * sequence, kind 1 forwards a seek, and any other kind writes a timestamped log entry. The
 * session-id constructor always sets kind 2.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CallbackRunnable2 implements Runnable {
   public final int kind;
   public final Object data;
   public final Object target;
   public final long timestamp;

   public CallbackRunnable2(int kind, long timestamp, Object target, Object data) {
      this.kind = kind;
      this.timestamp = timestamp;
      this.target = target;
      this.data = data;
   }

   public CallbackRunnable2(SettingsController controller, long timestamp, String sessionId2) {
      this.kind = 2;
      this.target = controller;
      this.timestamp = timestamp;
      this.data = sessionId2;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object data = this.data;
      long timestamp = this.timestamp;
      Object target = this.target;
      // Each case casts target and data to its own types, so a kind paired with the wrong objects
      // throws ClassCastException here.
      switch(kind) {
         case 0:
            CaptureCallbackHolder holder = (CaptureCallbackHolder)target;
            CameraCaptureSession session = (CameraCaptureSession)data;
            // The sequence id passed is always -1, followed by the stored timestamp.
            holder.captureCallback.onCaptureSequenceCompleted(session, -1, timestamp);
            return;
         case 1:
            ((PlaybackEventListener2)target).onSeek((Attributed)data, timestamp);
            return;
         default:
            SettingsController controller = (SettingsController)target;
            String sessionId2 = (String)data;
            com.google.firebase.crashlytics.internal.common.a core = controller.core;
            CrashlyticsUncaughtExceptionHandler handler = core.n;
            // Skips the write only while a present handler reports handlingException as true; a
            // null handler never blocks it.
            if(handler == null || !handler.handlingException.get()) {
               ((LogStore)core.i.logStore).writeToLog(timestamp, sessionId2);
            }
            return;
      }
   }
}
