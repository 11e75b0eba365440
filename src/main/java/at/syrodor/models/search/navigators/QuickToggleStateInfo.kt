/*
 * Serializable pair of range items giving the from and to bounds of one toggle state.
 */
package at.syrodor.models.search.navigators

import java.io.Serializable

data class QuickToggleStateInfo(val fromValue: RangeItem, val toValue: RangeItem) : Serializable {
    companion object {
        private const val serialVersionUID = 5068602091473563996L
    }
}
