/*
 * Internal serializable request entry that names one attachment by id and flags whether it is the
 * CV. Equality and hashing use both fields, so the same id with a different isCv counts as a
 * different entry.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal class JobApplicationAttachmentRequestDto(val id: String, val isCv: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JobApplicationAttachmentRequestDto) return false
        if (id != other.id) return false
        if (isCv != other.isCv) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + isCv.hashCode()
        return result
    }

    override fun toString(): String {
        return "JobApplicationAttachmentRequestDto(id=$id, isCv=$isCv)"
    }

    companion object
}
