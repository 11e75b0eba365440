package unnamed

/**
 * Plain UI snapshot; isEmpty is stored separately from items rather than derived from them.
 */
data class TenantProfileExchangesTabState(
    val isLoading: Boolean,
    val errorState: AdDetailWebViewViewModelImpl.OnPageFinished?,
    val items: kotlin.collections.List<MediaCategory>,
    val isEmpty: Boolean,
    val paginationState: PaginationState?,
    val isActionInProgress: Boolean,
    val isCreateProfileDialogVisible: Boolean,
)
