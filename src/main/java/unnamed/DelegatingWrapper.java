/*
 * Holds a single TenantProfileEntity as a public final field, under the CreateTenantProfileUseCase
 * type.
 */
package unnamed;

public final class DelegatingWrapper extends CreateTenantProfileUseCase {
    public final TenantProfileEntity delegate;

    public DelegatingWrapper(TenantProfileEntity delegate) {
        this.delegate = delegate;
    }
}
