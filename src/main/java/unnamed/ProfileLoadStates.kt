package unnamed

/**
 * Loading the tenant profile has started.
 */
object ProfileLoadingState : ProfileHolderBase()

/**
 * The tenant profile was loaded; null when the user has none.
 */
data class ProfileLoadedState(val tenantProfile: TenantProfileEntity?) : ProfileHolderBase()
