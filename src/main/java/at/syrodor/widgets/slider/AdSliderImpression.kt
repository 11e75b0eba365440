/*
 * Passes the state's id and index together to the two-argument impression callback.
 */
package at.syrodor.widgets.slider

import widgetstate.AdSliderWidgetState

fun AdSliderImpression(onWidgetImpression: (id: String, index: Int) -> Unit, state: AdSliderWidgetState) {
    onWidgetImpression(state.id, state.index)
}
