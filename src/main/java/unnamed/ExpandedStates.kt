package unnamed

import at.syrodor.models.common.ErrorMessage

/**
 * Loading the expanded tenant profile has started.
 */
object ExpandedLoadingState : HolderBase()

/**
 * The latest credit check of the expanded profile succeeded.
 */
data class ExpandedSuccessState(val tenantProfile: TenantProfileExpanded) : HolderBase()

/**
 * The latest credit check of the expanded profile failed.
 */
data class ExpandedFailureState(val tenantProfile: TenantProfileExpanded) : HolderBase()

data class ExpandedErrorState(val errorMessage: ErrorMessage) : HolderBase()
