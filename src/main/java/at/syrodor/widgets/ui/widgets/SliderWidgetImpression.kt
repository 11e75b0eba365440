package at.syrodor.widgets.ui.widgets

import P9.SliderState

// Reports the widget impression with the state's tracking data.
internal suspend inline fun sliderWidgetImpression(
    noinline onWidgetImpression: (List<Int>?, List<Int>?) -> Unit,
    state: SliderState
) = onWidgetImpression(state.trackingIds, state.trackingPositions)
