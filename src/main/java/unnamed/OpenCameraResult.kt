/*
 * Pairs an optional camera state with an optional CameraError; both default to null. Equality and
 * hashing treat null as an ordinary value, so two empty results are equal.
 */
package unnamed

import androidx.camera.camera2.pipe.compat.b

class OpenCameraResult(
    val cameraState: b? = null,
    val errorCode: CameraError? = null
) {
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenCameraResult) return false

        if (cameraState != other.cameraState) return false
        if (errorCode != other.errorCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cameraState?.hashCode() ?: 0
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OpenCameraResult(cameraState=$cameraState, errorCode=$errorCode)"
    }

}
