/*
 * Shows one transaction's details in a Compose view and downloads its documents through the system
 * DownloadManager. onCreate restores the screen model from the bundle, obtains both use case
 * models and passes the initial state to updateScreenModel, which starts the detail fetch. That
 * fetch needs the use case models, so they must be set first. onResume launches two coroutines on
 * this screen's job: one turns detail states into uiState values that the Compose content reads,
 * the other turns loaded download info into a download request.
 */
package at.syrodor.mytransactions

import android.app.DownloadManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import at.syrodor.models.common.ContextLink
import at.syrodor.mytransactions.um.MyTransactionsDetailUseCaseModel
import at.syrodor.mytransactions.um.MyTransactionsFetchFileDownloadInfoUseCaseModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import java.util.Objects
import unnamed.AuthHeaders
import unnamed.BaseScreen
import unnamed.BundleHelper
import unnamed.FileDownloadInfoLoaded
import unnamed.JobDelegate
import unnamed.JobScope
import unnamed.MyTransactionsDetailScreenModel
import unnamed.ScreenFlow
import unnamed.ScreenStateDelegate
import unnamed.ScreenStrings
import unnamed.TransactionDetailCallbacks
import unnamed.TransactionDetailFailed
import unnamed.TransactionDetailInitial
import unnamed.TransactionDetailLoaded
import unnamed.TransactionDetailLoading
import unnamed.TransactionDetailState
import unnamed.TransactionDetailUiContent
import unnamed.TransactionDetailUiError
import unnamed.TransactionDetailUiLoading
import unnamed.TransactionDetailUiState

class MyTransactionsDetailScreen(
    screenFlow: ScreenFlow,
) : BaseScreen(screenFlow), JobScope {

    companion object {
        const val BUNDLE_DETAIL_SCREEN_MODEL = "BUNDLE_DETAIL_SCREEN_MODEL"
    }

    /**
     * Shared by both collectors launched in onResume; cancelJob cancels it.
     */
    override val job: Job by JobDelegate(6)

    private val myTransactionsService: MyTransactionsService by inject()

    /**
     * Assigned in onCreate; updateScreenModel, the callbacks and onResume read it, so they fail if
     * they run before onCreate.
     */
    lateinit var myTransactionsDetailUseCaseModel: MyTransactionsDetailUseCaseModel

    lateinit var myTransactionsFetchFileDownloadInfoUseCaseModel: MyTransactionsFetchFileDownloadInfoUseCaseModel

    // Last loaded state; stays initial until details arrive, so a retry fetches again
    private var detailState: TransactionDetailState = TransactionDetailInitial
    /**
     * Starts as loading and stays so until a state other than Initial arrives; every assignment
     * makes the Compose content redraw.
     */
    private val uiState = mutableStateOf<TransactionDetailUiState>(TransactionDetailUiLoading)

    /**
     * The first callback passes the stored state back to updateScreenModel. If nothing has loaded
     * (Initial), that fetches again; if details loaded, it redraws them without a fetch. All four
     * link callbacks go to openLink.
     */
    private val callbacks = TransactionDetailCallbacks(
        { updateScreenModel(detailState) },
        ::openBuyerProtectionInfo,
        ::downloadDocument,
        ::openLink,
        ::openLink,
        ::openLink,
        ::openLink,
    )

    /**
     * Supplies detailsLink for the fetch and screenType and helpLink for the content.
     */
    private var screenModel: MyTransactionsDetailScreenModel by ScreenStateDelegate(this, 0)

    private val appConfigHelper: AppConfigHelper by inject()

    private fun openLink(link: ContextLink) {
        go(link)
    }

    private fun openBuyerProtectionInfo() {
        openUrl(appConfigHelper.buyerProtectionUrl)
    }

    private fun downloadDocument(link: ContextLink) {
        // Only asks for download info; the download itself is queued in the onResume collector
        // once FileDownloadInfoLoaded arrives.
        myTransactionsFetchFileDownloadInfoUseCaseModel.fetchDownloadInfo(link)
    }

    private fun createDetailUseCaseModel(): MyTransactionsDetailUseCaseModel {
        return MyTransactionsDetailUseCaseModel(myTransactionsService)
    }

    private fun createFileDownloadUseCaseModel(): MyTransactionsFetchFileDownloadInfoUseCaseModel {
        return MyTransactionsFetchFileDownloadInfoUseCaseModel(myTransactionsService)
    }

    /**
     * Only Loaded is stored in detailState, so after Failed it is still Initial. Example: Initial
     * fetches, Loading shows a spinner, Failed shows an error, and the first callback then fetches
     * again.
     */
    private fun updateScreenModel(state: TransactionDetailState) {
        if (state == TransactionDetailInitial) {
            myTransactionsDetailUseCaseModel.fetchData(screenModel.detailsLink)
        } else if (state == TransactionDetailLoading) {
            uiState.value = TransactionDetailUiLoading
        } else if (state is TransactionDetailLoaded) {
            detailState = state
            // helpLink is nullable, so the help uri may be null.
            uiState.value = TransactionDetailUiContent(
                screenModel.screenType,
                state.details,
                screenModel.helpLink?.uri
            )
        } else if (state is TransactionDetailFailed) {
            uiState.value = TransactionDetailUiError(
                state.errorMessage.title,
                state.errorMessage.message,
                state.errorMessage.isOfflineErrorMessage,
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        layout: FrameLayout,
    ): View {
        val view = ComposeView(context)
        view.setContent {
            MyTransactionsDetailContent(uiState.value, callbacks)
        }
        return view
    }

    override fun onCreate(bundle: Bundle?) {
        // Restores the screen model saved with the screen state
        if (bundle != null) {
            // A bundle without a parcelable model leaves the current screenModel unchanged.
            val parcel = BundleHelper.getParcelable(bundle, BUNDLE_DETAIL_SCREEN_MODEL, MyTransactionsDetailScreenModel::class.java)
            if (parcel != null) {
                screenModel = parcel
            }
        }

        // Must run before updateScreenModel below, whose Initial branch calls fetchData on this
        // field.
        myTransactionsDetailUseCaseModel =
            getUseCaseModel(MyTransactionsDetailUseCaseModel::class.java) { createDetailUseCaseModel() }
        myTransactionsFetchFileDownloadInfoUseCaseModel =
            getUseCaseModel(MyTransactionsFetchFileDownloadInfoUseCaseModel::class.java) { createFileDownloadUseCaseModel() }
        updateScreenModel(detailState)
    }

    override fun onResume(z: Boolean) {
        super.onResume(z)
        // onPause does nothing, so these loops run until cancelJob cancels the job.
        launch {
            for (state in myTransactionsDetailUseCaseModel.stateChannel) {
                updateScreenModel(state)
            }
        }

        launch {
            for (info in myTransactionsFetchFileDownloadInfoUseCaseModel.stateChannel) {
                if (info is FileDownloadInfoLoaded) {
                    val uri = info.fileName
                    val token = info.token
                    val imageUrl = info.url
                    // requireNonNull throws if parse yields null instead of passing null to the
                    // request.
                    val request = DownloadManager.Request(Objects.requireNonNull(Uri.parse(imageUrl)))
                    request.setMimeType("application/pdf")
                    // The token from the download info is sent as the Authorization header, so the
                    // server can authorise the request.
                    request.addRequestHeader("Authorization", AuthHeaders.create(token))
                    request.setTitle(uri)
                    val fileDesc = ScreenStrings.getString(this@MyTransactionsDetailScreen, 2131952388)
                    request.setDescription(fileDesc)
                    // fileName serves both as the title and as the file name inside the public
                    // Downloads folder.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri)
                    request.setNotificationVisibility(1)
                    // "download" is the DownloadManager system service name.
                    val systemService = context.getSystemService("download")
                    (systemService as DownloadManager).enqueue(request)
                }
            }
        }
    }

    override fun onPause() {
    }

    override fun cancelJob(cancel: Boolean) {
        // The cancel flag is not read; the job is cancelled in every case.
        job.cancel()
    }
}
