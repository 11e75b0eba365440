/*
 * Shows a web page in a screen with a toolbar and a progress bar, set up from a WebViewScreenModel
 * read from the arguments. onInitArguments sets the toolbar and WebView settings. It installs a
 * WebViewClient that sends tapped links to deep links, other apps or a leave-app dialog, and it
 * registers a listener for close messages from pages. The page then loads at once, or after a
 * token refresh whose result arrives on the use case model's state channel, which onResumeScreen
 * reads. The binding is created in createView, so createView must run before onInitArguments or
 * that lateinit property is read before it is set.
 */
package at.syrodor.webview

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import com.google.gson.Gson

import at.syrodor.network_usecasemodels.account_security.WhLoginTokenUseCaseModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.core.component.get
import org.koin.core.component.inject
import at.syrodor.deeplink_entrypoints.EntryPoint
import at.syrodor.deeplink_entrypoints.WebExternal
import unnamed.DeepLinkParser
import at.syrodor.dialogs.LeaveAppDialog
import at.syrodor.dialogs.LeaveAppDialogConfig
import at.syrodor.tracking.didomi.DidomiConsentProvider
import okhttp3.HttpUrl.Companion.toHttpUrl
import unnamed.ConsentProvider
import unnamed.DeepLinkNavigator
import unnamed.UiHelpers

import unnamed.CredentialStore
import unnamed.BaseScreen
import unnamed.getParcelableCompat
import unnamed.ScreenWebViewBinding
import androidx.viewbinding.ViewBindings
import unnamed.ClientInfoProvider
import unnamed.JobDelegate
import unnamed.JobCoroutineScope
import at.syrodor.network_core.impl.NetworkStatusImpl
import unnamed.ResourceUtils
import unnamed.ScreenNavigator
import unnamed.appendThemeParameter
import unnamed.applyCloseParameters
import unnamed.UiStateError
import unnamed.UiStateLoading
import unnamed.StringPair
import unnamed.ViewUtils3
import unnamed.WebChromeClientImpl
import unnamed.AppUiUtils
import session.SsoSession
import unnamed.WebViewScreenModel

class WebViewScreen(screenFlow: ScreenNavigator) : BaseScreen(screenFlow), JobCoroutineScope {

    companion object {

        /**
         * These are full origins, with scheme and host. They are passed as the allowed origin
         * rules to addWebMessageListener, so the closeModalObject object is only injected into
         * frames from these origins.
         */
        private val allowedHosts: Set<String> = setOf(
            "https://mint-dev.marketplace.example",
            "https://mint-uat.marketplace.example",
            "https://mint.marketplace.example"
        )
    }

    private val showsToolbar = true

    private lateinit var binding: ScreenWebViewBinding

    override val job: Job by JobDelegate()

    /**
     * This default model is used until onInitArguments finds a parcelled one under
     * "webViewScreenModel" and replaces it.
     */
    private var webViewScreenModel = WebViewScreenModel()
    /**
     * Holds the host of the model URL, or null if the arguments held no model or the URL is not a
     * valid http(s) URL. shouldOverrideUrlLoading compares tapped links with it when
     * stayOnSubDomain is set.
     */
    private var initialHost: String? = null

    private val clientInfoProvider: ClientInfoProvider by inject()
    private val authenticationChecker: CredentialStore by inject()
    private val networkConnectivityObserver: NetworkStatusImpl by inject()

    private lateinit var whLoginTokenUseCaseModel: WhLoginTokenUseCaseModel

    /**
     * Holds the pending file chooser callback. onHostActivityResult hands it the result once and
     * then clears it.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onInitArguments(args: Bundle?) {
        args?.let {
            it.getParcelableCompat("webViewScreenModel", WebViewScreenModel::class.java)?.let { screenModel ->
                webViewScreenModel = screenModel
                initialHost = try {
                    screenModel.url.toHttpUrl()
                } catch (e: IllegalArgumentException) {
                    null
                }?.host
            }
        }
        // Fetched through getUseCaseModel so an existing instance is reused when one is already
        // held, and the factory only runs otherwise.
        whLoginTokenUseCaseModel = getUseCaseModel(WhLoginTokenUseCaseModel::class.java) { WhLoginTokenUseCaseModel(initArgs) }

        // The close icon goes back through the screen flow. The title comes from the model, so it
        // is the default model's title when the arguments held none.
        binding.toolbar.apply {
            navigationIcon = ResourceUtils.getDrawable(this@WebViewScreen, R.drawable.ic_close_discrete)
            setNavigationContentDescription(R.string.toolbar_close_content_description)
            setNavigationOnClickListener { screenFlow.onBackClicked(null) }
            title = webViewScreenModel.title
        }

        binding.webView.settings.apply {
            javaScriptEnabled = true
            // Built-in zoom with displayZoomControls off gives pinch zoom without on-screen zoom
            // buttons.
            builtInZoomControls = true
            displayZoomControls = false
            setSupportZoom(true)
            defaultFontSize = hostCallbacks.resources.getInteger(2131427442)
            // Keeps the system user agent and adds the app's own part
            userAgentString = ResourceUtils.getString(
                this@WebViewScreen,
                2131954039,
                userAgentString,
                clientInfoProvider.getUserAgent()
            )
            domStorageEnabled = true
        }

        AppUiUtils.applyForceDark(binding.webView)
        binding.webView.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from loading the URL, and returning false lets it
            // load. The checks run in order, so a same-host tap under stayOnSubDomain never
            // reaches the deep link parser.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val activity = hostCallbacks
                // A null request or URL falls through to the final return false, so the WebView
                // loads it normally.
                request?.url?.toString()?.let { url ->
                    // With stayOnSubDomain, a tapped link on the first page's host stays in the web view.
                    if (request.hasGesture() && webViewScreenModel.stayOnSubDomain) {
                        val host = try {
                            url.toHttpUrl().host
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                        if (host == initialHost) return false
                    }
                    // mailto: and tel: links are only handed to another app when tapped. Without a
                    // tap they go on to the parser like any other URL.
                    if (request.hasGesture() && (url.startsWith("mailto:") || url.startsWith("tel:"))) {
                        UiHelpers.launchFromContext(activity, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        return true
                    }
                    val parsed = DeepLinkParser.parseDeepLink(activity, url, false)
                    // Redirects and script navigations are told apart from taps here, so a page
                    // can't open app screens or other apps by itself.
                    if (!request.hasGesture()) {
                        // Without a tap only the session-timeout and account-deleted links leave the page.
                        if (parsed.entryPoint == EntryPoint.ABOUT_ME_SESSION_TIMEOUT || parsed.entryPoint == EntryPoint.ABOUT_ME_ACCOUNT_DELETED) {
                            get<DeepLinkNavigator>().startDeepLink(activity, parsed)
                            return true
                        }
                        return false
                    }
                    // A recognised app entry point other than WEB opens in the app. UNKNOWN and
                    // WEB links become an external ACTION_VIEW intent instead.
                    if (parsed.entryPoint != EntryPoint.UNKNOWN && parsed.entryPoint != EntryPoint.WEB) {
                        get<DeepLinkNavigator>().startDeepLink(activity, parsed)
                    } else {
                        val fallbackIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        val entryData = parsed.entryData
                        // Only WebExternal data with showLeaveDialog false opens the other app
                        // straight away. Any other entry data, including null, goes through the
                        // leave-app dialog.
                        if (entryData is WebExternal && !entryData.showLeaveDialog) {
                            UiHelpers.launchFromContext(activity, fallbackIntent)
                        } else {
                            val config = LeaveAppDialogConfig()
                            config.dialogId = 2131362743
                            config.titleRes = 2131951648
                            // The fallback intent is handed to the dialog through its config
                            // instead of being started here.
                            config.intent = fallbackIntent
                            LeaveAppDialog().apply { setConfig(config) }.show(activity.supportFragmentManager, "LeaveAppDialog")
                        }
                    }
                    // Every tapped URL that reaches this point is handled outside the WebView, so
                    // the WebView itself never loads it.
                    return true
                }
                return false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The consent script goes into each finished page, once the consent SDK is ready.
                val script = DidomiConsentProvider.getReadyDidomi()?.getJavaScriptForWebView()
                if (script != null) {
                    binding.webView.evaluateJavascript(script, null)
                }
            }

            // Returning true tells the system the app has dealt with the lost renderer, so the app
            // process is not killed. The screen is popped, so this WebView is not used again.
            override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                screenFlow.popToScreen(null, null)
                return true
            }
        }
        binding.webView.webChromeClient = WebChromeClientImpl(this)

        // On WebView versions without this feature no listener is added, and pages can't close the
        // screen through closeModalObject.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER)) {
            WebViewCompat.addWebMessageListener(
                binding.webView,
                "closeModalObject",
                allowedHosts,
            ) { _, message, _, _, _ ->
                val data = message.data
                // A null or blank message just closes the screen. Any other message must be a JSON
                // object of boolean values; applyCloseParameters turns it, together with the
                // current model, into the model that WebViewScreenModifier passes to the back
                // stack root.
                if (data.isNullOrBlank()) {
                    screenFlow.onBackClicked(null)
                } else {
                    WebViewScreenModifier(
                        applyCloseParameters(
                            get<Gson>().fromJson<HashMap<String, Boolean>>(
                                data,
                                CloseObjectParametersType().type,
                            ),
                            webViewScreenModel,
                        )
                    ).modifyBackStack(hostCallbacks.backStackManager)
                }
            }
        }

        // The progress bar stays visible until loadPage hides it or the screen finishes.
        binding.progressBar.visibility = View.VISIBLE
        // This runs in the screen's job scope. An exception from refreshToken or loadPage shows a
        // generic error toast and finishes the host activity.
        launch {
            try {
                // A signed-in user on a page that needs authentication first gets a fresh token,
                // and the page then loads from the Success state in onResumeScreen. Everyone else loads
                // the page straight away.
                if (webViewScreenModel.authenticationRequired && authenticationChecker.isUserAuthenticated()) {
                    whLoginTokenUseCaseModel.refreshToken()
                } else {
                    loadPage()
                }
            } catch (e: Exception) {
                Toast.makeText(hostCallbacks, ResourceUtils.getString(this@WebViewScreen, R.string.generic_error_message), Toast.LENGTH_LONG).show()
                hostCallbacks.finish()
            }
        }
    }

    /**
     * Binds the views by hand. Each required child is looked up in turn, and missingId always
     * holds the ID of the lookup in progress, so the exception names the first child that is
     * missing.
     */
    override fun createView(inflater: LayoutInflater, container: FrameLayout): View {
        val view = inflater.inflate(R.layout.screen_web_view, container, false)
        var missingId = 2131363286
        val progressBar = ViewBindings.findChildViewById<View>(view, 2131363286) as ProgressBar?
        if (progressBar != null) {
            missingId = 2131364517
            val toolbar = ViewBindings.findChildViewById<View>(view, 2131364517) as Toolbar?
            if (toolbar != null) {
                missingId = 2131364757
                val webView = ViewBindings.findChildViewById<View>(view, 2131364757) as WebView?
                if (webView != null) {
                    missingId = 2131364758
                    val webViewContainer = ViewBindings.findChildViewById<View>(view, 2131364758) as FrameLayout?
                    if (webViewContainer != null) {
                        // The root must be a RelativeLayout; any other root type makes this cast
                        // throw.
                        binding = ScreenWebViewBinding(view as RelativeLayout, progressBar, toolbar, webView, webViewContainer)
                        ViewUtils3.setUpToolbar(toolbar)
                        ViewUtils3.setUpBottomView(binding.webViewContainer)
                        return binding.root
                    }
                }
            }
        }
        // This line is reached only when one of the four lookups returns null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The views are already bound in createView, so nothing is left to do here.
     */
    override fun bindViews() = Unit

    override fun shouldShowToolbar() = showsToolbar

    override fun onHostActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes are ignored.
        when (requestCode) {
            // Result of the file chooser opened by the web page
            10001 -> {
                // parseResult returns null when the chooser was cancelled or returned no data,
                // which tells the page no file was picked. Clearing the field keeps the callback
                // from being called twice.
                filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
                filePathCallback = null
            }
        }
    }

    override fun onStartScreen() {
        binding.webView.destroy()
    }

    override fun onPauseScreen(retainInstance: Boolean) {
        super.onPauseScreen(retainInstance)
        // Cancelling the job also stops the state-channel loop started in onResumeScreen.
        job.cancel()
    }

    override fun onResumeScreen(retainInstance: Boolean) {
        super.onResumeScreen(retainInstance)

        launch {
            // The loop suspends until each state arrives, and runs until the channel closes or the
            // job is cancelled.
            for (state in whLoginTokenUseCaseModel.stateChannel) {
                when (state) {
                    is UiStateLoading -> binding.progressBar.visibility = View.VISIBLE
                    is StringPair -> {
                        // The token is stored as the SSO host's login cookie before the load, so
                        // the page finds the user signed in.
                        SsoSession.store(state.first, state.second)
                        loadPage()
                    }
                    is UiStateError -> {
                        // The error's own message is shown, and then the host activity finishes
                        // instead of showing an unauthenticated page.
                        Toast.makeText(hostCallbacks, state.message.message, Toast.LENGTH_LONG).show()
                        hostCallbacks.finish()
                    }
                }
            }
        }
    }

    private fun loadPage() {
        // The progress bar is hidden when the load starts, not when the page finishes.
        binding.progressBar.visibility = View.GONE

        // This header is sent with this loadUrl request, alongside the user agent already set in
        // the settings.
        val additionalHeaders = hashMapOf(
            "X-WH-Client" to clientInfoProvider.getUserAgent(),
        )
        // buildUpon keeps the URL's existing query and appends to it. For example, MANUFACTURER
        // "M", MODEL "X1", DEVICE "d1" and RELEASE "14" give device=M::X1::d1 and os=Android 14,
        // with the space encoded as %20.
        val webViewUrl = if (webViewScreenModel.addDeviceParams) {
            Uri.parse(webViewScreenModel.url).buildUpon().apply {
                appendQueryParameter("device", "${Build.MANUFACTURER}::${Build.MODEL}::${Build.DEVICE}")
                appendQueryParameter("os", "Android ${Build.VERSION.RELEASE}")
                appendQueryParameter("app", "marketplace.example phone")
                appendQueryParameter("appversion", hostCallbacks.packageManager.getPackageInfo(hostCallbacks.packageName, PackageManager.GET_CONFIGURATIONS).versionName)
            }.build().toString()
        } else {
            webViewScreenModel.url
        }
        // The app's theme parameter is added after the device parameters, to the final URL.
        val webViewAuthenticatedUri: Uri = appendThemeParameter(Uri.parse(webViewUrl), hostCallbacks)
        binding.webView.loadUrl(webViewAuthenticatedUri.toString(), additionalHeaders)
    }
}
