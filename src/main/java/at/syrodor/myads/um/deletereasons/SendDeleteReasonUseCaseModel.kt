/*
 * Posts a chosen delete reason for one or more ads to a configured endpoint and reports success as
 * a state. The ad ids and reason live in mutable fields: they are read from the constructor
 * bundle, written back in saveState, and replaced by sendDeleteReason, which then launches load.
 * load builds the URL from those fields, sends the reason as the POST body, and emits
 * DeleteReasonSuccess; handleError emits DeleteReasonErrorState.
 */
package at.syrodor.myads.um.deletereasons

import android.net.Uri
import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.profile.myads.DeleteReasonDto
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.WhNetworkUseCase
import org.koin.core.component.inject
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import unnamed.CookieAwareRequestUseCase
import unnamed.DeleteReasonErrorState
import unnamed.BaseComponent
import unnamed.DeleteReasonSuccess
import okhttp3.Request
import unnamed.getParcelableCompat

class SendDeleteReasonUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<BaseComponent>(0, bundle) {
    private val urlConfig: AdDetailConfig by inject()
    private val httpClient: CookieAwareRequestUseCase by inject()
    /**
     * Null when the bundle holds no ids; load then adds no adId parameter.
     */
    private var mAdIds: LongArray? = bundle.getLongArray(BUNDLE_AD_IDS)
    private var mDeleteReason: DeleteReasonDto? =
        bundle.getParcelableCompat(BUNDLE_DELETE_REASON, DeleteReasonDto::class.java)

    override fun saveState(outState: Bundle) {
        super.saveState(outState)
        with(outState) {
            putLongArray(BUNDLE_AD_IDS, mAdIds)
            putParcelable(BUNDLE_DELETE_REASON, mDeleteReason)
        }
    }

    override suspend fun load() {
        NetworkRequestSyncer.doIORequest(this) {
            // Throws if the injected config is not AdDetailConfigData or has no urls map.
            val url = Uri.parse((urlConfig as AdDetailConfigData).urls!!["DeleteReasonResource"])
                .buildUpon().apply {
                    // Ids [3, 7] add adId=3 and adId=7, in array order.
                    mAdIds?.forEach { appendQueryParameter("adId", it.toString()) }
                }.toString()

            // A null reason throws here inside the request block, so a reason must be set before
            // load runs.
            val deleteReason = mDeleteReason!!
            val requestBuilder = Request.Builder()
            requestBuilder.url(url)
            requestBuilder.method("POST", httpClient.toRequestBody(deleteReason))

            // The body is closed unread; only the call's completion matters here.
            WhNetworkUseCase.execute(httpClient, requestBuilder.build()).body?.close()
            send(DeleteReasonSuccess(mDeleteReason!!))
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(DeleteReasonErrorState)
    }

    /**
     * Replaces any ids and reason restored from the bundle.
     */
    fun sendDeleteReason(adIds: List<Long>, deleteReasonDto: DeleteReasonDto?) {
        mAdIds = adIds.toLongArray()
        mDeleteReason = deleteReasonDto
        launchFlow { load() }
    }
    companion object {
        const val BUNDLE_AD_IDS = "BUNDLE_AD_IDS"
        const val BUNDLE_DELETE_REASON = "BUNDLE_DELETE_REASON"
    }
}
