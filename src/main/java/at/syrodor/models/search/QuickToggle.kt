/*
 * Serializable labelled toggle holding one from/to range for its on state and one for its off
 * state, with a flag for the current state.
 */
package at.syrodor.models.search

import java.io.Serializable

data class QuickToggle (
    val label: String,
    val onState: QuickToggleStateInfo,
    val offState: QuickToggleStateInfo,
    val isOn: Boolean
): Serializable {
    companion object {
        private const val serialVersionUID = 8377250578155590632L
    }
}
