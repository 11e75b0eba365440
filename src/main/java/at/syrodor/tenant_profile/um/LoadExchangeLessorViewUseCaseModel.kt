/*
 * Fetches one lessor exchange item by its uuid and emits it as a view state. fetchData stores the
 * uuid and launches load, which first sends a default state, then builds the item URL from the
 * user's context links, fetches the item and sends a loaded event. handleError sends a failed
 * event instead. The uuid is saved to and restored from the bundle.
 */
package at.syrodor.tenant_profile.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.stores.impl.UserCredentialStoreImpl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.koin.core.component.inject
import unnamed.DefaultBehaviour
import unnamed.LessorExchangeItemClient
import unnamed.LoadExchangeState
import unnamed.LoadExchangeViewStateBase

class LoadExchangeLessorViewUseCaseModel(
    bundle: Bundle
) : SimpleNetworkUseCaseModel<LoadExchangeViewStateBase>(
    0,
    bundle
) {
    private val exchangeRepository: LessorExchangeItemClient by inject()
    /**
     * Restored from the bundle so a recreated model can reload the same exchange; stays null until
     * fetchData sets it if the bundle has none.
     */
    private var exchangeUuid: String? = bundle.getString("BUNDLE_EXCHANGE_UUID")
    
    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString("BUNDLE_EXCHANGE_UUID", exchangeUuid)
    }
    
    override suspend fun load() {
        send(DefaultBehaviour.INSTANCE)
        
        NetworkRequestSyncer.doIORequest(this) {
            val userContextLinks = (store as UserCredentialStoreImpl).userContextLinks
            val resource = userContextLinks?.getLessorExchangeViewLink()?.toHttpUrlOrNull()?.let { httpUrl ->
                val index = httpUrl.pathSegments.indexOf(":exchangeUuid")
                if (index <= -1) error("Lessor exchange view exchange uuid placeholder not found")
                
                httpUrl.newBuilder().also { builder ->
                    builder.setPathSegment(index, exchangeUuid!!)
                }.build().toString()
            }
            
            // resource is null when the links are missing or the link is not a valid URL, so the
            // !! throws here.
            val lessorExchangeViewItem = exchangeRepository.fetchLessorExchangeItem(resource!!)
            
            send(LoadExchangeState.LoadedEvent(lessorExchangeViewItem))
        }
    }
    
    override suspend fun handleError(message: ErrorMessage) {
        send(LoadExchangeState.FailedEvent)
    }
    
    fun fetchData(exchangeUuid: String) {
        // Set before launching so that load and saveState both see the new uuid.
        this.exchangeUuid = exchangeUuid
        launchFlow { load() }
    }
}
