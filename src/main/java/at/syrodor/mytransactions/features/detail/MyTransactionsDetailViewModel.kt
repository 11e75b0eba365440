/*
 * Drives a transaction detail screen: on creation it loads the details through the repository and
 * writes loading, loaded or error state into the flow it shares with stateHolder. User input
 * arrives as Action values in handleAction, which sends each one to a single handler. Handlers
 * emit one-off events on navigationEvents or snackbarEvents, queue a PDF download with the system
 * DownloadManager, or call the repository first and branch on ConnectSuccess versus
 * FailureResult2. Five of the handlers then record a click through the tracker using the
 * screenType that loadDetails stores, so loadDetails must have assigned it before those handlers
 * run.
 */
package at.syrodor.mytransactions.features.detail

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.compose.material3.SnackbarDuration
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.mytransactions.R
import at.syrodor.mytransactions.features.overview.state.MyTransactionsOverviewScreenState.ScreenType
import at.syrodor.mytransactions.features.shared.ui.TransactionStateIcon
import at.syrodor.screenmodels_new.MyTransactionsDetailArguments
import at.syrodor.tracking.piano.WhPianoImpl
import at.syrodor.whlog.WhLogger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.AppConfig
import unnamed.AuthHeaders
import unnamed.ChatConversationData
import unnamed.ConnectSuccess
import unnamed.DetailsModel2
import unnamed.DetailRouteHolder
import unnamed.ErrorMessageModel
import unnamed.FailureResult2
import unnamed.FileDownloadInfo
import unnamed.LoadedState2
import unnamed.MyTransactionsDetailScreenState
import unnamed.MyTransactionsRepository
import unnamed.MyTransactionsScreenTypeMapper
import unnamed.MyTransactionsTracker
import unnamed.NavigateBack
import unnamed.NavigateToConversation
import unnamed.OpenCustomTab
import unnamed.OpenWebViewData
import unnamed.StateLine
import unnamed.ScopeContexts
import unnamed.ShowSnackbar
import unnamed.SnackbarMessage
import java.util.Objects

class MyTransactionsDetailViewModel
/**
 * arguments may be null; loadDetails then shows a generic error instead of requesting anything.
 */
internal constructor(
    private val arguments: MyTransactionsDetailArguments?,
    scopeContexts: ScopeContexts,
    private val stateHolder: DetailRouteHolder,
    private val repository: MyTransactionsRepository,
    private val resources: AppConfig,
    private val tracker: MyTransactionsTracker,
) : BaseViewModel<MyTransactionsDetailViewModel.Action>(scopeContexts) {

    // Every event the screen can send. The data classes carry the URL or conversation data their
    // handler needs, and the data objects carry nothing.
    sealed interface Action {
        data object BackClick : Action

        data object Retry : Action

        data class DownloadInvoiceClick(val invoiceDownloadUrl: String) : Action

        data class DownloadPrintLabelClick(val printLabelDownloadUrl: String) : Action

        data class BuyerProtectionPlusClaimClick(val claimUrl: String) : Action

        data class OpenHelpClick(val helpUrl: String) : Action

        data class OpenShipmentTrackingClick(val shipmentTrackingUrl: String) : Action

        data class SendMessageClick(val conversationData: ChatConversationData) : Action
    }

    // This flow is not created here: init points it at stateHolder.stateFlow, so this view model
    // and the holder read and change one flow.
    val uiState: MutableStateFlow<MyTransactionsDetailScreenState>
    // These shared flows have no replay, so an event emitted while no collector is subscribed is
    // dropped, and emit suspends until the current collectors take it. Because the element type is
    // Any, collectors must check for NavigateBack, OpenCustomTab, OpenWebViewData and
    // NavigateToConversation themselves.
    val navigationEvents = MutableSharedFlow<Any>()
    val snackbarEvents = MutableSharedFlow<ShowSnackbar>()
    // loadDetails assigns this from the arguments, and every tracking call reads it.
    private lateinit var screenType: ScreenType

    init {
        this.uiState = stateHolder.stateFlow
        // Loading starts as soon as the view model is built, in a coroutine launched through
        // BaseViewModel's launchCollect.
        launchCollect { loadDetails() }
    }

    // Each handler is awaited inside this suspending call, so a handler that waits on the
    // repository finishes, tracking included, before handleAction returns.
    public override suspend fun handleAction(action: Action) {
        when (action) {
            is Action.BackClick -> navigationEvents.emit(NavigateBack)
            is Action.Retry -> loadDetails()
            is Action.OpenHelpClick -> onOpenHelpClick(action.helpUrl)
            is Action.OpenShipmentTrackingClick ->
                onOpenShipmentTrackingClick(action.shipmentTrackingUrl)
            is Action.SendMessageClick -> onSendMessageClick(action.conversationData)
            is Action.DownloadInvoiceClick -> onDownloadInvoiceClick(action.invoiceDownloadUrl)
            is Action.DownloadPrintLabelClick ->
                onDownloadPrintLabelClick(action.printLabelDownloadUrl)
            is Action.BuyerProtectionPlusClaimClick ->
                onBuyerProtectionPlusClaimClick(action.claimUrl)
        }
    }

    // Hands a PDF download to the system DownloadManager and returns once it is queued. The system
    // runs the transfer and shows the completion notification, and the id that enqueue returns is
    // not kept. fileName serves as both the notification title and the saved name, e.g. a title of
    // invoice.pdf is stored as invoice.pdf in the public Downloads folder.
    private fun downloadFile(
        printLabelDownloadUrl: String,
        fileName: String,
        authToken: String?,
    ) {
        val request =
            DownloadManager.Request(Uri.parse(printLabelDownloadUrl)).apply {
                setMimeType("application/pdf")
                // The header value is whatever AuthHeaders.bearer builds from the token in
                // FileDownloadInfo, which is typed as nullable.
                addRequestHeader("Authorization", AuthHeaders.bearer(authToken))
                setTitle(fileName)
                setDescription(resources.context.getString(R.string.mytransactions_download_title))
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                setNotificationVisibility(
                    DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                )
            }

        val downloadManager =
            resources.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)
    }

    // Both init and Retry call this. Each run re-reads the arguments, so a retry repeats the same
    // request against the same detailsUrl.
    private suspend fun loadDetails() {
        // With no arguments, the screen gets a generic title and message and the problem is
        // logged. The method then returns before screenType is assigned or any request is made.
        val args =
            arguments
                ?: run {
                    val message =
                        resources.context.getString(R.string.mytransactions_error_message_generic)
                    val title =
                        resources.context.getString(R.string.mytransactions_error_title_generic)
                    val error = ErrorMessageModel(title = title, message = message)
                    stateHolder.setError(error)
                    WhLogger.logException(IllegalArgumentException("Detail arguments shouldn't be null"))
                    return
                }

        // Maps the argument enum onto the overview's ScreenType one to one, e.g. SELLER becomes
        // ScreenType.SELLER. Because this when is exhaustive, a new argument value needs a new
        // branch here.
        screenType =
            when (args.screenType) {
                MyTransactionsDetailArguments.ScreenType.BUYER -> ScreenType.BUYER
                MyTransactionsDetailArguments.ScreenType.SELLER -> ScreenType.SELLER
            }

        // The loading flag is set before the request suspends, so the screen shows loading during
        // the fetch; the success branch clears it.
        uiState.update { it.copy(isLoading = true) }

        val result = repository.getDetails(args.detailsUrl)

        when (result) {
        is ConnectSuccess<*> -> {
            // The success value is cast without a check, so a value of any other type throws
            // ClassCastException here.
            val detail = result.value as DetailsModel2
            val helpUrl = args.helpUrl
            // Buyer protection plus takes precedence over the current transaction state icon
            val protectionStatus =
                detail.buyerProtectionPlus?.let {
                    StateLine(
                        TransactionStateIcon.BUYER_PROTECTION_PLUS,
                        it.description,
                    )
                } ?: TransactionStateIcon.fromType(detail.currentTransactionState.type)?.let {
                    StateLine(it, detail.currentTransactionState.description)
                }
            // The copy sets error to null, so a successful retry also clears an earlier error.
            uiState.update {
                it.copy(
                    isLoading = false,
                    error = null,
                    viewState =
                        LoadedState2(
                            details = detail,
                            helpUrl = helpUrl,
                            stateBanner = protectionStatus,
                            isBuyerProtectionPlusClaimLoading = false,
                        )
                )
            }
        }

        // Only one of the two outcomes runs for a given result.
        is FailureResult2 -> stateHolder.setError(result.errorWrapper.errorMessage)
        }
    }

    // updateState(true) runs before the claim request and updateState(false) runs after either
    // outcome, so whatever it marks is reset on success and on failure alike.
    private suspend fun onBuyerProtectionPlusClaimClick(claimUrl: String) {
        stateHolder.updateState(true)

        val result = repository.getBuyerProtectionPlusClaimFormUrl(claimUrl)

        // On success, the URL the repository returns is opened in a custom tab, not claimUrl. On
        // failure, a short generic snackbar is shown instead of the server's message.
        when (result) {
        is ConnectSuccess<*> -> navigationEvents.emit(OpenCustomTab(result.value as String))

        is FailureResult2 -> {
            val message =
                resources.context.getString(R.string.mytransactions_error_message_generic)
            snackbarEvents.emit(
                ShowSnackbar(SnackbarMessage(SnackbarDuration.Short, message))
            )
        }
        }

        stateHolder.updateState(false)
    }

    // The same url is used twice: first to fetch FileDownloadInfo for the file's title and token,
    // then as the download address itself.
    private suspend fun onDownloadInvoiceClick(url: String) {
        val result = repository.getFileDownloadInfo(url)

        when (result) {
        is ConnectSuccess<*> -> {
            val info = result.value as FileDownloadInfo
            // The download is only queued after the info request succeeds; a failure shows the
            // server's error message in a short snackbar.
            downloadFile(url, info.title, info.authToken)
        }

        is FailureResult2 ->
            snackbarEvents.emit(
                ShowSnackbar(
                    SnackbarMessage(SnackbarDuration.Short, result.errorWrapper.errorMessage.message)
                )
            )
        }

        // This runs after both outcomes, so the click is tracked even when fetching the download
        // info failed. Five properties are sent, and across the handlers only the click value
        // differs; click_chapter2 is the tracking name of the stored screenType.
        val trackingScreenType = MyTransactionsScreenTypeMapper.toTrackingName(this.screenType)

        ((tracker as MyTransactionsScreenTypeMapper).state.sessionStore as WhPianoImpl).trackClick(
            listOf(
                WhPianoProperty("click", "invoiceDownloadLink"),
                WhPianoProperty(
                    "click_chapter1",
                    "MyTransactions",
                ),
                WhPianoProperty(
                    "click_chapter2",
                    trackingScreenType,
                ),
                WhPianoProperty(
                    "click_chapter3",
                    "DetailPage",
                ),
                WhPianoProperty(
                    "site_level2",
                    "Example Marketplace",
                ),
            )
        )
    }

    // Follows the same steps as onDownloadInvoiceClick; only the tracked click value differs.
    private suspend fun onDownloadPrintLabelClick(url: String) {
        val result = repository.getFileDownloadInfo(url)

        when (result) {
        is ConnectSuccess<*> -> {
            val info = result.value as FileDownloadInfo
            downloadFile(url, info.title, info.authToken)
        }

        is FailureResult2 ->
            snackbarEvents.emit(
                ShowSnackbar(
                    SnackbarMessage(SnackbarDuration.Short, result.errorWrapper.errorMessage.message)
                )
            )
        }

        // The click is tracked whatever the download outcome was.
        val trackingScreenType = MyTransactionsScreenTypeMapper.toTrackingName(this.screenType)

        ((tracker as MyTransactionsScreenTypeMapper).state.sessionStore as WhPianoImpl).trackClick(
            listOf(
                WhPianoProperty(
                    "click",
                    "printLabelLink",
                ),
                WhPianoProperty(
                    "click_chapter1",
                    "MyTransactions",
                ),
                WhPianoProperty(
                    "click_chapter2",
                    trackingScreenType,
                ),
                WhPianoProperty(
                    "click_chapter3",
                    "DetailPage",
                ),
                WhPianoProperty(
                    "site_level2",
                    "Example Marketplace",
                ),
            )
        )
    }

    // Opens the help URL in a web view titled with the localized help label, then tracks the
    // click. Nothing is fetched first, so tracking always follows navigation.
    private suspend fun onOpenHelpClick(helpUrl: String) {
        navigationEvents.emit(
            OpenWebViewData(
                helpUrl,
                Objects.requireNonNull(
                    resources.context.getString(R.string.mytransactions_detail_item_help)
                ),
            )
        )

        val trackingScreenType = MyTransactionsScreenTypeMapper.toTrackingName(this.screenType)
        ((tracker as MyTransactionsScreenTypeMapper).state.sessionStore as WhPianoImpl).trackClick(
            listOf(
                WhPianoProperty(
                    "click",
                    "detailsPageHelp",
                ),
                WhPianoProperty(
                    "click_chapter1",
                    "MyTransactions",
                ),
                WhPianoProperty(
                    "click_chapter2",
                    trackingScreenType,
                ),
                WhPianoProperty(
                    "click_chapter3",
                    "DetailPage",
                ),
                WhPianoProperty(
                    "site_level2",
                    "Example Marketplace",
                ),
            )
        )
    }

    // Opens the shipment tracking URL in a web view titled with the localized shipment tracking
    // label, then tracks the click.
    private suspend fun onOpenShipmentTrackingClick(shipmentTrackingUrl: String) {
        navigationEvents.emit(
            OpenWebViewData(
                shipmentTrackingUrl,
                Objects.requireNonNull(
                    resources.context.getString(R.string.mytransactions_buyerfeedbackreminder_item_shipment_tracking)
                ),
            )
        )

        val trackingScreenType = MyTransactionsScreenTypeMapper.toTrackingName(this.screenType)
        ((tracker as MyTransactionsScreenTypeMapper).state.sessionStore as WhPianoImpl).trackClick(
            listOf(
                WhPianoProperty(
                    "click",
                    "Shipmenttracking",
                ),
                WhPianoProperty(
                    "click_chapter1",
                    "MyTransactions",
                ),
                WhPianoProperty(
                    "click_chapter2",
                    trackingScreenType,
                ),
                WhPianoProperty(
                    "click_chapter3",
                    "DetailPage",
                ),
                WhPianoProperty(
                    "site_level2",
                    "Example Marketplace",
                ),
            )
        )
    }

    // Only the conversation id and ad id reach navigation; no other field of ChatConversationData
    // is read here.
    private suspend fun onSendMessageClick(conversationData: ChatConversationData) {
        navigationEvents.emit(
            NavigateToConversation(
                conversationData.conversationId,
                conversationData.adId,
            )
        )

        // The screen type is read after navigation has been emitted, so the event is already sent
        // before tracking runs.
        val trackingScreenType = MyTransactionsScreenTypeMapper.toTrackingName(this.screenType)
        ((tracker as MyTransactionsScreenTypeMapper).state.sessionStore as WhPianoImpl).trackClick(
            listOf(
                WhPianoProperty(
                    "click",
                    "Message",
                ),
                WhPianoProperty(
                    "click_chapter1",
                    "MyTransactions",
                ),
                WhPianoProperty(
                    "click_chapter2",
                    trackingScreenType,
                ),
                WhPianoProperty(
                    "click_chapter3",
                    "DetailPage",
                ),
                WhPianoProperty(
                    "site_level2",
                    "Example Marketplace",
                ),
            )
        )
    }
}
