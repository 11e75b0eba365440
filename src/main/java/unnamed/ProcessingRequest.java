/*
 * Copies per-request capture settings from a capture config, keeps one pending entry for each
 * capture stage, and posts a status task to the listener's executor when the status changes.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ProcessingRequest {
  public final String tag;

  public final int requestId;

  public final RequestHolder listener;

  public final CaptureConfig pipeline;

  public final PendingCallback cameraConfig;

  public final int jpegQuality;

  public final int rotationDegrees;

  public final Rect cropRect;

  public final Matrix sensorToBufferTransform;

  public final ArrayList pendingFrames;
  /**
   * Starts at -1, so the first updateStatus call with any other value goes through the change
   * branch.
   */
  public int status = -1;

  public final ListenableFuture captureFuture;

  public  ProcessingRequest(
          CaptureStageList captureStageList,
          CaptureConfig captureConfig,
          RequestHolder listener,
          ListenableFuture captureFuture,
          int requestId) {
    this.requestId = requestId;
    this.pipeline = captureConfig;
    this.cameraConfig = captureConfig.cameraConfig;
    this.jpegQuality = captureConfig.jpegQuality;
    this.rotationDegrees = captureConfig.rotationDegrees;
    this.cropRect = captureConfig.cropRect;
    this.sensorToBufferTransform = captureConfig.sensorToBufferTransform;
    this.listener = listener;
    // Taken from the stage list's hash code, so two stage lists with equal hashes give the same
    // tag.
    this.tag = String.valueOf(captureStageList.hashCode());
    this.pendingFrames = new ArrayList();

    List stages = captureStageList.stages;
    // A null stage list throws here, before any pending entries are added.
    Objects.requireNonNull(stages);
    // One pending entry per capture stage.
    for (CaptureStage stage : (List<CaptureStage>) stages) {
      // Each entry starts as a boxed 0, so three stages give [0, 0, 0].
      this.pendingFrames.add(0);
    }

    this.captureFuture = captureFuture;
    CoroutineLauncher.logLevelEnabled(3, "ProcessingRequest");
  }

  public final void updateStatus(int newStatus) {
    // Repeating the current status does nothing.
    if(this.status != newStatus) {
      this.status = newStatus;
      ViewVisibility.checkMainThread();
      RequestHolder listener = this.listener;
      // The new status is stored even when the listener's enabled flag stops the task from being
      // posted.
      if (!listener.enabled) {
        CaptureConfig config = listener.config;
        config.executor.execute(new StatusUpdateTask(
                config,
                newStatus));
      }
    }
  }
}
