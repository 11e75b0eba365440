/*
 * Holds one text token with an optional bold flag, compared and hashed by both fields.
 */
package at.syrodor.models.filter

class FilterAttributeLabel {

    val token: String? = null
    val bold: Boolean? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterAttributeLabel) return false

        if (token != other.token) return false
        if (bold != other.bold) return false

        return true
    }

    override fun hashCode(): Int {
        var result = token?.hashCode() ?: 0
        // Example: token null and bold true give 31 * 0 + 1231 = 1231, since a true Boolean hashes
        // to 1231.
        result = 31 * result + (bold?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FilterAttributeLabel(token=$token, bold=$bold)"
    }

}
