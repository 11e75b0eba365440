/*
 * Immutable state that combines loading, error, item list, pagination, action-in-progress and
 * create-profile-dialog visibility.
 */
package unnamed

data class TenantProfileExchangesTabState(
    val isLoading: Boolean,
    val error: ErrorState22?,
    val items: kotlin.collections.List<Keyed2>,
    val isEmpty: Boolean,
    val paginationState: ConversationViewModel2?,
    val isActionInProgress: Boolean,
    val isCreateProfileDialogVisible: Boolean,
)
