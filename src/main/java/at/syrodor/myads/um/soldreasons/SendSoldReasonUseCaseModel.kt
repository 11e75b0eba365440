/*
 * Posts a chosen sold reason for one or more ads and reports the outcome as a state. It uses the
 * same bundle-backed pattern as the delete-reason model: ids and reason are restored in the
 * constructor, saved in saveState, and replaced by sendSoldReason before it launches load. load
 * posts the reason to the SoldReasonResource URL and emits SoldReasonSuccess. handleError emits
 * NoOpComponent.INSTANCE rather than an error state.
 */
package at.syrodor.myads.um.soldreasons

import android.net.Uri
import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.profile.myads.SoldReasonDto
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.WhNetworkUseCase
import org.koin.core.component.inject
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import unnamed.CookieAwareNetworkUseCase
import okhttp3.Request
import unnamed.NoOpComponent
import unnamed.SoldReasonState
import unnamed.SoldReasonSuccess
import unnamed.getParcelableCompat

class SendSoldReasonUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<SoldReasonState>(0, bundle) {
    private val urlConfig: AdDetailConfig by inject()
    private val httpClient: CookieAwareNetworkUseCase by inject()
    /**
     * Null when absent from the bundle, which leaves the URL without adId parameters.
     */
    private var mAdIds: LongArray? = bundle.getLongArray(BUNDLE_AD_IDS)
    private var mSoldReason: SoldReasonDto? = bundle.getParcelableCompat(BUNDLE_SOLD_REASON, SoldReasonDto::class.java)

    override fun saveState(outState: Bundle) {
        super.saveState(outState)
        with(outState) {
            putLongArray(BUNDLE_AD_IDS, mAdIds)
            putParcelable(BUNDLE_SOLD_REASON, mSoldReason)
        }
    }

    override suspend fun load() {
        NetworkRequestSyncer.doIORequest(this) {
            // The cast and !! throw if the config is not AdDetailConfigData or lacks urls.
            val url = Uri.parse((urlConfig as AdDetailConfigData).urls!!["SoldReasonResource"])
                .buildUpon().apply {
                    // Each id adds its own adId parameter; for example, [5] adds adId=5.
                    mAdIds?.forEach { appendQueryParameter("adId", it.toString()) }
                }.toString()

            // Fails with a null-pointer exception if no reason was restored or passed in.
            val soldReason = mSoldReason!!
            val requestBuilder = Request.Builder()
            requestBuilder.url(url)
            requestBuilder.method("POST", httpClient.toRequestBody(soldReason))

            // The response body is only closed; its content is ignored.
            WhNetworkUseCase.execute(httpClient, requestBuilder.build()).body?.close()
            send(SoldReasonSuccess(mSoldReason!!))
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(NoOpComponent.INSTANCE)
    }

    /**
     * A null soldReason is stored as given, and the launched load then fails on it.
     */
    fun sendSoldReason(adIds: List<Long>, soldReason: SoldReasonDto?) {
        mAdIds = adIds.toLongArray()
        mSoldReason = soldReason
        launchFlow { load() }
    }
    companion object {
        const val BUNDLE_AD_IDS = "BUNDLE_AD_IDS"
        const val BUNDLE_SOLD_REASON = "BUNDLE_SOLD_REASON"
    }
}
