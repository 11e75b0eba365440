/*
 * Hosts a remembered WebView for an integration page and routes its events to an
 * IntegrationWebViewViewModel. Page events from the WebViewClient, the chrome client, the download
 * listener and two web message listeners go to the model. The model answers through its state,
 * which drives screen brightness, the loading overlay and a permission dialog. It also emits event
 * flows, which this code runs with the activity-result launchers and the WebView itself. Three
 * remembered callback holders are shared between the chrome client and those launchers, so a
 * pending web request can be answered when an activity result arrives.
 */
package at.syrodor.chat.features.webview

import android.annotation.SuppressLint
import android.net.Uri
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import at.syrodor.chat.R
import at.syrodor.multistackscreenflow.fragment.ObserveAsEvents
import kotlin.math.abs
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.AnnotatedText
import unnamed.AppUiUtils
import unnamed.IntegrationDownloadListener
import unnamed.IntegrationWebChromeClient
import unnamed.LoadingIndicator
import unnamed.ResultContract
import unnamed.UiHelpers
import unnamed.showLeaveAppDialog

/**
 * Lint is suppressed because JavaScript is switched on in the settings block below.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun IntegrationWebViewComposable(
    url: String,
    title: String?,
    onBack: () -> Unit,
    modifier: Modifier,
    model: IntegrationWebViewViewModel = koinViewModel { parametersOf(url, title) }
) {
    val context = LocalContext.current
    val activity = LocalActivity.current
    val window = activity?.window

    // The chrome client stores the pending file chooser callback here, and the launcher result
    // below delivers to it.
    val fileChooserCallbackState = remember {
        mutableStateOf<ValueCallback<Array<Uri>>?>(null)
    }
    val filePathCallbackState = remember {
        mutableStateOf<ValueCallback<Array<out String>>?>(null)
    }
    val locationPermissionCallbackState = remember {
        mutableStateOf<GeolocationPermissions.Callback?>(null)
    }

    val javaScriptInterfaces = model.javaScriptInterfaces
    val state by model.state.collectAsStateWithLifecycle()

    // The result goes to whichever callback is stored at the time, or is dropped if none is
    // stored.
    val fileChooserLauncher = rememberLauncherForActivityResult(ResultContract(7)) { result ->
        fileChooserCallbackState.value?.onReceiveValue(result)
        // Clearing it means a later result never reaches a callback that has already been
        // answered.
        fileChooserCallbackState.value = null
    }
    val settingsLauncher = rememberLauncherForActivityResult(ResultContract(6)) { result ->
        model.onSettingsResult(result)
    }
    val locationPermissionLauncher = rememberLauncherForActivityResult(ResultContract(5)) { result ->
        model.onLocationPermissionResult(activity, result, locationPermissionCallbackState)
    }

    // remember has no keys, so the same WebView survives recomposition and a change of url;
    // loading a new url goes through the LaunchedEffect further down, not through a new view.
    val webView = remember {
        WebView(context).apply {
            // Because state is a local delegated property, this lambda reads the current value
            // each time it runs, so the touch listener sees later isLoading changes instead of the
            // value at creation.
            val currentState = { state }
            val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
            var startX = 0f
            var startY = 0f
            var isDragging = false
            // Keeps the parent from stealing the gesture once the user drags inside the page
            setOnTouchListener { view, event ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        startX = event.x
                        startY = event.y
                        isDragging = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // With a slop of 8 px, a move from x=100 to x=109 differs by 9, so it
                        // counts as a drag; the flag then stays true until the next ACTION_DOWN
                        // resets it.
                        if (!isDragging && (abs(event.x - startX) > touchSlop || abs(event.y - startY) > touchSlop)) {
                            isDragging = true
                        }
                    }
                }
                // This runs for every event, including up and cancel, and the parent is kept from
                // intercepting only while dragging over a page that has finished loading;
                // returning false lets the WebView still handle the touch itself.
                view.parent?.requestDisallowInterceptTouchEvent(isDragging && !currentState().isLoading)
                false
            }

            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            AppUiUtils.applyForceDark(this)

            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            settings.apply {
                setSupportMultipleWindows(true)
                // The format string gets the WebView's default user agent, read before this
                // assignment replaces it, plus the app version.
                userAgentString = context.getString(
                    R.string.chat_webview_useragent,
                    settings.userAgentString,
                    UiHelpers.getAppVersion(context)
                )
                domStorageEnabled = true
                javaScriptEnabled = true
                setGeolocationEnabled(true)
            }

            // Payment Request is enabled only where the WebView build reports support for it.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.PAYMENT_REQUEST)) {
                WebSettingsCompat.setPaymentRequestEnabled(settings, true)
            }

            webChromeClient = IntegrationWebChromeClient(
                viewModel = model,
                fileChooserCallback = fileChooserCallbackState,
                filePathCallback = filePathCallbackState,
                locationPermissionCallback = locationPermissionCallbackState
            )
            webViewClient = object : WebViewClient() {
                // Every navigated URL is reported to the model first; true stops the WebView from
                // loading the URL only when it equals the model's callbackUrl, and all other URLs
                // load as usual.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    request?.url?.toString()?.let { url ->
                        model.onAction(IntegrationWebViewViewModel.Action.CheckForCallbackUrl(url))
                        return url == model.callbackUrl
                    }
                    // A request without a URL falls back to the default handling.
                    return super.shouldOverrideUrlLoading(view, request)
                }

                override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                    super.doUpdateVisitedHistory(view, url, isReload)
                    // Each history update, reloads included, is reported when a URL is present.
                    url?.let { model.onAction(IntegrationWebViewViewModel.Action.UrlVisited(it)) }
                }

                override fun onPageCommitVisible(view: WebView?, url: String) {
                    super.onPageCommitVisible(view, url)
                    model.onAction(IntegrationWebViewViewModel.Action.WebViewLoaded(url))
                }

                // Returning true tells the framework the app handled the renderer loss, so the app
                // process is not killed along with it.
                override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                    model.onAction(IntegrationWebViewViewModel.Action.RenderProcessGone)
                    return true
                }
            }
            setDownloadListener(IntegrationDownloadListener(model))
            // Both JavaScript objects exist only where web message listeners are supported, and
            // are injected only for origins allowed by the model's javaScriptInterfaces rules.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER)) {
                WebViewCompat.addWebMessageListener(
                    this,
                    "dmpObject",
                    javaScriptInterfaces,
                    WebViewCompat.WebMessageListener { _, message, _, _, _ ->
                        model.onDmpMessage(message)
                    }
                )
                WebViewCompat.addWebMessageListener(
                    this,
                    "closeModalObject",
                    javaScriptInterfaces,
                    WebViewCompat.WebMessageListener { _, message, _, _, _ ->
                        model.onCloseModalMessage(message)
                    }
                )
            }
        }
    }

    // Keyed on the flag, so it runs again on each change; null and false both restore the system
    // brightness.
    LaunchedEffect(state.shouldMaxOutBrightness) {
        // Without an activity window there is nothing to adjust.
        if (window == null) return@LaunchedEffect
        val attributes = window.attributes
        attributes.screenBrightness = if (state.shouldMaxOutBrightness == true) {
            WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        } else {
            WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        }
        window.attributes = attributes
    }

    // Each event from the model runs against the current activity, the launchers, the WebView and
    // the shared callback holders, so the model never holds these itself.
    ObserveAsEvents(model.javaScripts) { event ->
        event.handle(
            activity,
            onBack,
            settingsLauncher,
            locationPermissionLauncher,
            webView,
            context,
            filePathCallbackState,
            fileChooserLauncher,
            locationPermissionCallbackState
        )
    }

    // Intents from the model are started with the composable's context.
    ObserveAsEvents(model.intentCommands) { intentCommand ->
        context.startActivity(intentCommand)
    }

    // Runs on first composition and again whenever url or title change, so the remembered WebView
    // is pointed at the new page.
    LaunchedEffect(url, title) {
        model.loadUrl(url = url, title = title)
    }

    // The Unit key means the model gets the WebView for cleanup only once, when this composable
    // leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            model.onDispose(webView)
        }
    }

    Box(modifier = modifier.fillMaxSize()) {
        // The factory hands back the remembered view. Alpha 0 hides the page while it loads but
        // keeps it laid out and loading, which removing it from the tree would not do.
        AndroidView(
            factory = { webView },
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer { alpha = if (state.isLoading) 0f else 1f },
            onRelease = {
                if (window != null) {
                    // The brightness effect above never resets when the screen is left, so
                    // releasing the view restores the system brightness here.
                    val attributes = window.attributes
                    attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                    window.attributes = attributes
                }
                model.onWebViewReleased()
            }
        )

        // Loading Progress Indicator
        if (state.isLoading) {
            // Centered over the transparent WebView for as long as isLoading is true.
            LoadingIndicator(
                modifier = Modifier.align(Alignment.Center)
            )
        }

        // Location Permission Denied Dialog
        if (state.showLocationPermissionDeniedDialog) {
            // Shown while the model's state asks for it; confirm, cancel and dismiss each go back
            // to the model, which decides when the flag clears.
            showLeaveAppDialog(
                title = stringResource(R.string.app_permission_denied_title),
                message = stringResource(R.string.chat_wv_location_permission_denied_message),
                button = stringResource(R.string.chat_acts_permission_denied_open_perm),
                text = AnnotatedText(
                    text = stringResource(R.string.chat_wv_location_permission_denied_tracking_message)
                ),
                onConfirm = { model.onLocationPermissionConfirm() },
                onCancel = { model.onLocationPermissionCancel() },
                onDismiss = { model.onLocationPermissionDismiss() }
            )
        }
    }
}
