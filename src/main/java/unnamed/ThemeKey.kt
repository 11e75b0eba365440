/*
 * Pairs a Resources.Theme with an int id as a value key; two keys are equal only when both theme
 * and id match, and the hash follows the same two fields.
 */
package unnamed

import android.content.res.Resources

private class ThemeKey(
    val theme: Resources.Theme,
    val id: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThemeKey) return false

        if (theme != other.theme) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = theme.hashCode()
        result = 31 * result + id
        return result
    }

    override fun toString(): String {
        return "Key(theme=$theme, id=$id)"
    }
}
