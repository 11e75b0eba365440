package unnamed

/**
 * Creating the tenant profile has started.
 */
object CreateTenantProfileLoading : CreateTenantProfileUseCase()

/**
 * The tenant profile was created; it holds the profile as the server stored it.
 */
data class CreateTenantProfileSuccess(val delegate: TenantProfileEntity) : CreateTenantProfileUseCase()
