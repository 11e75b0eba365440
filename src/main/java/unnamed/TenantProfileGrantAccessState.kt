package unnamed

import at.syrodor.models.common.ErrorMessage

/**
 * A state of granting a lessor access to the tenant profile, as
 * TenantProfileGrantAccessUseCaseModel sends it.
 */
sealed interface TenantProfileGrantAccessState

object GrantAccessRequested : TenantProfileGrantAccessState

object GrantAccessGranted : TenantProfileGrantAccessState

class GrantAccessFailed(val error: ErrorMessage) : TenantProfileGrantAccessState
