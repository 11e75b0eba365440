package at.syrodor.widgets.ui.widgets

import P9.LocationPermissionState

// Reports the widget impression with the state's tracking data.
internal suspend inline fun locationPermissionWidgetImpression(
    noinline onWidgetImpression: (LocationPermissionInfo?) -> Unit,
    state: LocationPermissionState
) = onWidgetImpression(state.trackingInfo)
