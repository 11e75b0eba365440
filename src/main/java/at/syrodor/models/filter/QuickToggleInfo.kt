/*
 * Serializable description of a toggle: a label plus four index values, grouped as from/to pairs
 * for selecting and unselecting.
 */
package at.syrodor.models.filter

import java.io.Serializable

data class QuickToggleInfo(
    /**
     * label is the label of the toggle
     */
    val label: String,
    val fromSelectIdx: Int,
    val toSelectIdx: Int,
    val fromUnselectIdx: Int,
    val toUnselectIdx: Int) : Serializable {

    companion object {
        private const val serialVersionUID = 7167887586680777992L
    }
}
