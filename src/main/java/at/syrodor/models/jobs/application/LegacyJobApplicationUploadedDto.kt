/*
 * Holds an id and context links, from which equality, hash and text are all built. Neither field
 * has a public setter, so both keep their defaults unless set inside the class or through
 * reflection.
 */
package at.syrodor.models.jobs.application

import at.syrodor.models.common.ContextLinkList

class LegacyJobApplicationUploadedDto {
    private var id: Long = 0
    var contextLinks: ContextLinkList? = null
        private set
    /**
     * Two objects are equal only when the ids match and contextLinks are equal by ==, which counts
     * two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LegacyJobApplicationUploadedDto) {
            return false
        }
        if (id != other.id) {
            return false
        }
        return if (contextLinks != other.contextLinks) {
            false
        } else true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null contextLinks hashes as 0, as equals accepts null contextLinks.
        result = 31 * result + (contextLinks?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LegacyJobApplicationUploadedDto(id=$id, contextLinks=$contextLinks)"
    }
}
