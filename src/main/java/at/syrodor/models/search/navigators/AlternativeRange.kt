/*
 * Serializable range alternative: a unit plus lists of from and to items, any of which may be
 * null.
 */
package at.syrodor.models.search.navigators

import java.io.Serializable

data class AlternativeRange(
    val unit: String?,
    val navigatorFromValues: List<RangeItem>?,
    val navigatorToValues: List<RangeItem>?
) : Serializable {
    companion object {
        private const val serialVersionUID = -2618071163250668281L
    }
}
