package unnamed;

/**
 * State of creating the tenant profile: loading, created, or failed.
 */
public abstract class CreateTenantProfileUseCase {
}
