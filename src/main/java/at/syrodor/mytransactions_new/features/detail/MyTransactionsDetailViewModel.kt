/*
 * Drives a transaction detail screen. Construction starts a load of the details from the
 * repository, and the result is written into the state holder's state as content or as an error.
 * User actions arrive through handleAction and go to handlers that emit navigation events, emit
 * snackbar events, or fetch a file name and token and hand a PDF download to the system
 * DownloadManager. Most handlers then send a Piano click event tagged with the buyer or seller
 * label. The screen type used for that tag is set only once loadDetails gets past its
 * null-arguments check.
 */
package at.syrodor.mytransactions_new.features.detail

import android.app.DownloadManager
import android.content.Context
import android.os.Environment
import androidx.compose.material3.SnackbarDuration
import androidx.core.net.toUri
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.mytransactions_new.R
import at.syrodor.mytransactions_new.features.overview.state.MyTransactionsOverviewScreenState
import at.syrodor.screenmodels_new.MyTransactionsDetailArguments
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import unnamed.AuthHeaders
import unnamed.NavigateBack
import unnamed.ContextHolder
import unnamed.ConversationData
import unnamed.DetailsContent
import unnamed.ErrorInfo
import unnamed.ErrorReporter
import unnamed.MyTransactionsDetailAction
import unnamed.MyTransactionsDetailEvent
import unnamed.MyTransactionsDetailState
import unnamed.MyTransactionsDetailStateHolder
import unnamed.MyTransactionsRepository
import unnamed.MyTransactionsTracker
import unnamed.OpenUrlEvent
import unnamed.PianoMyTransactionsTracker
import unnamed.SendMessageEvent
import unnamed.ShowSnackbarEvent
import unnamed.SnackbarMessage
import unnamed.ViewModelDependencies

class MyTransactionsDetailViewModel(
    private val arguments: MyTransactionsDetailArguments?,
    viewModelDependencies: ViewModelDependencies,
    private val stateHolder: MyTransactionsDetailStateHolder,
    private val repository: MyTransactionsRepository,
    private val context: ContextHolder,
    private val tracker: MyTransactionsTracker
) : BaseViewModel<MyTransactionsDetailAction>(viewModelDependencies) {

    /**
     * Set in loadDetails and read by trackClick. When the arguments are null it is never set, so
     * any tracked click would throw UninitializedPropertyAccessException.
     */
    private lateinit var screenType: MyTransactionsOverviewScreenState.ScreenType

    /**
     * Same state object as the holder's. loadDetails updates it directly, while errors are routed
     * through stateHolder.showError.
     */
    val state = stateHolder.state

    /**
     * These flows have no replay or buffer. With no collector an emit returns at once and the
     * event is lost. With collectors, an emit suspends until each of them has received it.
     */
    val navigationEvents = MutableSharedFlow<MyTransactionsDetailEvent>()
    val snackbarEvents = MutableSharedFlow<ShowSnackbarEvent>()

    init {
        // The first load runs in a job at construction. Retry later calls loadDetails again
        // through handleAction.
        launchJob {
            loadDetails()
        }
    }

    override suspend fun handleAction(action: MyTransactionsDetailAction) {
        when (action) {
            is Action.BackClick -> navigationEvents.emit(NavigateBack)

            is Action.Retry -> loadDetails()

            is Action.OpenHelpClick -> onOpenHelpClick(action.helpUrl)
            is Action.DownloadInvoiceClick -> onDownloadInvoiceClick(action.invoiceDownloadUrl)
            is Action.DownloadPrintLabelClick -> onDownloadPrintLabelClick(action.printLabelDownloadUrl)
            is Action.SendMessageClick -> onSendMessageClick(action.conversationData)
            is Action.OpenShipmentTrackingClick -> onOpenShipmentTrackingClick(action.shipmentTrackingUrl)
        }
    }

    /**
     * The request downloads the PDF with an Authorization header built from the token. It saves
     * the file under the given name in the public Downloads directory, with a notification while
     * running and after completion. The id returned by enqueue is not kept, so nothing here
     * observes the download's result.
     */
    private fun startDownload(downloadUrl: String, filename: String, token: String) {
        val request = DownloadManager.Request(downloadUrl.toUri())

        request.apply {
            setMimeType("application/pdf")
            addRequestHeader("Authorization", AuthHeaders.authorizationValue(token))
            setTitle(filename)
            setDescription(context.context.getString(R.string.mytransactions_detail_download_description_text))
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        }

        val downloadManager = context.context.getSystemService(
            Context.DOWNLOAD_SERVICE
        ) as DownloadManager

        downloadManager.enqueue(request)
    }

    private suspend fun loadDetails() {
        // Without arguments the screen shows an error without a retry button, reports the problem
        // and returns early, leaving screenType unset.
        if (arguments == null) {
            val errorTitle = context.context.getString(R.string.mytransactions_detail_error_title)
            val errorMessage =
                context.context.getString(R.string.mytransactions_detail_error_message)
            showError(ErrorInfo(showRetryButton = false, message = errorMessage, title = errorTitle))
            ErrorReporter.reportException(IllegalArgumentException("Detail arguments shouldn't be null"))
            return
        }

        // Maps the argument's buyer/seller value onto the overview screen's enum, which the
        // tracking label is derived from.
        screenType = when (arguments.screenType) {
            MyTransactionsDetailArguments.ScreenType.BUYER -> MyTransactionsOverviewScreenState.ScreenType.BUYER
            MyTransactionsDetailArguments.ScreenType.SELLER -> MyTransactionsOverviewScreenState.ScreenType.SELLER
        }

        // copy keeps the existing content and error while only the loading flag changes.
        state.update { it.copy(isLoading = true) }

        repository.fetchDetails(arguments.detailsUrl).onSuccess { details ->
            state.update {
                // On success the whole state is replaced, so any earlier error is cleared. On
                // failure the error's info goes to the state holder.
                MyTransactionsDetailState(
                    isLoading = false,
                    error = null,
                    content = DetailsContent(
                        details = details,
                        helpUrl = arguments.helpUrl
                    )
                )
            }
        }.onFailure { error ->
            showError(error.info)
        }
    }

    private fun showError(errorInfo: ErrorInfo) {
        stateHolder.showError(errorInfo)
    }

    /**
     * The repository supplies the file name and token, but the download itself uses the original
     * invoice URL. A failure becomes a short snackbar with the error's message.
     */
    private suspend fun onDownloadInvoiceClick(invoiceUrl: String) {
        repository.fetchDownloadInfo(invoiceUrl).onSuccess {
            startDownload(
                downloadUrl = invoiceUrl,
                filename = it.fileName,
                token = it.token
            )
        }.onFailure {
            snackbarEvents.emit(
                ShowSnackbarEvent(
                    SnackbarMessage(
                        SnackbarDuration.Short,
                        it.info.message!!
                    )
                )
            )
        }

        // Runs after the fetch whether it succeeded or failed, so every click is tracked.
        trackClick(
            clickLabel = "invoiceDownloadLink"
        )
    }

    /**
     * Same flow as the invoice download, with the print-label URL and its own click label.
     */
    private suspend fun onDownloadPrintLabelClick(printLabelUrl: String) {
        repository.fetchDownloadInfo(printLabelUrl).onSuccess {
            startDownload(
                downloadUrl = printLabelUrl,
                filename = it.fileName,
                token = it.token
            )
        }.onFailure {
            snackbarEvents.emit(
                ShowSnackbarEvent(
                    SnackbarMessage(
                        SnackbarDuration.Short,
                        it.info.message!!
                    )
                )
            )
        }

        trackClick(
            clickLabel = "printLabelLink"
        )
    }

    private suspend fun onOpenHelpClick(helpUrl: String) {
        // The help page opens as a URL event whose header title comes from a string resource.
        navigationEvents.emit(
            OpenUrlEvent(
                url = helpUrl,
                headerTitle = context.context.getString(R.string.details_help_button_text)
            )
        )

        trackClick(
            clickLabel = "detailsPageHelp"
        )
    }

    private suspend fun onOpenShipmentTrackingClick(shipmentTrackingUrl: String) {
        // Works like the help link but uses the shipment-tracking header title.
        navigationEvents.emit(
            OpenUrlEvent(
                url = shipmentTrackingUrl,
                headerTitle = context.context.getString(R.string.shipment_tracking_button_text)
            )
        )

        trackClick(
            clickLabel = "Shipmenttracking"
        )
    }

    private suspend fun onSendMessageClick(conversationData: ConversationData) {
        // The conversation's id and name are passed on as the ad id and ad title of the message
        // event.
        navigationEvents.emit(
            SendMessageEvent(
                adId = conversationData.id,
                adTitle = conversationData.name
            )
        )

        trackClick(
            clickLabel = "Message"
        )
    }

    /**
     * Sends one Piano event: the click label plus fixed chapter and site properties, with chapter2
     * set to the buyer or seller label. The injected tracker must be a PianoMyTransactionsTracker,
     * because the cast throws ClassCastException otherwise.
     */
    private fun trackClick(
        clickLabel: String
    ) {
        val type = PianoMyTransactionsTracker.toTrackingLabel(screenType)

        (tracker as PianoMyTransactionsTracker).pianoTracker.trackEvent(
            listOf(
                WhPianoProperty("click", clickLabel),
                WhPianoProperty("click_chapter1", "MyTransactions"),
                WhPianoProperty("click_chapter2", type),
                WhPianoProperty("click_chapter3", "DetailPage"),
                WhPianoProperty("site_level2", "Mein Syrodor"),
            )
        )
    }

    // Namespace for the actions this screen sends to the view model.
    interface Action {
        /**
         * Emits NavigateBack to the navigation flow.
         */
        data object BackClick : MyTransactionsDetailAction

        /**
         * Reruns loadDetails, which sets the loading flag again before fetching.
         */
        data object Retry : MyTransactionsDetailAction

        /**
         * Carries the URL that is both queried for download info and downloaded.
         */
        data class DownloadInvoiceClick(val invoiceDownloadUrl: String) : MyTransactionsDetailAction

        data class DownloadPrintLabelClick(val printLabelDownloadUrl: String) : MyTransactionsDetailAction

        data class OpenHelpClick(val helpUrl: String) : MyTransactionsDetailAction

        data class OpenShipmentTrackingClick(val shipmentTrackingUrl: String) : MyTransactionsDetailAction

        data class SendMessageClick(val conversationData: ConversationData) : MyTransactionsDetailAction
    }
}
