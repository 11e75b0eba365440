/*
 * Guides a user through the checks needed before starting a conversation about an ad, and talks to
 * the UI over three channels: questions go out on one, answers come back on another, and progress,
 * error and result states go out on the third. A run starts in invoke and then calls
 * checkConversationConditions, checkUserFirstName, checkDeclarationOfConsent and
 * startConversation, each calling the next. When a first name or a consent confirmation is
 * missing, the question is sent and recorded in the state holder, and the matching proceed method
 * suspends until the answer arrives. saveState writes the ad, user data, declaration and any
 * pending question into the bundle. After recreation, the init block uses that pending question to
 * resume waiting for its answer.
 */
package at.syrodor.addetail.um

import android.os.Bundle
import at.syrodor.network_usecasemodels.base.InteractionUseCaseModel
import at.syrodor.models.addetail.dto.AdDetailWidgetsWrapper
import at.syrodor.models.common.findContextLinkUri
import at.syrodor.model.common.DeclarationOfConsent
import at.syrodor.network.helper.createConnectionErrorMessage
import at.syrodor.network.helper.toErrorMessage
import at.syrodor.models.common.UserData
import at.syrodor.network_usecases.user.SaveUserDataUseCase
import at.syrodor.network_usecases.user.UserDataFetchUseCase
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import common.core.network.usecases.consent.ConsentCheckUseCase
import common.core.network.usecases.consent.ConsentRequestData
import common.core.network.usecases.consent.SetConsentUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.get
import unnamed.NetworkPostUseCase2

class ConversationUseCaseModel(
    bundle: Bundle,
) : InteractionUseCaseModel<ConversationState.QState, ConversationState.AState, ConversationState.UIState>() {

    /**
     * A Channel created without a capacity is a rendezvous channel, so each send suspends until
     * the other side receives. A question sent here holds the flow until the UI takes it.
     */
    private val qStateFlow = Channel<ConversationState.QState>()
    /**
     * Each proceed method takes exactly one answer from here, and the run ends if that answer is
     * not the expected type.
     */
    private val aStateFlow = Channel<ConversationState.AState>()
    /**
     * getUiStateFlow and states both read this same channel, so each state reaches only one of
     * their receivers.
     */
    private val uiStateFlow = Channel<ConversationState.UIState>()

    /**
     * These fields are read back from the keys saveState writes. On a first start the keys are
     * absent and the fields start as null.
     */
    private var adDetail: AdDetailWidgetsWrapper? = bundle.getParcelable(CONTEXT_AD_DETAIL)
    private var userData: UserData? = bundle.getSerializable(CONTEXT_USER_DATA) as UserData?
    private var declarationOfConsent: DeclarationOfConsent? =
        bundle.getSerializable(CONTEXT_DOC) as DeclarationOfConsent?

    private var stateHolder: ConversationStateHolder = ConversationStateHolder()

    /**
     * When the bundle holds a pending question, the holder is restored and removed from the bundle
     * so the same bundle cannot resume it twice. A new coroutine then waits for the answer to that
     * question, and launchFlow clears the holder when it finishes.
     */
    init {
        bundle.getParcelable<ConversationStateHolder>(stateKey)?.let { stateHolderFromBundle ->
            bundle.remove(stateKey)
            stateHolder = stateHolderFromBundle

            launchFlow {
                when (stateHolderFromBundle.entryPoint()) {
                    ConversationStateHolder.EntryPoint.USER_NAME -> proceedWithUserName()
                    ConversationStateHolder.EntryPoint.DECLARATION_OF_CONSENT -> proceedWithDeclarationOfConsent()
                    else -> { /* Do nothing */
                    }
                }
            }
        }
    }

    /**
     * Each channel is exposed only as its receive or send side, so callers can only read questions
     * and states and can only write answers.
     */
    fun getQStateFlow(): ReceiveChannel<ConversationState.QState> = qStateFlow

    fun getAStateFlow(): SendChannel<ConversationState.AState> = aStateFlow

    fun getUiStateFlow(): ReceiveChannel<ConversationState.UIState> = uiStateFlow

    /** The UI states as a flow, which the ad detail screen collects. */
    val states: Flow<ConversationState.UIState> = uiStateFlow.receiveAsFlow()

    /**
     * Writes everything needed to resume a run: the ad, user data and declaration that the field
     * initializers read back, and the pending question that init resumes.
     */
    override fun saveState(bundle: Bundle) {
        bundle.putParcelable(CONTEXT_AD_DETAIL, adDetail)
        bundle.putSerializable(CONTEXT_USER_DATA, userData)
        bundle.putSerializable(CONTEXT_DOC, declarationOfConsent)

        // save the state holder only if it holds a state
        if (stateHolder.isNotEmpty) bundle.putParcelable(stateKey, stateHolder)
    }


    operator fun invoke(
        adDetail: AdDetailWidgetsWrapper,
        integrationName: String?,
    ) {
        launchFlow {
            // The ad is stored before the network check, so saveState keeps it even when the run
            // ends with a connection error.
            this@ConversationUseCaseModel.adDetail = adDetail

            if (!isNetworkAvailable()) {
                uiStateFlow.send(ConversationState.Error(createConnectionErrorMessage()))
                return@launchFlow
            }

            uiStateFlow.send(ConversationState.Loading)

            checkConversationConditions()
        }
    }

    // Runs the block, turns a failure into an error state and always resets the state holder afterwards
    private inline fun launchFlow(crossinline block: suspend () -> Unit) {
        launch {
            try {
                block()
            } catch (e: Exception) {
                WhLogger.logError(LogCategory.APP, this@ConversationUseCaseModel, e, e.message ?: "")
                uiStateFlow.send(ConversationState.Error(e.toErrorMessage()))
            }
            // This runs after a failed step as well, so the pending question is cleared and
            // saveState then stores nothing under stateKey.
            resetState()
        }
    }

    private fun resetState() {
        stateHolder = ConversationStateHolder()
    }

    /**
     * Any of the four values being blank records an exception instead of throwing it and sends
     * UuidMissing. Otherwise seller "u1" and user "u1" give ChatForOwnAd, while different uuids go
     * on to the name check.
     */
    suspend fun checkConversationConditions() {
        val sellerUuid = adDetail?.messagingInfo?.sellerInfo?.userUuid
        val myUuid = store.getCurrentUserUuid()
        val adId = adDetail?.messagingInfo?.adInfo?.id
        val myEmail = store.getUserEmail()
        when {
            sellerUuid.isNullOrBlank() || myUuid.isNullOrBlank() || adId.isNullOrBlank() || myEmail.isNullOrBlank() -> {
                val illegalArgumentException =
                    IllegalArgumentException("sellerInfo userUuid ($sellerUuid), uuidForUser ($myUuid) or adId ($adId) not available")
                FirebaseCrashlytics.getInstance().recordException(illegalArgumentException)
                uiStateFlow.send(ConversationState.UuidMissing)
            }
            sellerUuid == myUuid -> uiStateFlow.send(ConversationState.ChatForOwnAd)
            else -> checkUserFirstName()
        }
    }

    /**
     * Whether the user may start a conversation on [adDetail], by the same conditions as
     * [checkConversationConditions]: the seller's and the user's uuids, the ad's id and the user's
     * e-mail are known, and the ad is not the user's own. Nothing is sent to the UI.
     */
    suspend fun isConversationAllowed(adDetail: AdDetailWidgetsWrapper?): Boolean {
        val sellerUuid = adDetail?.messagingInfo?.sellerInfo?.userUuid
        val myUuid = store.getCurrentUserUuid()
        val adId = adDetail?.messagingInfo?.adInfo?.id
        val myEmail = store.getUserEmail()
        // Uses the same rules as checkConversationConditions. Seller "u1", user "u2", a set ad id
        // and a set e-mail give true, while equal uuids or a blank e-mail give false.
        return !(sellerUuid.isNullOrBlank() || myUuid.isNullOrBlank() || adId.isNullOrBlank() || myEmail.isNullOrBlank()) &&
            sellerUuid != myUuid
    }

    suspend fun checkUserFirstName() {
        if (!isNetworkAvailable()) {
            uiStateFlow.send(ConversationState.Error(createConnectionErrorMessage()))
            return
        }

        uiStateFlow.send(ConversationState.Loading)

        // The rest of the chain runs in this IO context, including waiting for the user's answer.
        withContext(Dispatchers.IO) {
            // This replaces any user data restored from the bundle with freshly fetched data.
            userData = get<UserDataFetchUseCase>().process(null) as UserData?

            when {
                userData?.firstName.isNullOrBlank() -> {
                    val askForUserName = ConversationState.AskForUserName
                    qStateFlow.send(askForUserName)
                    // The question is recorded so that saveState can keep it and init can resume
                    // at proceedWithUserName after recreation.
                    stateHolder =
                        stateHolder.copy(askForUserName = askForUserName)
                    proceedWithUserName()
                }
                else -> {
                    checkDeclarationOfConsent()
                }
            }
        }
    }

    suspend fun proceedWithUserName() {
        // Suspends until the UI sends an answer. Any other answer type ends the run without
        // sending a state, and launchFlow then clears the holder.
        val userNames = aStateFlow.receive() as? ConversationState.UserNames
        if (userNames == null) {
            return
        }

        if (!isNetworkAvailable()) {
            uiStateFlow.send(ConversationState.Error(createConnectionErrorMessage()))
            return
        }

        uiStateFlow.send(ConversationState.Loading)

        withContext(Dispatchers.IO) {
            // The names are written into the fetched user data and then saved. Without user data,
            // nothing is saved and the consent check is not reached.
            userData?.let { user ->
                user.firstName = userNames.firstName
                user.lastName = userNames.lastName

                get<SaveUserDataUseCase>().updateUserData(user)

                checkDeclarationOfConsent()
            }
        }
    }

    suspend fun checkDeclarationOfConsent() {
        if (!isNetworkAvailable()) {
            uiStateFlow.send(ConversationState.Error(createConnectionErrorMessage()))
            return
        }

        // Fetch the declarationOfConsent for the ad and the user's email
        val requestData = ConsentRequestData(
            adDetail?.adId,
            store.getUserEmail(),
            CHECK_MODE_ATTRIBUTE
        )
        // The result is kept in declarationOfConsent so that proceedWithDeclarationOfConsent can
        // confirm it and saveState can keep it.
        val consentCheckResult = ConsentCheckUseCase(requestData).execute()
        declarationOfConsent = consentCheckResult.declarationOfConsent

        when {
            (consentCheckResult.declarationOfConsent.confirmed.not()) -> {
                val askForDoCConfirmation =
                    ConversationState.AskDeclarationOfConsentConfirmation(consentCheckResult)
                qStateFlow.send(askForDoCConfirmation)
                // Starts from a new holder, so a recorded name question is dropped and only the
                // consent question remains pending.
                stateHolder = ConversationStateHolder().copy(
                    askDeclarationOfConsentConfirmation = askForDoCConfirmation
                )
                proceedWithDeclarationOfConsent()
            }
            else -> {
                startConversation()
            }
        }
    }

    suspend fun proceedWithDeclarationOfConsent() {
        // Any answer other than a confirmation ends the run without sending a state.
        aStateFlow.receive() as? ConversationState.DeclarationOfConsentConfirmed ?: return

        if (!isNetworkAvailable()) {
            uiStateFlow.send(ConversationState.Error(createConnectionErrorMessage()))
            return
        }

        uiStateFlow.send(ConversationState.Loading)

        withContext(Dispatchers.IO) {
            declarationOfConsent?.let { doc ->
                doc.confirmed = true
                SetConsentUseCase(doc).execute()
                startConversation()
            }
        }
    }

    suspend fun startConversation() {
        if (!isNetworkAvailable()) {
            uiStateFlow.send(ConversationState.Error(createConnectionErrorMessage()))
        } else {
            // Posts an event to the link named conversationInit when the ad has one.
            // StartConversation is sent whether or not that link is found.
            adDetail?.contextLinks?.let {
                findContextLinkUri(
                    CONVERSATION_INIT_LINK_NAME,
                    it
                )?.run {
                    get<NetworkPostUseCase2>().postEvent(this)
                }
            }

            uiStateFlow.send(ConversationState.StartConversation)
        }
    }

    /**
     * Keys for saveState and the field initializers, plus the link name and the check mode passed
     * as the third ConsentRequestData value.
     */
    companion object {
        private const val CONTEXT_AD_DETAIL = "AD_DETAIL"
        private const val CONTEXT_USER_DATA = "USER_DATA"
        private const val CONTEXT_DOC = "DECLARATION_OF_CONSENT"

        private const val CONVERSATION_INIT_LINK_NAME = "conversationInit"
        private const val CHECK_MODE_ATTRIBUTE = "sms_allowance_contact_advertiser"
    }
}
