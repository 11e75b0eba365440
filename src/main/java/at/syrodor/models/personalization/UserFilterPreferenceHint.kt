/*
 * Holds a hint's title and description as a value object. Both read-only properties take part in
 * equality, hashing and toString, and each starts as null.
 */
package at.syrodor.models.personalization

class UserFilterPreferenceHint {
    var title: String? = null
        private set
    var description: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserFilterPreferenceHint) return false
        if (title != other.title) return false
        if (description != other.description) return false
        return true
    }

    override fun hashCode(): Int {
        // With both fields null the hash is 0, matching any other empty hint.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserFilterPreferenceHint(title=$title, description=$description)"
    }

}
