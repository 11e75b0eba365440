/*
 * Drives sending a reply to an advert: a consent check runs first, the user may be asked to
 * confirm consent, and then the request is sent. Progress goes to the UI through uiState,
 * questions go out on qState, and the user's answers come back on aState. The three channels are
 * unbuffered, so each send or receive waits for the other side. stateHolder records the furthest
 * stage reached, so that saveState can persist it and init can resume the flow from that stage
 * after recreation.
 */
package at.syrodor.addetail.um

import android.os.Bundle
import at.syrodor.network_usecasemodels.base.InteractionUseCaseModel
import at.syrodor.addetail.model.AdvertRequestForm
import at.syrodor.addetail.um.AdReplySendState.AskDeclarationOfConsentConfirmation
import at.syrodor.addetail.um.AdReplySendState.ConfirmingDeclarationOfConsent
import at.syrodor.addetail.um.AdReplySendState.DeclarationOfConsentConfirmed
import at.syrodor.addetail.um.AdReplySendState.LoadingDeclarationOfConsent
import at.syrodor.addetail.um.AdReplySendState.Sending
import at.syrodor.inject.ServiceDelegate
import at.syrodor.logging.AppLogger
import at.syrodor.network.helper.toErrorMessage
import at.syrodor.network.networkusecases.consent.DeclarationOfConsentCheckResult
import at.syrodor.network.usecases.adreply.SendAdReplyUseCase
import at.syrodor.network.usecases.consent.ConsentCheckParams
import at.syrodor.network.usecases.consent.ConsentCheckUseCase
import at.syrodor.network.usecases.consent.ConsentConfirmUseCase
import at.syrodor.store.AdvertRequestStore
import at.syrodor.whlog.LogCategory
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

class AdReplySendUseCaseModel(bundle: Bundle) :
    InteractionUseCaseModel<AdReplySendState.QState, AdReplySendState.AState, AdReplySendState.UIState>() {

    /**
     * Rendezvous channel: a send suspends the flow until the UI takes the question.
     */
    private val qStateChannel = Channel<AdReplySendState.QState>()
    private val aStateChannel = Channel<AdReplySendState.AState>()
    private val uiStateChannel = Channel<AdReplySendState.UIState>()

    override val qState: ReceiveChannel<AdReplySendState.QState>
        get() = qStateChannel
    override val aState: SendChannel<AdReplySendState.AState>
        get() = aStateChannel
    override val uiState: ReceiveChannel<AdReplySendState.UIState>
        get() = uiStateChannel

    private val advertRequestStore: AdvertRequestStore by ServiceDelegate(AdvertRequestStore::class.java, "NONE", true, null)
    /**
     * Set from the restored bundle; invoke replaces it, and sendRequest and saveState read it.
     */
    private var advertRequestForm: AdvertRequestForm? = bundle.getParcelable(bundleKeyAdvertRequestForm)
    /**
     * Each stage copies its marker in here, and launchFlow resets it when a flow ends.
     */
    private var stateHolder: AdReplySendStateHolder = AdReplySendStateHolder()

    // Runs the block, reports any failure to the UI and always resets the saved state afterwards.
    private inline fun launchFlow(crossinline block: suspend () -> Unit) {
        launchGuarded {
            try {
                block()
            } catch (e: Exception) {
                AppLogger.whLogD(LogCategory.APP, this, e, e.message ?: "")
                uiStateChannel.send(AdReplySendState.Error(e.toErrorMessage()))
            }
            clearStateHolder()
        }
    }

    private fun clearStateHolder() {
        stateHolder = AdReplySendStateHolder()
    }

    /**
     * The form is kept in a field because sendRequest and saveState read it later, not the local
     * parameter.
     */
    fun invoke(adId: String?, advertRequestForm: AdvertRequestForm) {
        this.advertRequestForm = advertRequestForm
        launchFlow {
            checkDeclarationOfConsent(adId, advertRequestForm.from)
        }
    }

    /**
     * Not confirmed: the user is asked and the flow waits for the answer before sending. Already
     * confirmed: the request is sent straight away.
     */
    suspend fun checkDeclarationOfConsent(adId: String?, email: String?) {
        uiStateChannel.send(LoadingDeclarationOfConsent)
        runInBackground {
            // Recorded first, so a state saved before the check returns resumes by repeating the
            // check.
            stateHolder = stateHolder.copy(loadingDeclarationOfConsent = LoadingDeclarationOfConsent)

            val declarationOfConsentCheckResult =
                ConsentCheckUseCase(ConsentCheckParams(adId, email, "sms_allowance_contact_advertiser"))()

            if (!declarationOfConsentCheckResult.declarationOfConsent.confirmed) {
                AskDeclarationOfConsentConfirmation(declarationOfConsentCheckResult)
                    .also {
                        qStateChannel.send(it)
                        // Recorded after the question has been received, so a restore at this
                        // point waits for the answer again rather than asking again.
                        stateHolder = stateHolder.copy(askDeclarationOfConsentConfirmation = it)
                    }
                proceedSendRequest(declarationOfConsentCheckResult)
            } else {
                sendRequest()
            }
        }
    }

    /**
     * A null result or null consent skips the server confirmation, but the request is still sent.
     */
    suspend fun confirmDeclarationOfConsent(result: DeclarationOfConsentCheckResult?) {
        runInBackground {
            val declarationOfConsentServerState = result?.declarationOfConsent
            declarationOfConsentServerState?.apply {
                // Sets the consent as confirmed before passing it to the confirm call.
                confirmed = true
                ConsentConfirmUseCase(this)()
            }
        }
        sendRequest()
    }

    suspend fun proceedSendRequest(declarationOfConsentCheckResult: DeclarationOfConsentCheckResult?) {
        // Suspends until the UI answers. Only DeclarationOfConsentConfirmed continues. Any other
        // answer ends the flow without sending, and launchFlow then clears the holder.
        when (aStateChannel.receive()) {
            is DeclarationOfConsentConfirmed -> {
                uiStateChannel.send(ConfirmingDeclarationOfConsent)
                stateHolder = stateHolder.copy(confirmingDeclarationOfConsent = ConfirmingDeclarationOfConsent)
                confirmDeclarationOfConsent(declarationOfConsentCheckResult)
            }
        }
    }

    suspend fun sendRequest() {
        uiStateChannel.send(Sending)
        stateHolder = stateHolder.copy(sending = Sending)
        // The sender's details are stored before the send and whatever its outcome.
        advertRequestStore.storeFrom(advertRequestForm?.from)
        advertRequestStore.storeTelephone(advertRequestForm?.telephone)
        advertRequestStore.storeFromFullName(advertRequestForm?.fromFullName)
        runInBackground {
            val message = SendAdReplyUseCase(advertRequestForm!!)().message
            uiStateChannel.send(AdReplySendState.Send(message))
        }
    }

    fun saveState(bundle: Bundle) {
        // The holder is written only once some stage is recorded, but the form is always saved.
        if (stateHolder.isNotEmpty) {
            bundle.putParcelable(stateKey, stateHolder)
        }
        bundle.putParcelable(bundleKeyAdvertRequestForm, advertRequestForm)
    }

    companion object {
        private const val bundleKeyAdvertRequestForm = "ADVERT_REQUEST_FORM"
    }

    /**
     * Declared after every property, so the channels, the store and advertRequestForm are already
     * initialised when a restored flow starts.
     */
    init {
        bundle.getParcelable<AdReplySendStateHolder>(stateKey)?.let { holder ->
            bundle.remove(stateKey)
            stateHolder = holder
            launchFlow {
                // Example: a holder saved while waiting for the consent answer resumes at
                // proceedSendRequest with the saved check result. It does not repeat the check.
                when (holder.entryPoint()) {
                    AdReplySendStateHolder.EntryPoint.LOADING_DECLARATION_OF_CONSENT ->
                        checkDeclarationOfConsent(advertRequestForm?.adId, advertRequestForm?.from)
                    AdReplySendStateHolder.EntryPoint.DECLARATION_OF_CONSENT_CONFIRMATION ->
                        proceedSendRequest(holder.askDeclarationOfConsentConfirmation?.declarationOfConsentResult)
                    AdReplySendStateHolder.EntryPoint.CONFIRMING_DECLARATION_OF_CONSENT ->
                        confirmDeclarationOfConsent(holder.askDeclarationOfConsentConfirmation?.declarationOfConsentResult)
                    AdReplySendStateHolder.EntryPoint.SENDING ->
                        sendRequest()
                }
            }
        }
    }
}
