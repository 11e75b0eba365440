/*
 * Deletes an ad by sending an HTTP DELETE to a stored URI and reports the outcome as events.
 * deleteAd stores the ad id and URI, saveState writes both into the Bundle and the constructor
 * reads them back, so the values survive recreation. load first sends an empty model, then runs
 * the request inside NetworkRequestSyncer.doIORequest and sends DeleteDoneEvent afterwards, while
 * handleError sends a ChangeStatusError carrying the message.
 */
package at.syrodor.myads.parcel

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.WhNetworkUseCase
import okhttp3.Request
import org.koin.core.component.inject
import unnamed.DeleteDoneEvent
import unnamed.EmptyParcelableModel
import unnamed.PostStringUseCase

class MyAdsDeleteUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<ChangeStatus>(0, bundle) {

    val useCase by inject<PostStringUseCase>()

    /**
     * Stays null until deleteAd sets it or a saved Bundle supplies it, and load dereferences it
     * with !!, so load must not run before one of these.
     */
    private var deleteUri: String? = bundle.getString(BUNDLE_DELETE_URI)

    /**
     * Bundle.getLong returns 0 for a missing key, so a fresh model starts with 0 rather than null.
     */
    private var adId: Long? = bundle.getLong(BUNDLE_AD_ID)

    override fun saveState(outState: Bundle) {
        super.saveState(outState)

        outState.putString(BUNDLE_DELETE_URI, deleteUri)

        adId?.let { outState.putLong(BUNDLE_AD_ID, it) }
    }

    override suspend fun load() {
        send(EmptyParcelableModel)

        NetworkRequestSyncer.doIORequest(this) {
            val postStringUseCase = useCase
            val url = deleteUri!!
            val requestBuilder = Request.Builder()
            requestBuilder.url(url)
            requestBuilder.delete()
            // Executes the request and only closes the response body.
            WhNetworkUseCase.execute(postStringUseCase, requestBuilder.build()).body!!.close()

            // Sent only after execute returns and the body is closed, so a thrown request never
            // reaches this event.
            send(DeleteDoneEvent)
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(ChangeStatus.ChangeStatusError(errorMessage))
    }

    /**
     * Both fields are assigned before launchFlow, so the launched load reads the new URI.
     */
    fun deleteAd(adId: Long, deleteUri: String) {
        this.deleteUri = deleteUri

        this.adId = adId

        launchFlow { load() }
    }


    private companion object {

        const val BUNDLE_DELETE_URI: String = "BUNDLE_DELETE_URI"

        const val BUNDLE_AD_ID: String = "BUNDLE_AD_ID"
    }
}
