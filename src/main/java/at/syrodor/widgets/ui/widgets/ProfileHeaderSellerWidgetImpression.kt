package at.syrodor.widgets.ui.widgets

import P9.ProfileHeaderSellerState

// Reports the widget impression with the state's tracking data.
internal suspend inline fun profileHeaderSellerWidgetImpression(
    noinline onWidgetImpression: (TrackingPublicUserProfile?) -> Unit,
    state: ProfileHeaderSellerState
) = onWidgetImpression(state.trackingUser)
