/*
 * Handles the WebViewClient callbacks overridden here for several kinds of WebView in one class,
 * choosing behaviour by the integer kind given at construction and casting owner to the type that
 * kind expects. Integration pages report navigations, loads and renderer crashes to their view
 * model. The jobs ad detail and generic web view screens turn user-tapped links into phone, mail,
 * deep-link or leave-app flows and send tracking events. The video and MRAID ad kinds read custom
 * URL schemes as commands from the ad creative and drive the request manager, ad dispatcher and
 * telemetry. State such as isInitSent, isPageFinished, isMraidEnabled and nativeRenderingFailed
 * lives on the owner objects, is written in one callback and read in another, and kinds not
 * matched in a callback go to the WebViewClient default.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Handler
import android.util.Base64
import android.util.Pair
import android.view.View
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import at.syrodor.chat.features.webview.IntegrationWebViewViewModel
import at.syrodor.deeplink_entrypoints.EntryPoint
import at.syrodor.deeplink_entrypoints.WebExternal
import at.syrodor.dialogs.LeaveAppDialog
import at.syrodor.map.MapsScreen
import at.syrodor.models.tracking.pulse.constants.EventName
import at.syrodor.models.tracking.pulse.constants.EventType
import at.syrodor.models.tracking.pulse.constants.ObjectType
import at.syrodor.tracking.adjust.WhAdjustEvent
import at.syrodor.tracking.didomi.DidomiManager
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.tracking.pulse.constants.PulseAuthors
import at.syrodor.webview.WebViewScreen

import com.appnexus.opensdk.ANClickThroughAction
import com.appnexus.opensdk.AdActivity
import com.appnexus.opensdk.telemetry.TelemetryEventType

import java.io.UnsupportedEncodingException
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import okhttp3.HttpUrl.Companion.toHttpUrl

import org.json.JSONException
import org.json.JSONObject

/**
 * owner and kind must agree, because each branch casts owner with an unchecked as; a mismatched
 * pair throws ClassCastException the first time a branch for that kind runs. A kind value that a
 * callback's when does not list only reaches the superclass implementation, so, for example, kind
 * 2 gets special handling only when its renderer process dies.
 */
class WebViewClientImpl(owner: Any, kind: Int) : WebViewClient() {
    /**
     * Object whose state the callbacks read and update; its runtime type follows from kind and is
     * never checked here.
     */
    val owner = owner
    // 0 = integration web view, 1 = jobs ad detail, 2 = maps screen, 3 = web view screen,
    // 4 = OMID session, 5 = video ad web view, 6 = MRAID ad web view
    val kind = kind
    /**
     * Request-based override. Kinds 0, 1 and 3 decide here; any other kind calls super, whose
     * framework default forwards to the String overload at the end of the class, where kinds 5 and
     * 6 are handled. Returning true cancels the WebView's own load; false lets it go ahead.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return when (kind) {
            0 -> {
                // A non-null URL always returns from inside let, so the super call below runs only
                // when request or its URL is null.
                val vm = owner as IntegrationWebViewViewModel
                request?.url?.toString()?.let { url ->
                    vm.onAction(IntegrationWebViewViewModel.Action.CheckForCallbackUrl(url))
                    // The view model is told about every URL first; then only an exact string
                    // match with callbackUrl is cancelled, so the same URL with an extra query
                    // string still loads in the WebView.
                    return url == vm.callbackUrl
                }
                super.shouldOverrideUrlLoading(view, request)
            }

            1 -> {
                // Kind 1 acts only on user gestures; a redirect or script-started navigation
                // reaches false at the end and loads inside the WebView. Every gesture path ends
                // at return true, so the WebView never loads a tapped link itself.
                val screen = (owner as JobsWebViewItem).screen
                val activity = screen.hostActivity
                request?.url?.toString()?.let { url ->
                    if (request.hasGesture()) {
                        // An empty shareUrl is used when the advert detail is missing; it is only
                        // passed on to tracking calls.
                        val shareUrl = screen.jobsAdvertDetail?.shareUrl ?: ""
                        if (url.startsWith("tel:")) {
                            // Phone links open through the host activity and are tracked as an
                            // other-link contact click.
                            UiHelpers.launchFromFragmentHost(activity, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            val tracker = screen.getJobsTracker()
                            val pulseData = screen.jobsAdvertDetail?.taggingData?.pulseData
                            tracker.pulseTracker.trackContactLinkClicked(
                                pulseData,
                                shareUrl,
                                url,
                                EventName.SUBMIT_OTHER_LINK_CONTACT_CLICKED
                            )
                        } else if (url.startsWith("mailto:")) {
                            // Mail links open externally, count as a job application for
                            // adjustTracker, and send a Pulse click event whose object is an email
                            // contact marked as replying to the ad.
                            UiHelpers.launchFromFragmentHost(activity, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            val tracker = screen.getJobsTracker()
                            val pulseData = screen.jobsAdvertDetail?.taggingData?.pulseData
                            tracker.adjustTracker.trackEvent(WhAdjustEvent.JOB_APPLICATION)
                            val pulse = tracker.pulseTracker
                            val adObject = PulseTracker.createAdObject(pulseData, shareUrl)
                            // createAdObject may return null; then no Pulse event is sent, while
                            // the adjustTracker event above has already gone out.
                            if (adObject != null) {
                                val contact = JsonNode()
                                contact.addProperty("@type", ObjectType.EMAIL_CONTACT.type)
                                contact.add("inReplyTo", adObject)
                                val event = pulse.createEvent(EventType.CLICK, EventName.EMPTY, contact)
                                PulseEventHelper.addAuthor(event, pulse.environment.provider, PulseAuthors.TRIBE_JOBS)
                                pulse.send(event)
                            }
                        } else {
                            // Only an exact match with jobsApplyExternalUrl counts as an
                            // application and gets the external-link event; any other web link is
                            // tracked as an other-link click. Both cases still go to the leave
                            // dialog below.
                            if (url == screen.jobsAdvertDetail?.jobsApplyExternalUrl) {
                                val tracker = screen.getJobsTracker()
                                val pulseData = screen.jobsAdvertDetail?.taggingData?.pulseData
                                tracker.adjustTracker.trackEvent(WhAdjustEvent.JOB_APPLICATION)
                                tracker.pulseTracker.trackContactLinkClicked(
                                    pulseData,
                                    shareUrl,
                                    url,
                                    EventName.SUBMIT_EXTERNAL_LINK_CONTACT_CLICKED
                                )
                            } else {
                                val tracker = screen.getJobsTracker()
                                val pulseData = screen.jobsAdvertDetail?.taggingData?.pulseData
                                tracker.pulseTracker.trackContactLinkClicked(
                                    pulseData,
                                    shareUrl,
                                    url,
                                    EventName.SUBMIT_OTHER_LINK_CONTACT_CLICKED
                                )
                            }
                            // The web link is not started here: it is handed to LeaveAppDialog as
                            // resultIntent, shown on the activity's supportFragmentManager.
                            val fallbackIntent = Intent(Intent.ACTION_VIEW, url.toUri())
                            LeaveAppDialog().apply {
                                putLeaveAppArguments(LeaveAppDialogArgs().apply {
                                    titleRes = 2131362743
                                    messageRes = 2131951648
                                    resultIntent = fallbackIntent
                                })
                            }.show(activity.supportFragmentManager, "LeaveAppDialog")
                        }
                        // Returned from inside let, so this exits shouldOverrideUrlLoading as a
                        // whole, not just the lambda.
                        return true
                    }
                }
                false
            }

            3 -> {
                val fragment = owner as WebViewScreen
                val vmLazy = fragment.viewModelLazy
                val activity = fragment.hostActivity
                request?.url?.toString()?.let { url ->
                    if (request.hasGesture()) {
                        // With stayOnSubDomain set, a tapped link whose host equals initialHost
                        // loads in place and skips every check below. toHttpUrl accepts only http
                        // and https, so a URL it rejects, such as a mail link, gets a null host
                        // and short-circuits only when initialHost is null as well.
                        val stayOnSubdomain =  fragment.getWebViewScreenModel2().stayOnSubDomain
                        if (stayOnSubdomain) {
                            val host = try {
                                url.toHttpUrl().host
                            } catch (e: IllegalArgumentException) {
                                null
                            }
                            if (host == fragment.initialHost) return false
                        }
                    }
                    // Phone and mail links open externally only when tapped; untapped ones go
                    // through deep-link parsing like any other URL.
                    if (request.hasGesture() && (url.startsWith("mailto:") || url.startsWith("tel:"))) {
                        UiHelpers.launchFromFragmentHost(activity, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        return true
                    } else {
                        // parseDeepLink runs for every remaining URL, tapped or not, because both
                        // branches below decide on its entryPoint.
                        val parsed =  parseDeepLink(activity, url, false)
                        if (request.hasGesture()) {
                            // Tapped links with a recognised in-app entry point go to the screen's
                            // view model as a deep link; UNKNOWN and WEB mean the link is opened
                            // outside the app.
                            if (parsed.entryPoint != EntryPoint.UNKNOWN && parsed.entryPoint != EntryPoint.WEB) {
                                (vmLazy.value as DeepLinkHandler).startDeepLink(activity, parsed)
                            } else {
                                val fallbackIntent = Intent(Intent.ACTION_VIEW, url.toUri())
                                val entryData = parsed.entryData
                                // A WebExternal target with showLeaveDialog false opens straight
                                // away; any other external target, including entryData of another
                                // type, goes through the leave-app confirmation.
                                val skipLeaveDialog = entryData is WebExternal && !entryData.showLeaveDialog
                                if (skipLeaveDialog) {
                                    UiHelpers.launchFromFragmentHost(activity, fallbackIntent) // direct fallback
                                } else {
                                    LeaveAppDialog().apply {
                                        putLeaveAppArguments(LeaveAppDialogArgs().apply {
                                            titleRes = 2131362743
                                            messageRes = 2131951648
                                            resultIntent = fallbackIntent
                                        })
                                    }.show(activity.supportFragmentManager, "LeaveAppDialog")
                                }
                            }
                            return true
                        } else {
                            // Without a gesture only the session-timeout and account-deleted entry
                            // points are intercepted, so a page redirect to either still starts
                            // its deep link; every other redirect keeps loading in the WebView.
                            return if (parsed.entryPoint == EntryPoint.ABOUT_ME_SESSION_TIMEOUT || parsed.entryPoint == EntryPoint.ABOUT_ME_ACCOUNT_DELETED) {
                                (vmLazy.value as DeepLinkHandler).startDeepLink(activity, parsed)
                                true
                            } else {
                                false
                            }
                        }
                    }
                }
                // Reached only when request or its URL is null, since every path inside let
                // returns.
                return false
            }
            else -> super.shouldOverrideUrlLoading(view, request)
        }
    }
    
    /**
     * For kind 0 the view model is told each URL after the history entry is recorded by super; a
     * null url is skipped.
     */
    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        when (kind) {
            0 -> {
                super.doUpdateVisitedHistory(view, url, isReload)
                url?.let {
                    (owner as IntegrationWebViewViewModel).onAction(IntegrationWebViewViewModel.Action.UrlVisited(it))
                }
            }

            else -> super.doUpdateVisitedHistory(view, url, isReload)
        }
    }

    /**
     * Kinds 5 and 6 detect a user click on a link here: a loading resource whose URL equals the
     * hit-test extra, with hit-test type 1 or 7, is treated as the tapped target. Only http URLs
     * are checked, and these two kinds never call super in this callback.
     */
    override fun onLoadResource(view: WebView, url: String) {
        when (kind) {
            5 -> {
                val vastAdWebView = owner as VideoAdWebView
                if (url.startsWith("http")) {
                    val hitTestResult: WebView.HitTestResult
                    val extra: String
                    // A missing hit-test result or extra, or a NullPointerException while reading
                    // it, ignores the resource and lets the load continue.
                    try {
                        hitTestResult = vastAdWebView.hitTestResult
                        if (hitTestResult == null || hitTestResult.extra == null) {
                            return
                        }
                        extra = hitTestResult.extra
                    } catch (e: NullPointerException) {
                        return
                    }
                    // A matching URL always ends the callback; with a click type the page load is
                    // stopped after click handling, so the target does not load inside the ad
                    // view.
                    if (extra == url) {
                        val type: Int = hitTestResult.getType()
                        if (type == 1 || type == 7) {
                            // The dispatcher's onAdClicked fires only when handleClickUrl returns
                            // true and the ad view exists; stopLoading runs either way.
                            if (vastAdWebView.handleClickUrl(url)) {
                                val baseAdView = vastAdWebView.adView
                                if (baseAdView != null) {
                                    (baseAdView.getAdDispatcher() as AdDispatcherImpl).onAdClicked()
                                }
                            }
                            view.stopLoading()
                        }
                        return
                    }
                }
            }
            // Same click detection as kind 5, but the click is reported through notifyAdClicked on
            // the MRAID web view.
            6 -> {
                val adWebView = owner as MraidAdWebView
                if (url.startsWith("http")) {
                    val hitTestResult: WebView.HitTestResult
                    val extra: String
                    try {
                        hitTestResult = adWebView.hitTestResult
                        if (hitTestResult == null || hitTestResult.extra == null) {
                            return
                        }
                        extra = hitTestResult.extra
                    } catch (e: NullPointerException) {
                        return
                    }
                    if (extra == url) {
                        val type: Int = hitTestResult.getType()
                        if (type == 1 || type == 7) {
                            if (adWebView.handleClickUrl(url)) {
                                adWebView.notifyAdClicked()
                            }
                            view.stopLoading()
                        }
                        return
                    }
                }
            }
            else -> super.onLoadResource(view, url)
        }
    }

    /**
     * onPageCommitVisible fires when the new page's content is about to be drawn; kind 0 reports
     * the load to its view model after super.
     */
    override fun onPageCommitVisible(view: WebView?, url: String) {
        when (kind) {
            0 -> {
                super.onPageCommitVisible(view, url)
                (owner as IntegrationWebViewViewModel).onAction(IntegrationWebViewViewModel.Action.WebViewLoaded(url))
            }
            1 -> {
                super.onPageCommitVisible(view, url)
                // Kind 1 reveals the items that wait on the web content. Each lookup takes the
                // first matching adapter item and stops quietly at any null, so a missing adapter,
                // item or view just skips that reveal.
                val screen = (owner as JobsWebViewItem).screen
                (screen.adapter
                    ?.items
                    ?.filterIsInstance<LoaderItem>()
                    ?.firstOrNull()
                    ?.binding
                    ?.root as ConstraintLayout?)
                    ?.setVisibility(View.VISIBLE)

                screen.adapter
                    ?.items
                    ?.filterIsInstance<ContactButtonItem>()
                    ?.firstOrNull()
                    ?.run { contactButton?.visibility = View.VISIBLE; isRevealed = true }

                screen.adapter
                    ?.items
                    ?.filterIsInstance<JobInfoItem>()
                    ?.firstOrNull()
                    ?.run { contentView?.visibility = View.VISIBLE; isRevealed = true }
            }
            else -> super.onPageCommitVisible(view, url)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        when (kind) {
            3 -> {
                super.onPageFinished(view, url)
                val fragment = owner as WebViewScreen
                // The consent script is injected after every finished page, so navigations within
                // the screen get it too; nothing runs when there is no consent instance or script.
                val didomi = (fragment.consentManagerLazy.value as DidomiManager).getDidomiInstance()
                val script = didomi?.getJavaScriptForWebView()
                if (script != null) {
                    (fragment.binding.webView as WebView).evaluateJavascript(script, null)
                }
            }

            5 -> {
                super.onPageFinished(view, url)
                val videoAdWebView = owner as VideoAdWebView
                // The completion time is recorded on every finished page, before the once-only
                // init check.
                videoAdWebView.adView.putTelemetryValue(
                    System.currentTimeMillis(),
                    "webviewLoadCompletedTimestamp"
                )
                // isInitSent limits the INIT handshake to the first finished page; it is set even
                // when UTF-8 encoding throws, so a failed init is not retried.
                if (!videoAdWebView.isInitSent) {
                    try {
                        // The VAST XML and the player options for BANNER or INTERSTITIAL_VIDEO are
                        // base64 encoded and placed as the JSON fields vastBase64 and
                        // playerOptionsBase64 of an INIT message.
                        val encodeToString = Base64.encodeToString(
                            videoAdWebView.vastXml.toByteArray(charset("UTF-8")),
                            2
                        )
                        val playerOptionsBase64 =
                            if (videoAdWebView.isBanner) Base64.encodeToString(
                                VideoPlayerOptions.getInstance().optionsFor("BANNER")
                                    .toByteArray(charset("UTF-8")),
                                2
                            ) else Base64.encodeToString(
                                VideoPlayerOptions.getInstance().optionsFor("INTERSTITIAL_VIDEO")
                                    .toByteArray(charset("UTF-8")),
                                2
                            )
                        // If building the JSON or the message throws, the empty string is still
                        // sent to the player.
                        var message = ""
                        try {
                            val json = JSONObject()
                            json.put("vastBase64", encodeToString)
                            json.put("playerOptionsBase64", playerOptionsBase64)
                            message = VideoMessages.build(json, "INIT")
                        } catch (e2: Exception) {
                            // an empty message is sent when the JSON cannot be built
                        }
                        videoAdWebView.sendMessage(message)
                        SdkLog.debug("OPENSDK-VIDEO", "INIT::msg::$message")
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }
                    videoAdWebView.isInitSent = true
                }
            }

            6 -> {
                super.onPageFinished(view, url)
                val adWebView = owner as MraidAdWebView
                // Completion time is recorded on every finish; the setup below is guarded by
                // isPageFinished and runs once.
                adWebView.adView.putTelemetryValue(System.currentTimeMillis(), "webviewLoadCompletedTimestamp")
                if (!adWebView.isPageFinished) {
                    adWebView.injectJavaScript("javascript:window.mraid.util.pageFinished()")
                    // If MRAID was enabled before the page finished, the deferred onPageReady and
                    // refresh scheduling happen here.
                    if (adWebView.isMraidEnabled) {
                        adWebView.mraidImplementation.onPageReady(adWebView, adWebView.initialState)
                        adWebView.scheduleRefresh()
                    }
                    // Load success reaches the request manager only while the MRAID implementation
                    // is not expanded; a missing request manager skips the report.
                    if (!adWebView.mraidImplementation.isExpanded) {
                        if (!adWebView.usesNativeRenderer) {
                            SdkLog.info("OPENSDK", "AdWebView.onPageFinished -- !isMRAIDTwoPartExpanded seding back success")
                            val requestManager = adWebView.requestManager
                            if (requestManager != null) {
                                (requestManager as AdRequestManager).onReceiveAd(WebViewAdResponse(adWebView, 14))
                            }
                        } else {
                            val nativeRenderingFailed = adWebView.nativeRenderingFailed
                            val requestManager = adWebView.requestManager
                            if (nativeRenderingFailed) {
                                if (requestManager != null) {
                                    val manager = requestManager as AdRequestManager
                                    if (Telemetry.isEnabled) {
                                        val baseAdView = manager.adViewRef.get()
                                        Telemetry.post(TelemetryTask(baseAdView, 27, "nativeRenderingFailed", false))
                                    }
                                    val response = manager.mediatedResponse
                                    // A mediated response that is missing or of another type
                                    // leaves the failed native render undelivered.
                                    if (response != null && response is MediatedAdResponse) {
                                        val nativeResponse = response.nativeResponse
                                        manager.onReceiveAd(ResponseResult(nativeResponse, 2, response, false))
                                    }
                                }
                            } else if (requestManager != null) {
                                (requestManager as AdRequestManager).onReceiveAd(WebViewAdResponse(adWebView, 14))
                            }
                        }
                    }
                    // The load listener is told only on the non-native renderer path, after any
                    // delivery above.
                    if (!adWebView.usesNativeRenderer) {
                        adWebView.loadListener.onWebViewLoaded(adWebView, false)
                    }
                    adWebView.isPageFinished = true
                }
            }

            else -> {
                super.onPageFinished(view, url)
            }
        }
    }

    /**
     * Kinds 5 and 6 only log the failed load, formatted through a string resource when the logger
     * holds a context and as an empty message otherwise; super is not called for them.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        when (kind) {
            5, 6 -> {
                val context = SdkLog.contextRef.get()
                SdkLog.warn(
                    "OPENSDK-RESPONSE",
                    if (context != null) context.getString(
                        2131954038,
                        errorCode,
                        description,
                        failingUrl
                    ) else ""
                )
            }
            else -> super.onReceivedError(view, errorCode, description, failingUrl)
        }
    }

    /**
     * For the ad kinds the SSL error is never bypassed: cancel aborts the load, loadFailed is set
     * and the request manager is told the ad failed, all before the error is logged.
     */
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError?) {
        when (kind) {
            5 -> {
                val vastAdWebView = owner as VideoAdWebView
                vastAdWebView.adView.putTelemetryValue(System.currentTimeMillis(), "webviewLoadCompletedTimestamp")
                handler.cancel()
                vastAdWebView.loadFailed = true
                val requestManager = vastAdWebView.requestManager
                if (requestManager != null) {
                    requestManager.onAdFailed(AdapterStatus.ofCode(5))
                }
                try {
                    // A null error makes error!! throw; the NullPointerException is caught, so
                    // only the log line is skipped while the failure handling above has already
                    // run.
                    val primaryError = error!!.getPrimaryError()
                    val description = error.toString()
                    val context = SdkLog.contextRef.get()
                    SdkLog.warn(
                        "OPENSDK-RESPONSE",
                        if (context != null) context.getString(
                            2131954036,
                            primaryError,
                            description
                        ) else ""
                    )
                } catch (e: NullPointerException) {
                    // error details unavailable
                }
            }
            6 -> {
                val adWebView = owner as MraidAdWebView
                adWebView.adView.putTelemetryValue(System.currentTimeMillis(), "webviewLoadCompletedTimestamp")
                handler.cancel()
                adWebView.loadFailed = true
                val requestManager = adWebView.requestManager
                if (requestManager != null) {
                    (requestManager as AdRequestManager).onAdFailed(AdapterStatus.ofCode(5))
                }
                try {
                    // Same as kind 5: a null error skips only the log, after the load was
                    // cancelled and the failure reported.
                    val primaryError = error!!.primaryError
                    val description = error.toString()
                    val context = SdkLog.contextRef.get()
                    SdkLog.warn(
                        "OPENSDK-RESPONSE",
                        if (context != null) context.getString(
                            2131954036,
                            primaryError,
                            description
                        ) else ""
                    )
                } catch (e2: NullPointerException) {
                    // error details unavailable
                }
            }
            else -> super.onReceivedSslError(view, handler, error)
        }
    }

    /**
     * Returning true tells the WebView the app handled the renderer's death, so the app process is
     * not killed; each listed kind recovers in its own way, and other kinds defer to super.
     */
    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        return when (kind) {
            0 -> {
                (owner as IntegrationWebViewViewModel).onAction(IntegrationWebViewViewModel.Action.RenderProcessGone)
                true
            }

            // Kind 1 reloads the first JobsWebViewItem found in the screen's adapter, which need
            // not be owner itself; a missing adapter or item does nothing but still returns true.
            1 -> {
                (owner as JobsWebViewItem).screen.adapter
                    ?.items
                    ?.filterIsInstance<JobsWebViewItem>()
                    ?.firstOrNull()
                    ?.reload()

                true
            }
            // Maps and web view screens leave the screen through their navigator instead of
            // reloading.
            2 -> {
                GatewayNavigator.goBack((owner as MapsScreen).navigator, null, 3)
                true
            }
            3 -> {
                GatewayNavigator.goBack((owner as WebViewScreen).navigator, null, 3)
                true
            }

            4 -> {
                detail.toString()
                view.toString()
                val omidAdSession = owner as OmidAdSession
                // The session's b is replaced only when h() is the dead view; the view is
                // destroyed in both cases.
                if (omidAdSession.h() == view) {
                    omidAdSession.b = OmidSessionState(null)
                }
                view!!.destroy()
                true
            }
            else -> super.onRenderProcessGone(view, detail)
        }
    }

    /**
     * Kind 6 returns null for any URL containing mraid.js, so the WebView loads that script
     * itself. A null url throws at !!, is caught and printed, and then falls to super like every
     * other URL.
     */
    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        return when (kind) {
            6 -> {
                // mraid.js is left to the WebView's own loading
                try {
                    if (url!!.contains("mraid.js")) {
                        return null
                    }
                } catch (e: Exception) {
                    // Continue on error
                    e.printStackTrace()
                }
                super.shouldInterceptRequest(view, url)
            }
            else -> super.shouldInterceptRequest(view, url)
        }
    }

    /**
     * String overload, reached for kinds 5 and 6 through the framework's forwarding from the
     * request overload. For both, an inactive view, a missing adView or a javascript: URL returns
     * false and loads normally; other URLs are consumed with true.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return when (kind) {
            5 -> {

                val videoAdWebView = owner as VideoAdWebView
                if (videoAdWebView.isInactive) {
                    return false
                }
                SdkLog.verbose("OPENSDK", "Loading URL: $url")
                if (videoAdWebView.adView == null || url!!.startsWith("javascript:")) {
                    false
                } else {
                    if (url.startsWith("video://")) {
                        val requestManager = videoAdWebView.requestManager
                        val videoUrl = url.replaceFirst("video://", "")
                        val decodedString = String(Base64.decode(videoUrl, Base64.NO_WRAP))
                        SdkLog.verbose("OPENSDK-VIDEO", "Loading URL: $decodedString")
                        // The decoded event is sent as telemetry before parsing, so malformed
                        // events are recorded too.
                        val hashMap: HashMap<String, String> = HashMap()
                        hashMap["event"] = decodedString
                        val vIDEOEVENTFROMHTML: TelemetryEventType =
                            TelemetryEventType.VIDEO_EVENT_FROM_HTML
                        val baseAdView: BaseAdView? = videoAdWebView.adView
                        if (baseAdView != null) {
                            baseAdView.sendTelemetry(
                                vIDEOEVENTFROMHTML,
                                hashMap
                            )
                        }
                        try {
                            val jSONObject = JSONObject(decodedString)
                            val data =
                                jSONObject.getString("type")
                            // getJSONObject("data") runs before the type is compared, so an event
                            // without a data object throws JSONException and ends the video even
                            // when its type is known.
                            val jSONObject2 =
                                jSONObject.getJSONObject("data")
                            // ERROR, INVALID_MESSAGE, Timed-out, FINISHED and PLAYTHROUGH all end
                            // the video; READY tells the load listener and delivers a
                            // VideoCallback to the request manager; unknown types are only logged.
                            if (data == "INVALID_MESSAGE" || data == "ERROR") {
                                videoAdWebView.handleVideoEnd()
                            } else if (data == "CREATIVE_DATA") {
                                videoAdWebView.handleCreativeData(jSONObject2)
                            } else if (data == "READY") {
                                videoAdWebView.loadListener.onWebViewLoaded(videoAdWebView, true)
                                requestManager?.onReceiveAd(VideoCallback(videoAdWebView))
                            } else if (data == "VIDEO_START" || data == "PLAYING") {
                                videoAdWebView.isVideoPlaying = true
                            } else if (data == "PAUSED") {
                                videoAdWebView.isVideoPlaying = false
                            } else if (data == "IMPRESSION") {
                                // The impression reaches the dispatcher only when a request
                                // manager exists.
                                if (requestManager != null) {
                                    (videoAdWebView.adView.getAdDispatcher() as AdDispatcherImpl).onAdImpression()
                                }
                            } else if (data == "Timed-out") {
                                videoAdWebView.handleVideoEnd()
                            } else if (data == "FINISHED") {
                                videoAdWebView.handleVideoEnd()
                            } else if (data == "PLAYTHROUGH") {
                                videoAdWebView.handleVideoEnd()
                            } else {
                                SdkLog.debug("OPENSDK-VIDEO",
                                    "Ignored event from video player::$decodedString")
                            }
                        } catch (e: JSONException) {
                            // A JSON error ends the video; any other exception is only logged and
                            // playback state is unchanged.
                            SdkLog.error("OPENSDK-VIDEO",
                                "Exception: JsonError::$decodedString")
                            videoAdWebView.handleVideoEnd()
                        } catch (e: Exception) {
                            SdkLog.error("OPENSDK-VIDEO",
                                "Exception caught::$decodedString")
                        }
                    } else if (videoAdWebView.adView.getClickThroughAction() == ANClickThroughAction.RETURN_URL) {
                        // With RETURN_URL the clicked URL goes to the dispatcher instead of being
                        // opened; otherwise onAdClicked fires only when handleClickUrl returns
                        // true.
                        val videoAdWebView2 = videoAdWebView.adView
                        if (videoAdWebView2 != null) {
                            (videoAdWebView2.getAdDispatcher() as AdDispatcherImpl)
                                .onAdClickedWithUrl(url)
                        }
                    } else if (videoAdWebView.handleClickUrl(url)) {
                        val videoAdWebView3 = videoAdWebView.adView
                        if (videoAdWebView3 != null) {
                            (videoAdWebView3.getAdDispatcher() as AdDispatcherImpl)
                                .onAdClicked()
                        }
                    }
                    true
                }
            }

            6 -> {
                val adWebView: MraidAdWebView = owner as MraidAdWebView

                // The refresh runnable and handler are read up front so SetMRAIDRefreshFrequency
                // can cancel a pending refresh before scheduling a new one.
                val mraidHandler = adWebView.refreshRunnable
                val handler: Handler = adWebView.refreshHandler
                if (adWebView.isInactive) {
                    return false
                }
                SdkLog.verbose("OPENSDK", "Loading URL: $url")
                return if (adWebView.adView == null || url!!.startsWith("javascript:")) {
                    false
                } else if (url.startsWith("mraid://")) {
                    SdkLog.verbose("OPENSDK-MRAID",  url)
                    if (adWebView.isMraidEnabled) {
                        adWebView.mraidImplementation.dispatchMraidCall(url, adWebView.isAdVisible)
                        return true
                    }
                    val host = Uri.parse(url).host
                    // A repeat enable returns at once. If enable arrives before the page finished,
                    // only the flag and telemetry are set and onPageFinished later calls
                    // onPageReady and scheduleRefresh; after the page finished, both run here.
                    if (host != null && host == "enable") {
                        if (adWebView.isMraidEnabled) {
                            return true
                        }
                        adWebView.adView.putTelemetryValue(java.lang.Boolean.TRUE, "mraidEnabled")
                        adWebView.isMraidEnabled = true
                        if (!adWebView.isPageFinished) {
                            return true
                        }
                        adWebView.mraidImplementation.onPageReady(adWebView, adWebView.initialState)
                        adWebView.scheduleRefresh()
                        return true
                    } else if (host == null || host != "open") {
                        return true
                    } else {
                        adWebView.mraidImplementation.dispatchMraidCall(url, adWebView.isAdVisible)
                    }
                    true
                } else if (url.startsWith("anjam://")) {
                    adWebView.adView.putTelemetryValue(java.lang.Boolean.TRUE, "anjamEnabled")
                    val parse: Uri = Uri.parse(url)
                    val host2 = parse.host
                    // MayDeepLink reports whether an activity resolves the decoded url, e.g.
                    // mayDeepLink "false" when the context, package manager or url is missing or
                    // nothing resolves.
                    if ("MayDeepLink" == host2) {
                        val queryParameter = parse.getQueryParameter("cb")
                        val queryParameter2 = parse.getQueryParameter("url")
                        var canResolveActivity = false
                        if (adWebView.context != null && adWebView.context.packageManager != null && queryParameter2 != null) {
                            val resolveActivity = Intent("android.intent.action.VIEW",
                                Uri.parse(Uri.decode(queryParameter2)))
                            resolveActivity.setFlags(268435456)
                            if (resolveActivity.resolveActivity(adWebView.context.packageManager) != null) {
                                canResolveActivity = true
                            }
                        }
                        val list = LinkedList<Pair<String, String>>()
                        list.add(Pair("caller", "MayDeepLink"))
                        list.add(Pair("mayDeepLink", canResolveActivity.toString()))
                        invokeCallback(adWebView, queryParameter, list)
                    } else if ("DeepLink" == host2) {
                        // DeepLink runs only while the ad is visible. A started activity sends no
                        // callback; a missing context or url, or ActivityNotFoundException,
                        // answers with only the caller pair.
                        if (adWebView.isAdVisible) {
                            val queryParameter3 = parse.getQueryParameter("cb")
                            val queryParameter4 = parse.getQueryParameter("url")
                            val emptyList = LinkedList<Pair<String, String>>()
                            emptyList.add(Pair("caller", "DeepLink"))
                            if (adWebView.context == null || queryParameter4 == null) {
                                invokeCallback(adWebView,
                                    queryParameter3,
                                    emptyList)
                            } else {
                                try {
                                    val intent = Intent("android.intent.action.VIEW",
                                        Uri.parse(Uri.decode(queryParameter4)))
                                    intent.flags = 268435456
                                    adWebView.context.startActivity(intent)
                                } catch (unused: ActivityNotFoundException) {
                                    invokeCallback(adWebView,
                                        queryParameter3,
                                        emptyList)
                                }
                            }
                        } else {
                            SdkLog.warn("OPENSDK-JS", SdkLog.getString(2131953331, url))
                        }
                    } else if ("ExternalBrowser" == host2) {
                        // ExternalBrowser opens a url only when it starts with http and the ad is
                        // visible; a missing handling activity shows a toast instead.
                        if (adWebView.isAdVisible) {
                            val queryParameter5 = parse.getQueryParameter("url")
                            if (adWebView.context != null && queryParameter5 != null && queryParameter5.startsWith(
                                    "http")
                            ) {
                                try {
                                    val intent2 = Intent("android.intent.action.VIEW",
                                        Uri.parse(Uri.decode(queryParameter5)))
                                    adWebView.context.startActivity(intent2)
                                } catch (unused2: ActivityNotFoundException) {
                                    Toast.makeText(adWebView.context,
                                        2131951644,
                                        Toast.LENGTH_SHORT).show()
                                }
                            }
                        } else {
                            SdkLog.warn("OPENSDK-JS", SdkLog.getString(2131953331, url))
                        }
                    } else if ("InternalBrowser" == host2) {
                        // InternalBrowser configures a new WebView, queues it in
                        // InAppBrowser.pendingWebViews and starts loading before AdActivity is
                        // started with ACTIVITY_TYPE BROWSER; if that start fails, a toast and a
                        // warning follow and the head of pendingWebViews is removed.
                        if (adWebView.isAdVisible) {
                            val queryParameter6 = parse.getQueryParameter("url")
                            if (adWebView.context != null && queryParameter6 != null && queryParameter6.startsWith(
                                    "http")
                            ) {
                                val decode = Uri.decode(queryParameter6)
                                val intent3 = Intent(adWebView.context,
                                    AdActivity::class.java)
                                intent3.putExtra("ACTIVITY_TYPE", "BROWSER")
                                val inAppBrowserWebView = WebView(adWebView.context)
                                WebViewSettingsHelper.configure(inAppBrowserWebView)
                                InAppBrowser.pendingWebViews.add(inAppBrowserWebView)
                                if (Telemetry.isEnabled && adWebView.adView != null) {
                                    Telemetry.post(RemoveInAppBrowserIdTask(adWebView, 1))
                                }
                                inAppBrowserWebView.loadUrl(decode)
                                try {
                                    adWebView.context.startActivity(
                                        intent3)
                                } catch (unused3: ActivityNotFoundException) {
                                    Toast.makeText(adWebView.context,
                                        2131951644,
                                        Toast.LENGTH_SHORT).show()
                                    SdkLog.warn("OPENSDK",
                                        SdkLog.getString(2131951655, AdActivity::class.java.name))
                                    InAppBrowser.pendingWebViews.remove()
                                }
                            }
                        } else {
                            SdkLog.warn("OPENSDK-JS", SdkLog.getString(2131953331, url))
                        }
                    } else if ("RecordEvent" == host2) {
                        // RecordEvent loads an http url in a hidden child WebView using
                        // RecordingWebViewClient, so the request is made without showing anything.
                        val queryParameter7 = parse.getQueryParameter("url")
                        if (queryParameter7 != null && queryParameter7.startsWith("http")) {
                            val webView = WebView(adWebView.context)
                            webView.webViewClient = RecordingWebViewClient()
                            webView.loadUrl(queryParameter7)
                            webView.visibility = View.GONE
                            adWebView.addView(webView)
                        }
                    } else if ("DispatchAppEvent" == host2) {
                        // DispatchAppEvent posts the event name and data to the dispatcher's
                        // handler rather than calling it here.
                        val queryParameter8 = parse.getQueryParameter("event")
                        val queryParameter9 = parse.getQueryParameter("data")
                        val adDispatcher = adWebView.adView.getAdDispatcher() as AdDispatcherImpl
                        adDispatcher.handler.post(
                            AdRunnable(9,
                                adDispatcher,
                                queryParameter8,
                                queryParameter9)
                        )
                    } else if ("GetDeviceID" == host2) {
                        val queryParameter11 = parse.getQueryParameter("cb")
                        val deviceId: String?
                        val str: String
                        // GetDeviceID answers with the advertising id under idname aaid when it is
                        // non-empty; otherwise id is null and idname is sha1udid.
                        if (!ColumnComposable.isEmpty(AdvertisingIdHolder.getInstance().advertisingId)) {
                            deviceId = AdvertisingIdHolder.getInstance().advertisingId
                            str = "aaid"
                        } else {
                            deviceId = null
                            str = "sha1udid"
                        }
                        val list = LinkedList<Pair<String, String?>>()
                        list.add(Pair("caller", "GetDeviceID"))
                        list.add(Pair("idname", str))
                        list.add(Pair("id", deviceId))
                        invokeCallback(adWebView, queryParameter11, list)
                    } else if ("SetMRAIDRefreshFrequency" == host2) {
                        // A missing or non-numeric ms consumes the URL and changes nothing. Values
                        // under 100 are raised, e.g. ms=40 sets refreshFrequency and
                        // refreshInterval to 100 and logs a warning, while ms=250 sets both to
                        // 250; either way the pending refresh is removed before scheduleRefresh.
                        val parseInt = parse.getQueryParameter("ms")?.toIntOrNull() ?: return true
                        if (parseInt < 100) {
                            adWebView.refreshFrequency = 100
                            adWebView.refreshInterval = 100
                            adWebView.isRefreshFrequencySet = true
                            handler.removeCallbacks(mraidHandler)

                            adWebView.scheduleRefresh()
                            SdkLog.warn("OPENSDK-JS",
                                String.format( "SetMraidRefreshFrequency called with %d ms. SetMraidRefreshFrequency set to minimum allowed value %d ms. ",
                                    parseInt,
                                    100))

                        } else {
                            adWebView.refreshFrequency = parseInt
                            adWebView.refreshInterval = parseInt
                            adWebView.isRefreshFrequencySet = true
                            handler.removeCallbacks(mraidHandler)

                            adWebView.scheduleRefresh()
                        }
                    } else if ("GetCustomKeywords" == host2) {
                        val queryParameter12 = parse.getQueryParameter("cb")
                        val customKeywords2: ArrayList<Pair<String, String?>> =
                            adWebView.adView.getCustomKeywords()
                        val hashMap2: HashMap<String, String?> = HashMap()
                        val arrayList: ArrayList<Pair<String, String?>> = ArrayList()
                        // Repeated keys are merged into one comma-joined value, e.g.
                        // (a,1),(a,2),(b,3) becomes a=1,2 and b=3; the output order follows
                        // HashMap iteration and is unspecified.
                        for (pair in customKeywords2) {
                            val str2 = pair.first as String
                            var str3 = pair.second as String?
                            if (hashMap2.containsKey(str2)) {
                                str3 = hashMap2[str2] + "," + str3
                            }
                            hashMap2[str2] = str3
                        }
                        for (next3 in hashMap2.keys) {
                            arrayList.add(Pair(next3, hashMap2[next3]))
                        }
                        invokeCallback(adWebView, queryParameter12, arrayList)
                    } else {
                        SdkLog.warn("OPENSDK", "ANJAM called with unsupported function: $host2")
                    }
                    true
                } else if (url.startsWith("appnexuspb://")) {
                    if (adWebView.context != null) {
                        val context = adWebView.context
                        val parse5: Uri = Uri.parse(url)
                        val host3 = parse5.host
                        if ("web" == host3) {
                            if (adWebView.isAdVisible) {
                                val intent4 = Intent("android.intent.action.VIEW",
                                    AppNexusPbConstants.webUri)
                                intent4.setFlags(268435456)
                                try {
                                    context.startActivity(intent4)
                                } catch (unused4: ActivityNotFoundException) {
                                    SdkLog.warn("OPENSDK",
                                        SdkLog.getString(2131953367, AppNexusPbConstants.webUri.toString()))
                                }
                            }
                        } else if ("app" == host3) {
                            // app caches the raw auction_info JSON under its auction_id; a missing
                            // parameter becomes an empty string, fails to parse and is ignored.
                            // When the cache holds more than 10 entries, the first key in its
                            // iteration order is dropped before the insert.
                            val auctionInfo = parse5.getQueryParameter("auction_info") ?: ""
                            try {
                                val auctionId =
                                    JSONObject(auctionInfo)
                                        .getString("auction_id")
                                val cache = AppNexusPbConstants.auctionInfoCache
                                if (cache.size > 10) {
                                    cache.remove(cache.keys.iterator().next())
                                }
                                cache[auctionId] = auctionInfo
                            } catch (unused5: JSONException) {
                                // malformed auction info is ignored
                            }
                        } else if ("capture" == host3) {
                            // capture looks up cached auction info and, if found, runs AdRunnable
                            // once after 1000 ms on its own single-thread executor; shutdown
                            // blocks new tasks while the already scheduled delayed task still runs
                            // under the executor's default policy.
                            val str4 =
                                AppNexusPbConstants.auctionInfoCache[parse5.getQueryParameter("auction_id")]
                            if (str4 != null) {
                                val executor = Executors.newSingleThreadScheduledExecutor()
                                executor.schedule(AdRunnable(adWebView, context, str4, false, 6), 1000L, TimeUnit.MILLISECONDS)
                                executor.shutdown()
                            }
                        }
                    }
                    true
                } else if (!url.startsWith("nativerenderer://") || !adWebView.adResponseInfo.renderType.equals(
                        "native", true
                    )) {
                    if (adWebView.adView.getClickThroughAction() == ANClickThroughAction.RETURN_URL) {
                        val baseAdView3 = adWebView.adView
                        return if (baseAdView3 == null) {
                            true
                        } else {
                            (baseAdView3.getAdDispatcher() as AdDispatcherImpl)
                                .onAdClickedWithUrl(url)
                            true
                        }
                    }
                    if (adWebView.handleClickUrl(url)) {
                        adWebView.notifyAdClicked()
                    }
                    true
                } else {
                    adWebView.nativeRenderingFailed = !url.contains("success")
                    true
                }
            }
            else -> super.shouldOverrideUrlLoading(view, url)
        }
    }
}
