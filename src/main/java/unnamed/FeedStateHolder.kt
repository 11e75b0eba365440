package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The feed screen's state, written by its view model with compareAndSet, and the mapper that turns
 * the loaded widgets into their states.
 */
class FeedStateHolder(
    val widgetMapper: FeedWidgetStateMapper,
) {
    val state: MutableStateFlow<FeedScreenState> = MutableStateFlow(
        FeedScreenState(
            isLoading = true,
            isRefreshing = false,
            errorState = null,
            showLocationPermissionDeniedDialog = false,
            headerState = null,
            widgetStates = emptyList(),
        )
    )
}
