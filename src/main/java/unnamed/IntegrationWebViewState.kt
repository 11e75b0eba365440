/*
 * Flags the integration web view's screen reads while it is shown.
 */
package unnamed

data class IntegrationWebViewState(
    val isLoading: Boolean,
    val shouldMaxOutBrightness: Boolean,
    val showLocationPermissionDeniedDialog: Boolean,
    val isDepositoryPage: Boolean,
)
