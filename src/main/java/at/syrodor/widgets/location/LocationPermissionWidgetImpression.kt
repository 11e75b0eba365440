/*
 * Hands the state's id, and nothing else, to the impression callback.
 */
package at.syrodor.widgets.location

import unnamed.LocationPermissionWidgetState

fun LocationPermissionWidgetImpression(
    onWidgetImpression: (String) -> Unit,
    state: LocationPermissionWidgetState
) {
    onWidgetImpression(state.id)
}
