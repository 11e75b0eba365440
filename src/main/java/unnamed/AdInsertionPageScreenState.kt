/*
 * Immutable snapshot of what the ad-insertion page screen renders: content, dialogs, error,
 * loading flags, skeleton placeholder and toolbar actions.
 */
package unnamed

import at.syrodor.models_new.common.navigation.AdInsertionDestinationSkeletonTypeModel

/**
 * Each nullable sub-state can be null on its own, while skeletonType and every Boolean flag always
 * need a value.
 */
data class AdInsertionPageScreenState(
    val adInsertionPageState: ComponentState?,
    val filteredAdInsertionPageContentState: AdInsertionPageContentState?,
    val conflictDialogState: ConflictDialogState?,
    val errorState: ErrorState13?,
    val isCancelDialogVisible: Boolean,
    val isConfettiVisible: Boolean,
    val isLoading: Boolean,
    val isSubmitLoading: Boolean,
    val skeletonTitle: String?,
    val skeletonType: AdInsertionDestinationSkeletonTypeModel,
    val isBackPressIntercepted: Boolean,
    val toolbarActions: List<ToolbarAction>
)
