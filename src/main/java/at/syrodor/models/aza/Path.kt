/*
 * Holds one path segment; a null code prints as empty, so segments a, null, b print as "a//b".
 */
package at.syrodor.models.aza

import java.io.Serializable

data class Path(val code: String?) : Serializable {
    override fun toString(): String {
        return code.orEmpty()
    }
}
