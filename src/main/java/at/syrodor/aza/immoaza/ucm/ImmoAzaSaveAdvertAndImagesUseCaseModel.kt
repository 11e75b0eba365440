/*
 * Saves an advert together with its images through the injected AdvertSaveUseCase and reports the
 * outcome as events. load first sends the pre-save flag and then, inside doIORequest, sends the
 * save result. fetchData stores the request data and then starts load. The request data is kept in
 * the saved-state Bundle, so a recreated model starts with the last request.
 */
package at.syrodor.aza.immoaza.ucm

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.doIORequest
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject
import unnamed.BooleanFlagState
import unnamed.ErrorMessageEvent
import unnamed.AdvertSaveUseCase
import unnamed.ImmoAzaSaveRequestData
import unnamed.ImmoAzaSaveState
import unnamed.SaveResultEvent
import unnamed.getParcelableCompat

class ImmoAzaSaveAdvertAndImagesUseCaseModel(
    bundle: Bundle,
) : SimpleNetworkUseCaseModel<ImmoAzaSaveState>(0, bundle) {
    private val useCase: AdvertSaveUseCase by inject()

    /**
     * Read from the Bundle under the same key that saveState writes, so the request survives
     * recreation.
     */
    private var advertImageData: ImmoAzaSaveRequestData? =
        bundle.getParcelableCompat(BUNDLE_SAVE_ADVERT_IMAGE_DATA, ImmoAzaSaveRequestData::class.java)

    companion object {
        private const val BUNDLE_SAVE_ADVERT_IMAGE_DATA = "BUNDLE_SAVE_ADVERT_IMAGE_DATA"
    }

    override fun saveState(outState: Bundle) {
        super.saveState(outState)
        outState.putParcelable(
            BUNDLE_SAVE_ADVERT_IMAGE_DATA,
            advertImageData
        )
    }

    override suspend fun load() {
        // A missing request counts as not a pre-save, so the flag is sent as false.
        val preSave = advertImageData?.isPreSave ?: false
        send(BooleanFlagState(preSave))

        doIORequest {
            val saveResponse = useCase.saveAdvertAndImages(advertImageData!!)
            send(SaveResultEvent(saveResponse))
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(ErrorMessageEvent(errorMessage))
    }

    fun fetchData(data: ImmoAzaSaveRequestData) {
        // Stored before the flow starts, so load and any later saveState use this request.
        advertImageData = data

        launchFlow { load() }
    }
}
