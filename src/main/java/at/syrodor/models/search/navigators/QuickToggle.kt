/*
 * Serializable labelled toggle that holds the range bounds for both its on and off states, plus
 * whether it is currently on.
 */
package at.syrodor.models.search.navigators

import java.io.Serializable

data class QuickToggle(
    val label: String,
    val onState: QuickToggleStateInfo,
    val offState: QuickToggleStateInfo,
    val isOn: Boolean
) : Serializable {
    companion object {
        private const val serialVersionUID = 8377250578155590632L
    }
}
