/*
 * Posts a tenant profile to a server URL and reports the outcome as states. The URL and profile
 * are restored from the Bundle in init and saved under the same keys in saveState.
 * createTenantProfile sets both and launches load. load sends a loading state, stamps the profile
 * with the current user's UUID, posts it, and sends the converted response as success.
 */
package at.syrodor.tenant_profile.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.stores.impl.UserCredentialStoreImpl
import org.koin.core.component.get
import unnamed.CreateTenantProfileUseCase
import unnamed.CreateTenantProfileSuccess
import unnamed.ErrorState6
import unnamed.CreateTenantProfileLoading
import unnamed.TenantProfileApi
import unnamed.TenantProfileEntity
import unnamed.TenantProfileRequestData
import unnamed.getParcelableCompat
import unnamed.toDto
import unnamed.toEntity

class CreateTenantProfileUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<CreateTenantProfileUseCase>(0, bundle) {

    /**
     * Resolved from Koin on first access, and the synchronized lazy makes concurrent first reads
     * share one instance.
     */
    val api: TenantProfileApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<TenantProfileApi>()
    }

    var createUrl: String? = null
    var tenantProfile: TenantProfileEntity? = null

    init {
        createUrl = bundle.getString("BUNDLE_CREATE_TENANT_PROFILE_URL")
        tenantProfile = bundle.getParcelableCompat("BUNDLE_TENANT_PROFILE_ENTITY", TenantProfileEntity::class.java)
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString("BUNDLE_CREATE_TENANT_PROFILE_URL", createUrl)
        bundle.putParcelable("BUNDLE_TENANT_PROFILE_ENTITY", tenantProfile)
    }

    override suspend fun load() {
        send(CreateTenantProfileLoading)
        NetworkRequestSyncer.doIORequest(this) {
            tenantProfile?.tenantUuid = (store as UserCredentialStoreImpl).getCurrentUserUuid()

            // Both fields must be non-null here, or the !! throws inside the request block. A null
            // profile also skips the UUID stamp above.
            val response = api.createTenantProfile(
                TenantProfileRequestData(
                    createUrl!!,
                    tenantProfile?.let { toDto(it) }!!
                )
            )
            send(CreateTenantProfileSuccess(response.toEntity()))
        }
    }

    override suspend fun handleError(message: ErrorMessage) {
        // Wraps the ErrorMessage in ErrorState6 and passes it to send.
        send(ErrorState6(message))
    }

    fun createTenantProfile(url: String?, tenantProfile: TenantProfileEntity?) {
        this.createUrl = url
        this.tenantProfile = tenantProfile
        launchFlow { load() }
    }
}
