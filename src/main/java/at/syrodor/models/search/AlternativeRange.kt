/*
 * Serializable holder of a unit and lists of from and to RangeItems, all nullable.
 */
package at.syrodor.models.search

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
