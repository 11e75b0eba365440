/*
 * Turns a tap on the camera preview into a focus request. The press is claimed, and on release the
 * touch point is mapped through the preview's metering point factory into a focus-and-metering
 * action that is sent to the camera control.
 */
package unnamed

import android.view.MotionEvent
import android.view.View

import androidx.camera.core.CameraControl
import androidx.camera.core.FocusMeteringAction

import at.syrodor.camera.CameraActivity

class CameraFocusTouchListener(
    private val cameraActivity: CameraActivity,
    private val cameraControl: CameraControl?,
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            // Returning true here is needed so the view keeps receiving the rest of the gesture,
            // including the release.
            MotionEvent.ACTION_DOWN -> {
                return true
            }

            MotionEvent.ACTION_UP -> {
                view.performClick()
                val meteringPoint = cameraActivity
                    .previewView
                    .getMeteringPointFactory()
                    .createPoint(
                        event.x,
                        event.y
                    )
                val request = FocusMeteringAction.Builder(meteringPoint)
                    .build()
                // With a null camera control the tap is still consumed, but nothing is focused.
                cameraControl?.startFocusAndMetering(request)
                return true
            }

            else -> return false
        }
    }
}
