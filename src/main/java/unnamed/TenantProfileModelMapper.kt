package unnamed

import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileFormState

/**
 * Builds the tenant profile form from a stored profile (TenantProfileStateHolderImpl's repository;
 * TenantProfileModelMapperImpl implements it).
 */
interface TenantProfileModelMapper {
    fun toFormState(tenantProfile: TenantProfileModel): TenantProfileFormState
}
