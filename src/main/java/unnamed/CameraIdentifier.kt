/*
 * Identifies a camera by a non-empty, ordered list of IDs plus an optional compat ID. Equality and
 * hashing use both fields, so the same IDs in a different order count as a different identifier.
 * internalId works only when the list holds exactly one ID.
 */
package unnamed

class CameraIdentifier(
    val cameraIds: ArrayList<String>,
    val compatId: CameraCompatId?,
) {
    init {
        // This check runs at construction, so internalId and toString never see an empty list; an
        // empty list throws IllegalArgumentException.
        require(cameraIds.isNotEmpty()) {
            "Camera ID set cannot be empty."
        }
    }
    /**
     * Returns the internal ID of this camera.
     *
     * @throws IllegalArgumentException if this instance defines more than one camera ID.
     */
    val internalId: String
        get() {
            require(cameraIds.size == 1) {
                "getInternalId() is only available for single-camera identifiers."
            }
            return cameraIds.first()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CameraIdentifier) {
            return false
        }
        return cameraIds == other.cameraIds && compatId == other.compatId
    }

    override fun hashCode(): Int {
        var result = cameraIds.hashCode()
        // A null compatId adds 0 to the hash, which matches equals treating two null compatIds as
        // equal.
        result = 31 * result + (compatId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CameraIdentifier{" +
                "cameraIds=" + cameraIds.joinToString(",") +
                (compatId?.let { ", compatId=$compatId" } ?: "") +
                "}"
    }
}
