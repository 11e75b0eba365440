/*
 * Drives a WebView screen that opens an integration page under a single-sign-on host and turns
 * WebView callbacks into state changes or one-shot events. Initialize stores the target and
 * callback URLs, then looks up the SSO base URL from application data and a login token on the IO
 * context, and emits LoadIntegrationUrl or, on any failure, an error toast plus CloseWebView.
 * Other actions either update the shared IntegrationWebViewState or emit to events or toastEvents.
 * Downloads that need storage permission are parked in pendingDownload until the matching
 * StoragePermissionResult arrives. Initialize must come first, because the load reads url and the
 * callback check compares against integrationCallbackUrl.
 */
package at.syrodor.chat.features.webview

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.URLUtil
import at.syrodor.chat.R
import at.syrodor.models.search.entities.DmpParameters
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.network_usecases.account_security.WhLoginTokenUseCase
import at.syrodor.tracking.welredor.WhWelredorImpl
import at.syrodor.tracking.welredor.constants.EventName
import at.syrodor.whlog.LogCategory
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import unnamed.AppConfig
import unnamed.AdInsertionRouter
import unnamed.CloseWebView
import unnamed.DmpParametersEvent
import unnamed.DownloadRequestData
import unnamed.ErrorMessageModel
import unnamed.WhExceptionWrapper
import unnamed.FileChooserDefaults
import unnamed.GeolocationGrant
import unnamed.IntegrationWebViewState
import unnamed.IntegrationWebViewStateHolder
import unnamed.LaunchFileChooser
import unnamed.LoadIntegrationUrl
import unnamed.OpenSettings
import unnamed.OpenExternalUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.FailureResult2
import unnamed.ScopeContexts
import unnamed.ShowToastEvent
import unnamed.RequestLocationPermission
import unnamed.RequestStoragePermission
import at.syrodor.whlog.WhLogger
import unnamed.isPermissionGranted

/**
 * Each WebView callback reaches this class as an Action, and handleAction sends it down exactly
 * one branch; the class keeps url, integrationCallbackUrl and pendingDownload as its only state
 * outside the state holder.
 */
class IntegrationWebViewViewModel(
    val scopeContexts: ScopeContexts,
    val applicationDataRepository: AdInsertionRouter,
    val whLoginTokenUseCase: WhLoginTokenUseCase,
    val appConfig: AppConfig,
    val welredor: WhWelredorImpl,
    val stateHolder: IntegrationWebViewStateHolder
) : BaseViewModel<IntegrationWebViewViewModel.Action>(scopeContexts) {

    /**
     * Read by refreshAccessTokenAndLoadUrl. Reading it before Initialize sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var url: String
    /**
     * While this is null, CheckForCallbackUrl can never match, because a non-null URL is never
     * equal to null.
     */
    var integrationCallbackUrl: String? = null
    /**
     * Only one download is kept: a second DownloadRequested before the permission result replaces
     * the first.
     */
    var pendingDownload: DownloadRequestData? = null

    /**
     * With no replay or buffer, emit suspends until every current collector receives the event,
     * and an event emitted while nobody collects is dropped.
     */
    val events = MutableSharedFlow<Any>()
    val toastEvents = MutableSharedFlow<Any>()
    /**
     * This is the same instance as stateHolder.state, so updates made through stateHolder in
     * handleAction show up here.
     */
    val uiState: MutableStateFlow<IntegrationWebViewState> = stateHolder.state
    /**
     * Entries are full origins including the scheme, not bare host names.
     */
    val allowedHosts: Set<String> = ALLOWED_HOSTS

    override suspend fun handleAction(action: Action) {
        // Read once for the permission checks in the geolocation and download branches.
        val context = appConfig.context

        when (action) {
            is Action.Initialize -> {
                // Set before the refresh starts, because the launched coroutine reads url when it
                // builds LoadIntegrationUrl.
                this.url = action.url
                this.integrationCallbackUrl = action.integrationCallbackUrl
                refreshAccessTokenAndLoadUrl()
            }

            is Action.WebViewLoaded -> {
                val state = stateHolder.state
                state.update { it.copy(isLoading = false) }
                // A malformed or non-HTTP URL gives null here; orEmpty then yields an empty set,
                // so containsAll is false.
                val loadedUrl = action.url.toHttpUrlOrNull()
                // Both parameters must be present, so a query such as "?label=a&preview=b" turns
                // brightness on, while "?label=a" alone does not.
                val hasBrightnessParams = loadedUrl?.queryParameterNames
                    .orEmpty()
                    .containsAll(listOf(BRIGHTNESS_LABEL_PARAM, BRIGHTNESS_PREVIEW_PARAM))

                // This branch only ever sets the flag to true; loading a later page without the
                // parameters leaves it set until ScreenDisposed clears it.
                if (hasBrightnessParams) {
                    state.update { it.copy(shouldMaxOutBrightness = true) }
                }
            }

            is Action.ScreenDisposed -> {
                stateHolder.state.update { it.copy(shouldMaxOutBrightness = false) }
            }

            is Action.DismissLocationPermissionDeniedDialog -> {
                stateHolder.state.update { it.copy(showLocationPermissionDeniedDialog = false) }
            }

            is Action.OpenAppSettings -> {
                stateHolder.state.update { it.copy(showLocationPermissionDeniedDialog = false) }
                events.emit(OpenSettings)
            }

            is Action.UrlVisited -> {
                val result: ConnectResult2 = try {
                    val visitedUrl = action.url.toHttpUrlOrNull()
                    val page = visitedUrl?.queryParameter(REQUEST_EVENT_CATEGORY_PARAM)
                    // The nullable equals returns false for a missing parameter, and ignoreCase
                    // lets "page=Depository" match.
                    ConnectSuccess(page.equals(REQUEST_EVENT_CATEGORY_DEPOSITORY, ignoreCase = true))
                } catch (e: Throwable) {
                    // Coroutine cancellation must propagate; wrapping it in a FailureResult2 would
                    // swallow the cancel and keep running the update below.
                    if (e is CancellationException) {
                        throw e
                    }
                    FailureResult2(WhExceptionWrapper(e, ErrorMessageModel(message = e.message ?: "", title = "Error")))
                }
                // A failed parse yields a null result, which the elvis turns into false, so an
                // unparsable URL never marks the page as the depository.
                val isDepositoryPage = (result.getOrNull() as Boolean?) ?: false

                stateHolder.state.update { it.copy(isDepositoryPage = isDepositoryPage) }
            }

            is Action.CheckForCallbackUrl -> {
                // Exact string comparison: a trailing slash or a different query string keeps the
                // screen open.
                if (action.url == integrationCallbackUrl) {
                    events.emit(CloseWebView)
                }
            }

            is Action.WindowCreateRequested -> {
                events.emit(OpenExternalUrl(action.url))
            }

            is Action.FileChooserRequested -> {
                val types = action.acceptedMimeTypes.toTypedArray()
                // An empty accept list falls back to the default mime types
                val list = (if (types.isEmpty() || types.contentEquals(arrayOf(""))) FileChooserDefaults.MIME_TYPES else types).toList()
                events.emit(LaunchFileChooser(list))
            }

            is Action.GeolocationPromptRequested -> {
                // Either fine or coarse location is enough to grant the page's request.
                if (isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION) ||
                    isPermissionGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                ) {
                    events.emit(GeolocationGrant(action.origin))
                } else {
                    events.emit(RequestLocationPermission)
                }
            }

            is Action.LocationPermissionResult -> {
                // A granted result needs no action here; only a rejection raises the dialog.
                if (action.isRejected) {
                    stateHolder.state.update { it.copy(showLocationPermissionDeniedDialog = true) }
                }
            }

            is Action.DownloadRequested -> {
                // Below Android Q, writing to the public Downloads directory needs
                // WRITE_EXTERNAL_STORAGE; from Q on, no check is made.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                    !isPermissionGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ) {
                    pendingDownload = action.data
                    events.emit(RequestStoragePermission)
                } else {
                    downloadFile(action.data)
                    // CloseWebView is sent as soon as the request is queued, not when the
                    // download finishes.
                    events.emit(CloseWebView)
                }
            }

            is Action.StoragePermissionResult -> {
                handleStoragePermissionResult(action.granted)
            }

            is Action.DmpJsMessageReceived -> {
                // Stays null when parsing fails, and the event is still sent, carrying null
                // parameters.
                var parameters: DmpParameters? = null
                try {
                    // Parsing as a JsonObject first means any input that is not a JSON object is
                    // rejected here and logged.
                    val jsonObject = Json.Default.decodeFromString(JsonObject.serializer(), action.rawJson)
                    parameters = DmpParameters.fromRawJson { jsonObject.toString() }
                } catch (e: Exception) {
                    WhLogger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
                }
                welredor.sendDmpEvent(DmpParametersEvent(parameters, EventName.USER_ACTION.type))
            }

            is Action.CloseModalJsMessageReceived -> {
                // Closes only for a "close" primitive whose content is "true" in any case, whether
                // a JSON boolean or a string; "false", JSON null or a missing key leave the screen
                // open.
                var shouldClose: Boolean? = null
                try {
                    val closeElement = Json.Default.decodeFromString(JsonObject.serializer(), action.rawJson)
                        .get(CLOSE_JSON_KEY)
                    if (closeElement != null) {
                        // If "close" holds an object or array, jsonPrimitive throws
                        // IllegalArgumentException, which the catch below logs.
                        val content = closeElement.jsonPrimitive.contentOrNull
                        if (content != null) {
                            shouldClose = content.toBoolean()
                        }
                    }
                } catch (e: Exception) {
                    WhLogger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
                }

                if (shouldClose == true) {
                    events.emit(CloseWebView)
                }
            }

            is Action.RenderProcessGone -> {
                // Once the render process is gone the WebView cannot be used again, so the screen
                // is closed.
                events.emit(CloseWebView)
            }
        }
    }

    private fun refreshAccessTokenAndLoadUrl() {
        launchCollect {
            try {
                // isLoading is cleared again only by WebViewLoaded.
                stateHolder.state.update { it.copy(isLoading = true) }
                // The repository and token calls run on the IO context, and the events are emitted
                // from inside it too.
                withContext(scopeContexts.ioCoroutineContext()) {
                    // A value that is not a Map makes this cast throw ClassCastException; a
                    // non-String token fails the same way, and both reach the catch below.
                    val applicationData = applicationDataRepository.getApplicationData().getOrNull() as Map<*, *>?
                    val ssoBaseUrl = applicationData?.get(SSO_BASE_URL_KEY) as String?
                    val ssoHost = if (ssoBaseUrl != null) {
                        ssoBaseUrl.toHttpUrlOrNull()?.host
                    } else {
                        null
                    }

                    // A missing SsoBaseUrl, a non-string value or an unparsable URL all end here,
                    // with the same toast and CloseWebView as the exception path below.
                    if (ssoHost != null) {
                        val token = whLoginTokenUseCase.process(Unit) as String
                        events.emit(LoadIntegrationUrl(ssoHost, token, url))
                    } else {
                        toastEvents.emit(ShowToastEvent(R.string.error_msg))
                        events.emit(CloseWebView)
                    }
                }
            } catch (e: Exception) {
                // On the JVM, the coroutine CancellationException is this same
                // java.util.concurrent class, so rethrowing here lets cancellation finish the
                // coroutine instead of showing the error toast.
                if (e is CancellationException) {
                    throw e
                }
                toastEvents.emit(ShowToastEvent(R.string.error_msg))
                events.emit(CloseWebView)
            }
        }
    }

    fun downloadFile(data: DownloadRequestData) {
        // The name is derived from the Content-Disposition header, the URL and the mime type.
        val filename = URLUtil.guessFileName(data.url, data.contentDisposition, data.mimeType)
        // Strips "%" and "#", then "..", from the guessed name before it is used as both title and
        // destination file name. For example, "a..b%20#.pdf" becomes "ab20.pdf".
        val safeFilename = filename.replace("%", "").replace("#", "").replace("..", "")
        val request = DownloadManager.Request(Uri.parse(data.url)).apply {
            setMimeType(data.mimeType)
            // Passing on the WebView's cookies lets the download manager's request carry the same
            // session as the page.
            addRequestHeader("Cookie", CookieManager.getInstance().getCookie(data.url))
            addRequestHeader("User-Agent", data.userAgent)
            setTitle(safeFilename)
            setDescription(appConfig.context.getString(R.string.downloading_file))
            // The file goes to the public Downloads directory, which is why pre-Q devices need the
            // storage permission first.
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, safeFilename)
            // The notification stays visible while downloading and after completion.
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        }
        val downloadManager =
            appConfig.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)
    }

    /**
     * Reading and clearing pendingDownload before acting means a repeated result cannot start the
     * same download twice; with nothing pending, a grant does nothing and emits no CloseWebView.
     */
    suspend fun handleStoragePermissionResult(granted: Boolean) {
        val download = pendingDownload
        pendingDownload = null
        if (granted) {
            download?.let(::downloadFile)
        } else {
            toastEvents.emit(ShowToastEvent(R.string.download_permission_denied))
        }
        // This runs whether or not the permission was granted, as long as a download was
        // pending.
        if (download != null) {
            events.emit(CloseWebView)
        }
    }

    /**
     * Each subtype matches one branch of handleAction; because the when covers a sealed type, a
     * new subtype needs a new branch there.
     */
    sealed interface Action {
        data class Initialize(val url: String, val integrationCallbackUrl: String?) : Action

        data class WebViewLoaded(val url: String) : Action

        data object ScreenDisposed : Action

        data object DismissLocationPermissionDeniedDialog : Action

        data object OpenAppSettings : Action

        data class UrlVisited(val url: String) : Action

        data class CheckForCallbackUrl(val url: String) : Action

        data class WindowCreateRequested(val url: String) : Action

        data class FileChooserRequested(val acceptedMimeTypes: List<String>) : Action

        data class GeolocationPromptRequested(val origin: String) : Action

        data class LocationPermissionResult(val isRejected: Boolean) : Action

        data class DownloadRequested(val data: DownloadRequestData) : Action

        data class StoragePermissionResult(val granted: Boolean) : Action

        data class DmpJsMessageReceived(val rawJson: String) : Action

        data class CloseModalJsMessageReceived(val rawJson: String) : Action

        data object RenderProcessGone : Action
    }

    companion object {
        /**
         * Key looked up in the map returned by getApplicationData; its value must be a String URL.
         */
        private const val SSO_BASE_URL_KEY = "SsoBaseUrl"
        /**
         * Both this and the preview parameter must be in the loaded URL to max out brightness.
         */
        private const val BRIGHTNESS_LABEL_PARAM = "label"
        private const val BRIGHTNESS_PREVIEW_PARAM = "preview"
        private const val REQUEST_EVENT_CATEGORY_PARAM = "page"
        private const val REQUEST_EVENT_CATEGORY_DEPOSITORY = "depository"
        private const val CLOSE_JSON_KEY = "close"

        /**
         * JvmField exposes the set as a static field to Java callers.
         */
        @JvmField
        val ALLOWED_HOSTS = setOf(
            "https://mint-dev.classifieds.example",
            "https://mint-st.classifieds.example",
            "https://mint-uat.classifieds.example",
            "https://mint.classifieds.example",
            "https://rental-dev.classifieds.example",
            "https://rental-st.classifieds.example",
            "https://rental-uat.classifieds.example",
            "https://rental.classifieds.example"
        )
    }
}
