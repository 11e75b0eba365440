package unnamed

/**
 * Updating the tenant profile has started.
 */
object UpdateTenantProfileLoading : EmptyBase()

/**
 * The tenant profile was updated; it holds the profile as the server stored it.
 */
data class UpdateSuccessState(val entity: TenantProfileEntity) : EmptyBase()
