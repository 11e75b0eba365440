/*
 * Passes only the state's id to the impression callback, once per call.
 */
package at.syrodor.widgets.header

import unnamed.ProfileHeaderSellerWidgetState

fun ProfileHeaderSellerWidgetImpression(
    onWidgetImpression: (String) -> Unit,
    state: ProfileHeaderSellerWidgetState
) {
    onWidgetImpression(state.id)
}
