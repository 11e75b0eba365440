/*
 * Serializable toggle with a label, range bounds for its on and off states, and its current state.
 */
package at.syrodor.search.model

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
