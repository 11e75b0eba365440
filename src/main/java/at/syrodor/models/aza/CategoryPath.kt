/*
 * Holds an ordered list of Path segments and prints them slash-joined, for example "a/b".
 */
package at.syrodor.models.aza

import java.io.Serializable

data class CategoryPath(val path: List<Path> = emptyList()) : Serializable {
    override fun toString(): String {
        return path.joinToString("/")
    }
}
