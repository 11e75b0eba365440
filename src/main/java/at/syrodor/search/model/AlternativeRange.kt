/*
 * Serializable alternative range: an optional unit plus optional lists of RangeItem entries for
 * its from and to values.
 */
package at.syrodor.search.model

import java.io.Serializable

data class AlternativeRange(
        val unit: String?,
        val navigatorFromValues: List<RangeItem>?,
        val navigatorToValues: List<RangeItem>?): Serializable {
    companion object {
        const val serialVersionUID: Long = -2618071163250668281
    }
}
