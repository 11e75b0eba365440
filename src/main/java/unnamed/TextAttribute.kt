/*
 * Immutable pair of a name and a description, with equality, hashing (name*31 + description) and
 * string form covering both fields.
 */
package unnamed

class TextAttribute(
    val name: String,
    val description: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextAttribute) return false
        if (name != other.name) return false
        if (description != other.description) return false
        return true
    }

    override fun hashCode(): Int = name.hashCode() * 31 + description.hashCode()

    override fun toString(): String = "TextAttribute(name=$name, description=$description)"
}
