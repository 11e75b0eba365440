/*
 * Immutable record of why and how a camera closed: its id, the close reason, and optional retry,
 * timing, exception and error details, as a CameraState.
 */
package unnamed

import androidx.camera.camera2.pipe.compat.ClosedReason

public data class CameraStateClosed(
  public val cameraId: CameraId,
  public val cameraClosedReason: ClosedReason,
  public val cameraRetryCount: Int?,
  public val cameraRetryDurationNs: DurationNs?,
  public val cameraException: Throwable?,
  public val cameraOpenDurationNs: DurationNs?,
  public val cameraActiveDurationNs: DurationNs?,
  public val cameraClosingDurationNs: DurationNs?,
  public val cameraErrorCode: CameraError?,
) : CameraState()
