package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the integration web view's state, which its view model updates: nothing loading, normal
 * brightness, no dialog and no depository page until the view model says otherwise.
 */
class IntegrationWebViewStateHolder {
    val state = MutableStateFlow(
        IntegrationWebViewState(
            false,
            false,
            false,
            false,
        )
    )
}
