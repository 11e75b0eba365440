package unnamed

import at.syrodor.models.common.ErrorMessage

/**
 * State of deleting the tenant profile: started, deleted, or failed.
 */
abstract class DeleteTenantProfileState

object LoadTenantProfileTrigger : DeleteTenantProfileState()

object DeleteTenantProfileSuccess : DeleteTenantProfileState()

data class DeleteTenantProfileError(val error: ErrorMessage) : DeleteTenantProfileState()
