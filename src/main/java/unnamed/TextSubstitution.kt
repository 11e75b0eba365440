/*
 * Pairs an original string with a replacement, and tracks whether the replacement is shown along
 * with an optional cached layout. Equality and hashing cover all four fields, including the
 * mutable ones, so changing the substitution, the flag or the cache changes both results.
 */
package unnamed

class TextSubstitution(
    val original: String, var substitution: String
) {

    var isShowingSubstitution: Boolean = false

    var layoutCache: TextLayoutCache? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextSubstitution) return false
        if (original != other.original) return false
        if (substitution != other.substitution) return false
        if (isShowingSubstitution != other.isShowingSubstitution) return false
        if (layoutCache != other.layoutCache) return false
        return true
    }

    override fun hashCode(): Int {
        var result = original.hashCode()
        result = 31 * result + substitution.hashCode()
        result = 31 * result + isShowingSubstitution.hashCode()
        result = 31 * result + (layoutCache?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Both strings are left out of the text.
        return "TextSubstitution(layoutCache=$layoutCache, isShowingSubstitution=$isShowingSubstitution)"
    }
}
