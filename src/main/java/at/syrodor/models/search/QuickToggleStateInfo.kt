/*
 * Serializable from/to pair of range items that QuickToggle uses for each of its two states.
 */
package at.syrodor.models.search

import java.io.Serializable

data class QuickToggleStateInfo (
    val fromValue: RangeItem,
    val toValue: RangeItem
): Serializable {
  companion object {
      private const val serialVersionUID = 5068602091473563996L
  }
}
