package unnamed

/**
 * Immutable UI state for the info screen.
 */
data class InfoScreenState(
    val isLoading: Boolean,
    val infoItems: List<SettingsStandardItem>,
    val isDebugMenuDialogVisible: Boolean,
)
