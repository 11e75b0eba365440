/*
 * Optional prefix, value and postfix for a teaser line. toString trims each part, drops null or
 * blank parts and joins the rest with non-breaking spaces.
 */
package at.syrodor.models.model

import java.io.Serializable

data class TeaserAttribute (
    val prefix: String? = null,
    val value: String? = null,
    val postfix: String? = null) : Serializable {

    /**
     * Inner spaces also become non-breaking, so prefix "ab " and value " 1 000" with a null
     * postfix give ab, 1 and 000 joined by non-breaking spaces. All-blank parts give an empty
     * string.
     */
    override fun toString(): String {
        return listOf(prefix?.trim(), value?.trim(), postfix?.trim())
            .filterNot { it.isNullOrBlank() }
            .joinToString("\u00A0")
            .replace(' ', '\u00A0')
    }
}
