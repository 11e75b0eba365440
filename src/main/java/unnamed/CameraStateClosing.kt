/*
 * Camera state for closing that carries an optional error; equality and hash depend only on that
 * error, so two closing states with equal errors, or both null, are equal.
 */
package unnamed

class CameraStateClosing(
    val cameraErrorCode: CameraError?,
) : CameraState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraStateClosing) return false

        if (cameraErrorCode != other.cameraErrorCode) return false

        return true
    }

    override fun hashCode(): Int {
        return cameraErrorCode?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CameraStateClosing(cameraErrorCode=$cameraErrorCode)"
    }
}
