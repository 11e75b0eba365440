package unnamed

import at.syrodor.models.common.ErrorMessage

/**
 * State of creating the tenant profile from a chat: loading, created, or failed.
 */
abstract class CreateTenantProfileFromChatUseCase

object LoadingStateFromChat : CreateTenantProfileFromChatUseCase()

/**
 * The profile was created; null when the response held no profile.
 */
data class TenantProfileFromChatSuccess(val entity: TenantProfileEntity?) : CreateTenantProfileFromChatUseCase()

data class CreateTenantProfileFromChatError(val error: ErrorMessage) : CreateTenantProfileFromChatUseCase()
