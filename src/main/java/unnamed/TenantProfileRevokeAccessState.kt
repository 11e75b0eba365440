package unnamed

/**
 * A state of revoking a lessor's access to the tenant profile, as
 * TenantProfileRevokeAccessUseCaseModel sends it: a [TenantProfileRevokeAccessStatus] while the
 * request runs and once it is done, or an [ErrorMessageEvent] when it failed.
 */
interface TenantProfileRevokeAccessState

enum class TenantProfileRevokeAccessStatus : TenantProfileRevokeAccessState {
    Waiting,
    AccessRevoked,
}
