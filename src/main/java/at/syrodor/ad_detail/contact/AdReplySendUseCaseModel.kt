/*
 * Sends an ad's reply form and reports the outcome as events on eventChannel, and survives
 * recreation through a Bundle. Either invoke or the constructor starts sendRequest inside
 * launchFlow. launchFlow turns any exception into a VirtualPhoneError event and then clears
 * pendingState. saveState writes the form and its link, plus pendingState if it is non-empty, so a
 * recreated instance resends an interrupted request.
 */
package at.syrodor.ad_detail.contact

import android.content.Context
import android.os.Bundle
import at.syrodor.ad_detail.contact.VirtualPhoneResult.VirtualPhoneBase
import at.syrodor.ad_detail.contact.VirtualPhoneResult.VirtualPhoneError
import at.syrodor.ad_detail.contact.VirtualPhoneResult.VirtualPhoneResponse
import at.syrodor.models.addetail.AdvertRequestConfig
import at.syrodor.models.addetail.AdvertRequestEntity
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.InteractionUseCaseModel
import at.syrodor.stores.impl.AdvertRequestStoreImpl
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import kotlinx.coroutines.channels.Channel
import org.koin.core.component.inject
import unnamed.ErrorMessageProvider
import unnamed.QueryFilterValueModel
import unnamed.VehicleUseCase
import unnamed.getParcelableCompat

class AdReplySendUseCaseModel(bundle: Bundle) : InteractionUseCaseModel<Any, Any, VirtualPhoneBase>() {

    private val advertReplyStore by inject<AdvertRequestStoreImpl>()
    private val requestBuilder by inject<VehicleUseCase>()
    private val errorContext by inject<Context>()

    private var pendingState = QueryFilterValueModel()
    /**
     * Channel() without a capacity has no buffer, so each send suspends until a collector receives
     * it, and the whole send sequence waits on its consumer.
     */
    val eventChannel = Channel<Any>()

    private var advertRequest: AdvertRequestEntity? = null

    // The ad's contact link that the request is sent to (ContextLink.CONTACT_ADVERTISER_BY_EMAIL).
    private var advertRequestUrl: String? = null

    override fun saveState(bundle: Bundle) {
        pendingState.takeIf { it.isNotEmpty() }?.let { bundle.putParcelable(stateKey, it) }
        bundle.putParcelable(ADVERT_REQUEST_FORM, advertRequest)
        bundle.putString(ADVERT_REQUEST_URL, advertRequestUrl)
    }

    init {
        advertRequest = bundle.getParcelableCompat(ADVERT_REQUEST_FORM, AdvertRequestEntity::class.java)
        advertRequestUrl = bundle.getString(ADVERT_REQUEST_URL)

        // A stored state means the previous instance was saved mid-send. It is removed so that
        // restoring from the same bundle again does not repeat the send.
        bundle.getParcelableCompat(stateKey, QueryFilterValueModel::class.java)?.let {
            bundle.remove(stateKey)

            launchFlow {
                sendRequest()
            }
        }
    }

    fun invoke(advertRequest: AdvertRequestEntity, advertRequestUrl: String?) {
        this.advertRequest = advertRequest
        this.advertRequestUrl = advertRequestUrl
        launchFlow {
            sendRequest()
        }
    }

    // Runs the block, reports a failure as an error event and resets the pending state afterwards.
    private inline fun launchFlow(crossinline block: suspend () -> Unit) {
        launchGuarded {
            try {
                block()
            } catch (e: Exception) {
                WhLogger.error(
                    LogCategory.APP,
                    this,
                    e,
                    e.message.orEmpty()
                )
                eventChannel.send(VirtualPhoneError(ErrorMessageProvider.getError(errorContext, e)))
            }
            // Runs after the block whether it finished or an exception was caught, so a later
            // saveState no longer stores a pending send.
            pendingState = QueryFilterValueModel()
        }
    }

    /**
     * Emits VirtualPhoneSuccess and marks pendingState before any network work, so the collector
     * sees it first and any save from here on records an unfinished send.
     */
    suspend fun sendRequest() {
        eventChannel.send(VirtualPhoneSuccess)
        pendingState = pendingState.copy(VirtualPhoneSuccess)

        // The form is stored before the request runs, so it is kept even if the call fails or the
        // form is null.
        advertReplyStore.saveLastSentAdvertRequestForm(advertRequest)

        NetworkRequestSyncer.doIORequest(this) {
            val advertRequestDto = advertRequest?.toDto()
            if (advertRequestDto != null) {
                val advertRequestConfig = AdvertRequestConfig(advertRequestDto, advertRequestUrl)
                val result =
                    requestBuilder.sendAdvertRequest(advertRequestConfig)
                        .message
                eventChannel.send(VirtualPhoneResponse(result))
            } else {
                eventChannel.send(
                    VirtualPhoneError(ErrorMessageProvider.getError(errorContext, null))
                )
            }
        }
    }

    companion object {
        private const val ADVERT_REQUEST_FORM = "ADVERT_REQUEST_FORM"
        private const val ADVERT_REQUEST_URL = "ADVERT_REQUEST_URL"
    }
}
