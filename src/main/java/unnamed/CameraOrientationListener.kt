package unnamed

import android.content.Context
import android.view.OrientationEventListener

import at.syrodor.camera.CameraActivity

/**
 * One listener serving two targets chosen by mode: 0 drives a CameraActivity, 1 an
 * OrientationTarget. The constructors fix mode and target together so the casts below hold.
 */
class CameraOrientationListener private constructor(
    context: Context,
    val mode: Int,
    val target: Any,
) : OrientationEventListener(context) {
    constructor(activity: CameraActivity) : this(context = activity, mode = 0, target = activity)

    constructor(
        context: Context,
        orientationTarget: OrientationTarget,
    ) : this(context = context, mode = 1, target = orientationTarget)

    override fun onOrientationChanged(orientation: Int) {
        when (mode) {
            0 ->
                if (orientation != ORIENTATION_UNKNOWN) {
                    val activity = target as CameraActivity
                    val orientationDegrees: Int
                    // Maps sensor degrees to a rotation index: 45..134 gives 3, 135..224 gives 2,
                    // 225..314 gives 1, everything else including 315..359 and 0..44 gives 0.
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
                    // UI rotation uses the index times 90 degrees, e.g. index 3 rotates views 270
                    // degrees.
                    for (view in activity.controlButtons) {
                        view.animate().rotation(activity.deviceRotation * 90F).start()
                    }
                    activity.pictureThumbnailsView
                        .rotatePictures(
                            activity.deviceRotation * 90f,
                        )
                }
            else ->
                if (orientation != ORIENTATION_UNKNOWN) {
                    val target2 = target as OrientationTarget
                    val orientationDegrees2: Int
                    // Without a known rotation the ranges meet exactly, so every reading maps to
                    // some index.
                    if (target2.rotation == ORIENTATION_UNKNOWN) {
                        if (orientation < 0 || orientation >= 45) {
                            if (45 > orientation || orientation >= 135) {
                                if (135 <= orientation && orientation < 225) {
                                    orientationDegrees2 = 2
                                } else if (225 <= orientation && orientation < 315) {
                                    orientationDegrees2 = 1
                                } else {
                                    orientationDegrees2 = 0
                                }
                            } else {
                                orientationDegrees2 = 3
                            }
                        } else {
                            orientationDegrees2 = 0
                        }
                    } else {
                        // with a known rotation, the gaps between the ranges keep the current rotation
                        if ((orientation < 0 || orientation >= 40) && (320 > orientation || orientation >= 360)) {
                            if (50 > orientation || orientation >= 130) {
                                if (140 <= orientation && orientation < 220) {
                                    orientationDegrees2 = 2
                                } else if (230 <= orientation && orientation < 310) {
                                    orientationDegrees2 = 1
                                } else {
                                    orientationDegrees2 = target2.rotation
                                }
                            } else {
                                orientationDegrees2 = 3
                            }
                        } else {
                            orientationDegrees2 = 0
                        }
                    }
                    val target3 = target as OrientationTarget
                    // Listeners are only notified on an actual change.
                    if (target3.rotation != orientationDegrees2) {
                        target3.rotation = orientationDegrees2
                        // The listeners are copied under the lock and called outside it, so a
                        // callback can add or remove listeners without deadlock or concurrent
                        // modification.
                        val listeners =
                            synchronized(target3.lock) {
                                target3.listeners.values.toList()
                            }
                        for (listener in listeners) {
                            listener.onRotationChanged(orientationDegrees2)
                        }
                    }
                }
        }
    }
}
