/*
 * Runs advert actions on Aza data and reports each outcome as an AdActionResult. Each public
 * action launches a flow that first sends a progress state, then makes its repository call inside
 * NetworkRequestSyncer.doIORequest and sends the response. handleError sends failures as
 * AdActionError. load does nothing, so results come only from the action methods.
 */
package at.syrodor.myads.parcel

import android.os.Bundle
import at.syrodor.models.aza.AzaData
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.get
import unnamed.AdvertRequest
import unnamed.AutoExecuteActionRequest
import unnamed.AzaCopyAdvertRequestData
import unnamed.AzaDataWrapperRequest
import unnamed.ShippingRepository

class MyAdsAzaAdvertUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<AdActionResult>(0, bundle) {

    /**
     * Each repository is resolved through Koin on first access, and SYNCHRONIZED makes concurrent
     * flows share one instance.
     */
    private val azaRepository: Lazy<AzaDataWrapperRequest> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val copyAzaRepository: Lazy<ShippingRepository> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val newAzaRepository: Lazy<AutoExecuteActionRequest> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    override suspend fun handleError(errorMessage: ErrorMessage) =
        send(AdActionResult.AdActionError(errorMessage = errorMessage))

    override suspend fun load() {
        /* No-op. */
    }

    fun copyAzaForAdvert(oldAdTypeId: Int, url: String) = launchFlow {
        // Progress is sent before the request, so collectors receive it ahead of the result.
        send(AdActionResult.AdActionProgress(true))
        NetworkRequestSyncer.doIORequest(this) {
            send(AdActionResult.AdActionData(copyAzaRepository.value.copyAza(AzaCopyAdvertRequestData(url,oldAdTypeId))))
        }
    }

    fun copyNewAzaForAdvert(url: String?) = launchFlow {
        send(AdActionResult.AdActionProgress(true))
        NetworkRequestSyncer.doIORequest(this) {
            // A null url is passed unchanged to fetchAutoExecuteUrl.
            send(AdActionResult.AdActionUrl(newAzaRepository.value.fetchAutoExecuteUrl(url)))
        }
    }

    fun getAzaForAdvert(url: String, clazz: Class<out Any>, action: AzaData.Action) = launchFlow {
        send(AdActionResult.AdActionProgress(true))
        NetworkRequestSyncer.doIORequest(this) {
            val wrapper = azaRepository.value.buildAzaData(AdvertRequest(url, clazz, action))
            // This checks the action on the returned wrapper, not the action argument: UPSELLINGS
            // becomes AdActionAza, and any other action becomes AdActionData.
            if (wrapper.azaData.action == AzaData.Action.UPSELLINGS) {
                send(AdActionResult.AdActionAza(wrapper))
            } else {
                send(AdActionResult.AdActionData(wrapper))
            }
        }
    }


}
