/*
 * Sends an edited tenant profile to a given URL and reports the server's updated copy. The URL and
 * entity come from the init bundle or from updateTenantProfile, and saveState writes both back.
 * load reports UpdateTenantProfileLoading, sends the entity as a DTO, converts the returned DTO to
 * an entity and sends it in UpdateSuccessState. handleError forwards failures as an
 * ErrorMessageException.
 */
package at.syrodor.tenant_profile.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import org.koin.core.component.get
import unnamed.EmptyBase
import unnamed.ErrorMessageException
import unnamed.TenantProfileApi
import unnamed.TenantProfileEntity
import unnamed.TenantProfileRequestData
import unnamed.UpdateSuccessState
import unnamed.UpdateTenantProfileLoading
import unnamed.getParcelableCompat
import unnamed.toDto
import unnamed.toEntity

class UpdateTenantProfileUseCaseModel(networkUseCaseInitData: Bundle) : SimpleNetworkUseCaseModel<EmptyBase>(0, networkUseCaseInitData) {

    /**
     * The client is taken from Koin on first use, and the SYNCHRONIZED lock keeps concurrent first
     * calls to one lookup.
     */
    private val profileClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<TenantProfileApi>() }

    /**
     * Both fields start from the init bundle and must be non-null by the time load runs.
     */
    private var updateUrl: String? = networkUseCaseInitData.getString(BUNDLE_UPDATE_TENANT_PROFILE_URL)
    private var tenantProfileEntity: TenantProfileEntity? = networkUseCaseInitData.getParcelableCompat(BUNDLE_TENANT_PROFILE_ENTITY, TenantProfileEntity::class.java)

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString(BUNDLE_UPDATE_TENANT_PROFILE_URL, updateUrl)
        bundle.putParcelable(BUNDLE_TENANT_PROFILE_ENTITY, tenantProfileEntity)
    }

    override suspend fun load() {
        send(UpdateTenantProfileLoading)
        NetworkRequestSyncer.doIORequest(this) {
            // The response DTO is converted back to an entity, so callers receive the server's
            // version rather than the one they sent.
            val tenantProfileDto = profileClient.requestUpdate(TenantProfileRequestData(url = updateUrl!!, tenantProfileDto = toDto(tenantProfileEntity!!)))

            val updatedTenantProfile = tenantProfileDto.toEntity()
            send(UpdateSuccessState(updatedTenantProfile))
        }
    }

    override suspend fun handleError(message: ErrorMessage) {
        send(ErrorMessageException(message))
    }

    fun updateTenantProfile(url: String, entity: TenantProfileEntity) {
        // The inputs are stored before launch, so load and any later saveState see the new URL and
        // entity.
        updateUrl = url
        tenantProfileEntity = entity
        launch { load() }
    }

    private companion object {
        private const val BUNDLE_UPDATE_TENANT_PROFILE_URL = "BUNDLE_UPDATE_TENANT_PROFILE_URL"
        private const val BUNDLE_TENANT_PROFILE_ENTITY = "BUNDLE_TENANT_PROFILE_ENTITY"
    }
}
