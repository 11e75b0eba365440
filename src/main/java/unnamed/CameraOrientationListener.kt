/*
 * Maps raw device orientation in degrees to a quarter-turn index and pushes it to a
 * CameraActivity: its stored rotation, the capture target rotation, control-button rotation
 * animations and thumbnail rotation.
 */
package unnamed

import android.content.Context
import android.view.OrientationEventListener

import at.syrodor.camera.CameraActivity

/**
 * Drives a CameraActivity (mode 0) from the device orientation. The constructor fixes mode and
 * target together so the cast below holds.
 */
class CameraOrientationListener private constructor(
    context: Context,
    val mode: Int,
    val target: Any,
) : OrientationEventListener(context) {
    constructor(activity: CameraActivity) : this(context = activity, mode = 0, target = activity)

    override fun onOrientationChanged(orientation: Int) {
        when (mode) {
            // ORIENTATION_UNKNOWN readings are ignored, so the previous rotation stays in effect.
            0 ->
                if (orientation != ORIENTATION_UNKNOWN) {
                    val activity = target as CameraActivity
                    val orientationDegrees: Int
                    // The index counts the other way from the sensor: 100° gives 3, 180° gives 2,
                    // 270° gives 1, and 330° or 20° fall to 0; the values match the
                    // Surface.ROTATION_* constants that targetRotation expects.
                    if (45 <= orientation && orientation < 135) {
                        orientationDegrees = 3
                    } else if (135 <= orientation && orientation < 225) {
                        orientationDegrees = 2
                    } else if (225 <= orientation && orientation < 315) {
                        orientationDegrees = 1
                    } else {
                        orientationDegrees = 0
                    }
                    activity.deviceRotation = orientationDegrees
                    activity.imageCapture?.targetRotation = orientationDegrees
                    for (view in activity.controlButtons) {
                        // Reads deviceRotation back, so it must be set first; index 3 turns each
                        // button to 270°.
                        view.animate().rotation(activity.deviceRotation * 90F).start()
                    }
                    activity.pictureThumbnailsView
                        .rotatePictures(
                            activity.deviceRotation * 90f,
                        )
                }
        }
    }
}
