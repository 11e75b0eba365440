package unnamed

import androidx.camera.core.impl.CameraInternal

/**
 * Models the combined state of a camera.
 * @param state state of the camera
 * @param error optional error associated with the state, null if there is no error
 */
data class CombinedCameraState(
    val state: CameraInternal.State,
    val error: CameraError?,
)
