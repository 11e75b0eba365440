/*
 * Posts a chat-built tenant profile, together with an exchange UUID, to a server URL. The three
 * request fields are read from the Bundle in init and written back under the same keys in
 * saveState, so they survive recreation. createTenantProfile replaces them and then launches load.
 * load sends a loading state, then inside the IO request stamps the profile with the current
 * user's UUID, posts it, and sends a success state holding the converted response profile.
 */
package at.syrodor.tenant_profile.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.stores.impl.UserCredentialStoreImpl
import org.koin.core.component.get
import unnamed.CreateTenantProfileFromChatUseCase
import unnamed.CreateTenantProfileFromChatError
import unnamed.LoadingStateFromChat
import unnamed.TenantProfileFromChatSuccess
import unnamed.TenantProfileEntity
import unnamed.TenantProfileFromChatApi
import unnamed.TenantProfileFromChatRequestData
import unnamed.getParcelableCompat
import unnamed.toDto
import unnamed.toEntity

class CreateTenantProfileFromChatUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<CreateTenantProfileFromChatUseCase>(0, bundle) {

    val api: TenantProfileFromChatApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<TenantProfileFromChatApi>()
    }

    var createUrl: String? = null
    var tenantProfile: TenantProfileEntity? = null
    var exchangeUuid: String? = null

    init {
        createUrl = bundle.getString("BUNDLE_CREATE_TENANT_PROFILE_URL")
        tenantProfile = bundle.getParcelableCompat("BUNDLE_TENANT_PROFILE_ENTITY", TenantProfileEntity::class.java)
        exchangeUuid = bundle.getString("BUNDLE_TENANT_PROFILE_EXCHANGE_UUID")
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString("BUNDLE_CREATE_TENANT_PROFILE_URL", createUrl)
        bundle.putString("BUNDLE_TENANT_PROFILE_EXCHANGE_UUID", exchangeUuid)
        bundle.putParcelable("BUNDLE_TENANT_PROFILE_ENTITY", tenantProfile)
    }

    override suspend fun load() {
        send(LoadingStateFromChat)
        NetworkRequestSyncer.doIORequest(this) {
            // The UUID is written into the entity before toDto, so the DTO carries it. The cast
            // throws ClassCastException if store is any other type.
            tenantProfile?.tenantUuid = (store as UserCredentialStoreImpl).getCurrentUserUuid()

            // createUrl and tenantProfile must be set before this point, or the !! throws inside
            // the request block. exchangeUuid may stay null.
            val response = api.createTenantProfile(
                TenantProfileFromChatRequestData(
                    createUrl!!,
                    tenantProfile?.let { toDto(it) }!!,
                    exchangeUuid
                )
            )
            // response.tenantProfile may be null, in which case the success state holds null.
            send(TenantProfileFromChatSuccess(response.tenantProfile?.toEntity()))
        }
    }

    override suspend fun handleError(message: ErrorMessage) {
        send(CreateTenantProfileFromChatError(message))
    }

    fun createTenantProfile(url: String?, tenantProfile: TenantProfileEntity?, exchangeUuid: String?) {
        this.createUrl = url
        this.tenantProfile = tenantProfile
        this.exchangeUuid = exchangeUuid
        launchFlow { load() }
    }
}
