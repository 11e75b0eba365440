/*
 * UI state of the info screen: loading flag, items and debug-menu dialog visibility.
 */
package unnamed

data class InfoScreenState(
    val isLoading: Boolean,
    val infoItems: List<InfoScreenItem>,
    val isDebugMenuDialogVisible: Boolean,
)
