/*
 * Serializable pair of range items marking the from and to bounds of one state.
 */
package at.syrodor.search.model

import java.io.Serializable

data class QuickToggleStateInfo(
    val fromValue: RangeItem,
    val toValue: RangeItem
) : Serializable {

    companion object {
        private const val serialVersionUID = 5068602091473563996L
    }
}
