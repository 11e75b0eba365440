/*
 * Packs many unrelated small jobs into one Runnable. taskId picks the branch in run, and source
 * and payload carry the two objects that branch needs, each cast to the type that branch expects.
 * The branches cover work scheduling, first-draw tracking, thread-pool and coroutine worker loops,
 * Adjust package queueing, ad display and click handling, and telemetry for ad errors and no-fill
 * results. A taskId paired with the wrong argument types fails only when run executes, with a
 * ClassCastException. payload is mutable because the bounded-dispatcher branch reuses the same
 * instance across a chain of tasks.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.provider.CalendarContract
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout

import at.syrodor.advertising.appnexus.AppNexusAd
import at.syrodor.useralerts.screen.list.UserAlertViewHolder

import com.adjust.sdk.ActivityPackage
import com.adjust.sdk.PackageHandler
import com.adjust.sdk.PurchaseVerificationHandler
import com.adjust.sdk.ResponseData
import com.adjust.sdk.scheduler.SingleThreadCachedScheduler
import com.appnexus.opensdk.AdType
import com.appnexus.opensdk.MediaType
import com.appnexus.opensdk.telemetry.TelemetryEventType
import com.appnexus.opensdk.utils.`Settings$ImpressionType` as ImpressionType

import java.util.HashMap

import kotlin.coroutines.EmptyCoroutineContext

class TaskRunnable(
    val taskId: Int,
    val source: Any?,
    var payload: Any?,
) : Runnable {

    // The boolean only selects this argument order.
    constructor(payload: Any?, taskId: Int, source: Any?, marker: Boolean) : this(taskId, source, payload)

    /**
     * Builds the script task for taskId 16, with the script in source and the WebView in payload;
     * bridge is not stored.
     */
    constructor(bridge: WebViewBridge, webView: WebView, script: String) : this(16, script, webView)

    /**
     * Used by taskId 11. It reads the work spec of the worker whose id is in payload while holding
     * the processor lock. A spec with constraints is then stored under its generational id and
     * gets a tracking job stored under the same key. Both writes happen inside one scheduler lock
     * so the two maps change together. A missing worker or a spec without constraints leaves the
     * scheduler unchanged.
     */
    private fun updateWorkConstraints() {
        val scheduler = source as GreedyWorkScheduler
        val processor = scheduler.workManager.processor
        val workId = payload as String

        val workSpec = synchronized(processor.lock) {
            processor.getWorkerWrapper(workId)?.a_6
        }

        if (workSpec != null && WorkConstraints.NONE != workSpec.constraints) {
            synchronized(scheduler.lock) {
                scheduler.constrainedWorkSpecs.put(WorkSpecIds.generationalId(workSpec), workSpec)
                val job = androidx.work.impl.constraints.b.a(
                    scheduler.constraintsTracker,
                    workSpec,
                    (scheduler.taskExecutor as WorkTaskExecutor).taskDispatcher,
                    scheduler
                )
                scheduler.constraintJobs.put(WorkSpecIds.generationalId(workSpec), job)
            }
            return
        }
    }

    override fun run() {
        when (taskId) {
            // Passes the work item in payload to the runner's immediate scheduler; the
            // WorkLogger.get() result is discarded.
            0 -> {
                WorkLogger.get()
                (source as DelayedWorkRunner).immediateScheduler.schedule(payload as WorkItemSpec)
            }
            // Marks the first frame as drawn, both in the global tracker and in the listener's
            // state, then detaches the draw listener and clears pending callbacks. The assertion
            // requires the main thread, so this task must run there.
            1 -> {
                val tracker = FirstDrawTracker.getInstance()
                ThreadChecks.assertMainThread()
                tracker.firstFrameDrawn.set(true)
                val listener = source as FirstDrawListener
                listener.state.drawn = true
                // payload is the listener object that was registered on the view tree, while
                // source supplies the view and the state.
                listener.view.viewTreeObserver.removeOnDrawListener(payload as FirstDrawListener)
                listener.state.callbacks.clear()
            }
            // Runs the pool task in payload. When the factory forbids network use, a detectNetwork
            // policy with penaltyDeath is set on this thread first, so a network call from the
            // task crashes the process.
            2 -> {
                if ((source as ExecutorThreadFactory).preventNetworkOperations) StrictMode.setThreadPolicy(
                    StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build()
                )

                try {
                    (payload as Runnable).run()
                } catch (e: Throwable) {
                    // A failing task is logged and swallowed so the pool thread survives.
                    if (Log.isLoggable("GlideExecutor", Log.ERROR)) Log.e("GlideExecutor", "Request threw uncaught throwable", e)
                }
            }
            // Worker loop for a dispatcher that limits parallelism. It runs payload, then keeps
            // taking queued tasks from the dispatcher, and ends when obtainTaskOrDeallocateWorker
            // returns null.
            3 -> {
                val limitedDispatcher = source as BoundedDispatcher
                var fairnessCounter = 0
                try {
                    while (true) {
                        try {
                            (payload as Runnable).run()
                        } catch (e: Throwable) {
                            // A task's exception goes to the coroutine exception handler, so one
                            // failing task does not end the loop.
                            CoroutineErrors.handleCoroutineException(EmptyCoroutineContext, e)
                        }
                        val next = limitedDispatcher.obtainTaskOrDeallocateWorker() ?: return
                        // Storing the next task in the field lets a re-dispatch of this same
                        // runnable resume with it.
                        payload = next
                        // After 16 tasks in a row, hand the worker back to the underlying dispatcher.
                        if (++fairnessCounter >= 16 &&
                            DispatchCalls.safeIsDispatchNeeded(limitedDispatcher.baseDispatcher, limitedDispatcher)
                        ) {
                            // For example, with 40 queued tasks the loop runs 16 of them, then
                            // re-dispatches itself when the base dispatcher needs a dispatch. The
                            // next run starts over with the local counter at 0.
                            DispatchCalls.safeDispatch(limitedDispatcher.baseDispatcher, limitedDispatcher, this)
                            return
                        }
                    }
                } catch (e: Throwable) {
                    // If the loop itself throws, the running-worker count is lowered under the
                    // allocation lock before rethrowing, so the count no longer includes this
                    // worker.
                    synchronized(limitedDispatcher.workerAllocationLock) {
                        BoundedDispatcher.runningWorkers.decrementAndGet(limitedDispatcher)
                    }
                    throw e
                }
            }
            // Cases 4 to 6 forward an activity package, or the response's continueIn value, to the
            // Adjust handlers' internal methods.
            4 -> (source as PackageHandler).addI(payload as ActivityPackage?)
            5 -> (source as PackageHandler).sendNextI((payload as ResponseData).continueIn)
            6 -> (source as PurchaseVerificationHandler).sendPurchaseVerificationPackageI(payload as ActivityPackage?)
            // The roles are reversed here: payload is the consumer and source is the value it
            // receives.
            7 -> (payload as ValueConsumer).accept(source)
            8 -> (source as UpdateTarget).applyUpdate(payload as PendingUpdate?)
            // Runs the task in source. The finally block then has the serial executor in payload
            // schedule its next task under its lock, even when the task throws, so a failure does
            // not stop the queue.
            9 -> {
                try {
                    (source as Runnable).run()
                } finally {
                    synchronized((payload as SerialTaskExecutor).lock) {
                        (payload as SerialTaskExecutor).scheduleNext()
                    }
                }
            }
            // Drains a single-thread scheduler. It runs the given runnable, then pops queued
            // runnables from the front one at a time. It stops on teardown, or on an empty queue,
            // where it clears isThreadProcessing while still holding the queue lock.
            10 -> {
                val scheduler = source as SingleThreadCachedScheduler
                scheduler.tryExecuteRunnable(payload as Runnable?)

                while (true) {
                    // Only the pop is locked; each runnable runs outside the lock, so other
                    // threads can enqueue in the meantime.
                    val runnable = synchronized(scheduler.queue) {
                        if (scheduler.isTeardown) {
                            return
                        }
                        if (scheduler.queue.isEmpty()) {
                            scheduler.isThreadProcessing = false
                            return
                        }
                        val next = scheduler.queue[0] as Runnable
                        scheduler.queue.removeAt(0)
                        next
                    }
                    scheduler.tryExecuteRunnable(runnable)
                }
            }
            11 -> updateWorkConstraints()
            // Shows the expand button only when the description is cut off, meaning at least two
            // laid-out lines and an ellipsis on the last one. For example, three lines with an
            // ellipsis count of 5 on the third show the button, while a one-line view never does.
            12 -> {
                val holder = source as UserAlertViewHolder
                val largeTextView = holder.descriptionView
                val currentLineCount = largeTextView.lineCount
                val isEllipsed = currentLineCount > 1 &&
                    largeTextView.layout.getEllipsisCount(currentLineCount - 1) > 0
                val expandButton = holder.expandButton
                expandButton.visibility = if (isEllipsed) View.VISIBLE else View.GONE
                // A new click listener is attached each time this runs and replaces the previous
                // one.
                expandButton.setOnClickListener(ExpandTextClickListener(holder, expandButton))
            }
            13 -> (source as ResizableAdFrame).setLayoutParams(payload as FrameLayout.LayoutParams?)
            // Sends an ad error event with the failure reason from payload. When the exception in
            // source has stack frames, the event also gets its message and top frame.
            14 -> {
                val params = HashMap<String, Any?>()
                params.put("failureReason", payload as String?)

                val exception = source as Exception

                // A failure while reading the stack trace is ignored, so the event is still sent.
                try {
                    exception.stackTrace?.let {
                        if (it.size > 0) {
                            params.put("message", exception.message)
                            params.put("stacktrace", it[0].toString())
                        }
                    }
                } catch (e: Exception) {
                }

                TelemetryEventFactory.create(TelemetryEventType.AD_ERROR, params, TelemetryAdInfo("", "", "")).send()
            }
            // Cases 15, 17, 28 and the final else send the same ad error shape: the message joined
            // with a fixed caught-exception text, plus the top stack frame when there is one. They
            // differ only in whether payload is an Exception or an Error, and whether source is
            // the native banner or the mediated interstitial controller.
            15 -> {
                val exception = payload as Exception
                val params = HashMap<String, Any?>()

                params.put("message", "${exception.message} : ${SdkLog.getString(R.string.caughtExceptionMessage)}")

                try {
                    exception.stackTrace?.let {
                        if (it.size > 0) params.put("stacktrace", it[0].toString())
                    }
                } catch (e: Exception) {
                }

                TelemetryEventFactory.create(
                    TelemetryEventType.AD_ERROR,
                    params,
                    (source as NativeBannerController).telemetryInfo
                ).send()
            }
            16 -> WebViewBridge.evaluateScript(payload as WebView, source as String)
            17 -> {
                val error = payload as Error
                val params = HashMap<String, Any?>()

                params.put("message", "${error.message} : ${SdkLog.getString(R.string.caughtExceptionMessage)}")

                try {
                    error.stackTrace?.let {
                        if (it.size > 0) params.put("stacktrace", it[0].toString())
                    }
                } catch (e: Exception) {
                }

                TelemetryEventFactory.create(
                    TelemetryEventType.AD_ERROR,
                    params,
                    (source as NativeBannerController).telemetryInfo
                ).send()
            }
            // Reads the platform default user agent with the Context in payload. On success the
            // agent is stored and logged, and the loader is marked loaded. On any exception the
            // agent is set to empty and loaded is left unchanged. Either way, the listener in
            // source is notified afterwards.
            18 -> {
                try {
                    SdkSettings.getInstance().userAgent = WebSettings.getDefaultUserAgent(payload as Context?)

                    SdkLog.info(
                        "OPENSDK",
                        SdkLog.getFormattedString(R.string.loadinglibraryWithUserAgentMessage, SdkSettings.getInstance().userAgent)
                    )
                    UserAgentLoader.loaded = true
                } catch (e: Exception) {
                    SdkSettings.getInstance().userAgent = ""
                    SdkLog.error("OPENSDK", " Exception: ${e.message}")
                }

                UserAgentLoader.notifyReady(source as SdkInitListener?)
            }
            // Uses only the throwable's class name for the message; the stacktrace value is a
            // fixed string, not read from the throwable.
            19 -> {
                val throwable = payload as Throwable
                val params = HashMap<String, Any?>()

                params.put(
                    "message",
                    SdkLog.getFormattedString(R.string.initializationOfCSRCausedException, throwable.javaClass.simpleName)
                )
                params.put(
                    "stacktrace",
                    "CSRNativeBannerController.handleInstantiationFailure: 298"
                )

                TelemetryEventFactory.create(
                    TelemetryEventType.AD_ERROR,
                    params,
                    (source as NativeBannerController).telemetryInfo
                ).send()
            }
            // Shows a loaded response on the dispatcher's ad view unless that view is destroyed.
            // The steps run in this order: impression setup, creative size and id, display by
            // content source, render notice, ad type, load time, the ad wrapper's state and
            // listener, and native tracking.
            20 -> {
                val response = payload as LoadedAdResponse
                val adView = (source as AdViewDispatcher).adView

                if (!adView.destroyed) {

                    // Impression setup happens only when there is a displayable and the ad type is
                    // banner, compared ignoring case.
                    if (response.getDisplayable() != null && response.getResponseData().adType.equals("banner", true)) {
                        val adResponseData = response.getResponseData()
                        var impressionType: ImpressionType? = null
                        if (adResponseData != null) {
                            impressionType = adResponseData.impressionType
                        }

                        // Interstitial media gets tracker variables whenever impression URLs
                        // exist. Banner media gets them only for viewable impressions, which also
                        // register the view for visibility checks.
                        if (response.getMediaType() == MediaType.INTERSTITIAL) {
                            val impressionUrls = adResponseData.impressionUrls
                            if (impressionUrls != null && impressionUrls.size > 0)
                                adView.setImpressionTrackerVariables(adResponseData)
                        } else if (ImpressionType.VIEWABLE_IMPRESSION == impressionType && response.getMediaType() == MediaType.BANNER) {
                            val impressionUrls = adResponseData.impressionUrls
                            if (impressionUrls != null && impressionUrls.size > 0)
                                adView.setImpressionTrackerVariables(adResponseData)

                            VisibilityDetector.getInstance()?.apply {
                                register(adView)
                                check(adView)
                            }
                        }
                    }

                    adView.setCreativeWidth(response.getDisplayable().getCreativeWidth())
                    adView.setCreativeHeight(response.getDisplayable().getCreativeHeight())
                    BaseAdView.applyCreativeId(adView, response.getResponseData().creativeId)

                    // Mediated csm responses are shown as mediated displayables, and mediated csr
                    // responses are only logged. Everything else, including all non-mediated
                    // responses, is attached and displayed directly.
                    if (response.isMediated() && response.getResponseData().contentSource === "csm") {
                        try {
                            adView.display(response.getDisplayable() as MediatedAdDisplayable?)
                        } catch (e: ClassCastException) {
                            SdkLog.error("OPENSDK", "The SDK shouldn't fail downcasts to MediatedDisplayable in AdView")
                        }
                    } else if (response.isMediated() && response.getResponseData().contentSource === "csr") {
                        // A client-side rendered ad cannot be shown as a mediated displayable here.
                        try {
                            if (response.getDisplayable() != null) throw ClassCastException()
                        } catch (e: ClassCastException) {
                            SdkLog.error("OPENSDK", "The SDK shouldn't fail downcasts to MediatedDisplayable in AdView")
                        }
                    } else {
                        BaseAdView.attachDisplayable(adView, response.getDisplayable())
                        adView.display(response.getDisplayable())
                    }

                    // For begin-to-render banners, the active web view, if there is one, is told
                    // it rendered right after display.
                    if (response.getMediaType() == MediaType.BANNER && ImpressionType.BEGIN_TO_RENDER == response.getResponseData().impressionType) {
                        adView.activeWebView?.notifyRendered()
                    }

                    if (response.getResponseData().adType.equals("video", true)) {
                        adView.setAdType(AdType.VIDEO)
                        val videoController = adView.videoController
                        if (videoController.state == 3) videoController.resume()
                    } else if (response.getResponseData().adType.equals("banner", true)) {
                        adView.setAdType(AdType.BANNER)
                    }

                    adView.lastLoadTime = System.currentTimeMillis()

                    // An event delegate's owner must be an AppNexusAd. The load is tracked, and
                    // the listener is called only when the ad is in the loading state.
                    adView.eventDelegate?.let {
                        val ad = (it as AppNexusAdEventBridge).owner as AppNexusAd

                        val slotIndex = ad.slotIndex
                        val context = ad.context

                        AdTrackingHelper.trackLoaded(adView, slotIndex, context, AppNexusAdAction(ad, 23))

                        if (ad.adState == LoadingAdState.INSTANCE && ad.adState != AdStates.IDLE) {
                            ad.adListener?.onAdLoaded(
                                ad,
                                ad.loadingDuration,
                                ad.adLayoutParams
                            )
                        }

                        // The state becomes loaded even when the listener was not called.
                        ad.adState = AdStates.LOADED
                    }

                    // A native result is registered for tracking in a task posted to the main
                    // looper. A missing view or an invalidated response is only logged.
                    if (response.getNativeAdResult() != null) {
                        val nativeAdResponse = response.getNativeAdResult()
                        val view = response.getDisplayable().getView()
                        val nativeAdEventListener = NativeTrackingListener(this)
                        val creativeTrackers = BaseAdView.friendlyObstructions(adView)

                        if (nativeAdResponse != null && !nativeAdResponse.invalidated) {
                            if (view == null) {
                                SdkLog.error("OPENSDK-NATIVE", "View is not valid for registering")
                            } else {
                                Handler(
                                    Looper.getMainLooper()
                                ).post(
                                    NativeRegistrationTask(
                                        nativeAdResponse,
                                        view,
                                        nativeAdEventListener,
                                        creativeTrackers
                                    )
                                )
                            }
                        } else {
                            SdkLog.error("OPENSDK-NATIVE", "NativeAdResponse is not valid")
                        }
                    }
                }
            }
            // Reports a mediation no-fill with errorReason set to the result's message. The
            // controller's base parameters are copied into a new map, so the shared base map is
            // not changed.
            21 -> {
                val result = payload as ResultCode

                val params = HashMap<String, Any?>(NativeBannerController.baseTelemetryParams)
                params.put("errorReason", result.message)

                TelemetryEventFactory.create(
                    TelemetryEventType.MEDIATION_AD_SERVER_REQUEST_NO_FILL,
                    params,
                    (source as NativeBannerController).telemetryInfo
                ).send()
            }
            // Clears the frame's animation, destroys the web view in source, and resets the frame
            // last.
            22 -> {
                val frame = payload as AnimatedAdFrame
                frame.clearAnimation()
                (source as AdWebView).destroy()
                frame.reset()
            }
            // Sends the same no-fill report as case 21, for the mediated banner controller.
            23 -> {
                val result = payload as ResultCode

                val params = HashMap<String, Any?>(MediatedBannerController.baseTelemetryParams)
                params.put("errorReason", result.message)

                TelemetryEventFactory.create(
                    TelemetryEventType.MEDIATION_AD_SERVER_REQUEST_NO_FILL,
                    params,
                    (source as MediatedBannerController).telemetryInfo
                ).send()
            }
            // The finally block runs even if a check throws. It marks features as checked and
            // notifies the listener only when at least one supported feature has been recorded;
            // otherwise no notice is sent from here.
            24 -> {
                val listener = source as FeatureCheckListener

                // Probe which SMS, phone and calendar intents this device can handle.
                try {
                    val packageManager = (payload as Context).packageManager

                    DeviceFeatures.checkIntent(
                        Intent(Intent.ACTION_VIEW, Uri.parse("sms:5555555555")),
                        packageManager
                    )

                    DeviceFeatures.checkIntent(
                        Intent(Intent.ACTION_VIEW, Uri.parse("tel:5555555555")),
                        packageManager
                    )

                    DeviceFeatures.checkIntent(
                        Intent(Intent.ACTION_EDIT).setData(CalendarContract.Events.CONTENT_URI),
                        packageManager
                    )

                    DeviceFeatures.checkIntent(
                        Intent(Intent.ACTION_EDIT).setType("vnd.android.cursor.item/event"),
                        packageManager
                    )
                } finally {
                    if (!SdkSettings.supportedFeatures.isEmpty()) {
                        DeviceFeatures.featuresChecked = true
                        DeviceFeatures.notifyListener(listener)
                    }
                }
            }
            // Handles a click on the URL in payload; nothing happens without an event delegate.
            // The click is tracked only for a positive creative_id and a non-negative
            // buyer_member_id. A non-empty impression map is tracked as well, and then the URL is
            // opened.
            25 -> {
                val adView = (source as AdViewDispatcher).adView

                if (adView.eventDelegate != null) {
                    SdkLog.debug("OPENSDK", "onAdClicked clickUrl")

                    val eventDelegate = adView.eventDelegate
                    val clickUrl = payload as String

                    val delegate = (eventDelegate as AppNexusAdEventBridge).owner as AppNexusAd

                    // Missing or non-Int values become -1, which fails the check below. For
                    // example, creative_id 42 with buyer_member_id 0 is tracked, but creative_id 0
                    // is not.
                    val creativeId = (delegate.taggingParameters?.get("creative_id") as? Int) ?: -1
                    val buyerMemberId =
                        (delegate.taggingParameters?.get("buyer_member_id") as? Int) ?: -1

                    if (creativeId > 0 && buyerMemberId >= 0) {
                        delegate.appNexusEventListener?.trackClick(delegate.taggingParameters)
                    }

                    if (delegate.taggingImpressionParameters.let {
                            if (!it.isEmpty()) it else null
                        } != null)
                        delegate.appNexusEventListener?.trackImpressionClick(delegate.taggingImpressionParameters)

                    val advertisingNavigator = delegate.advertisingNavigator
                    val context = delegate.context
                    (advertisingNavigator as AdvertisingNavigatorImpl).urlNavigator.openUrl(
                        context,
                        clickUrl,
                        true
                    )
                }
            }
            // Sends the same no-fill data as case 21, but records and then sends it through the
            // mediated native controller's recorder in two steps.
            26 -> {
                val result = payload as ResultCode

                val params = HashMap<String, Any?>(MediatedNativeController.baseTelemetryParams)
                params.put("errorReason", result.message)

                val telemetryManager = (source as MediatedNativeController).telemetryRecorder

                telemetryManager.record(
                    TelemetryEventType.MEDIATION_AD_SERVER_REQUEST_NO_FILL,
                    params
                )

                telemetryManager.send()
            }
            // The roles are reversed here: payload is the view and source is the reason. A null
            // view skips the record.
            27 -> {
                (payload as BaseAdView?)?.let {
                    val params = HashMap<String, Any?>()
                    params.put("failureReason", source as String?)

                    it.recordTelemetry(TelemetryEventType.AD_SERVER_REQUEST_NO_FILL, params)
                }
            }
            28 -> {
                val exception = payload as Exception
                val params = HashMap<String, Any?>()

                params.put("message", "${exception.message} : ${SdkLog.getString(R.string.caughtExceptionMessage)}")

                try {
                    exception.stackTrace?.let {
                        if (it.size > 0) params.put("stacktrace", it[0].toString())
                    }
                } catch (e: Exception) {
                }

                TelemetryEventFactory.create(
                    TelemetryEventType.AD_ERROR,
                    params,
                    (source as MediatedInterstitialController).telemetryInfo
                ).send()
            }
            else -> {
                val error = payload as Error
                val params = HashMap<String, Any?>()

                params.put("message", "${error.message} : ${SdkLog.getString(R.string.caughtExceptionMessage)}")

                try {
                    error.stackTrace?.let {
                        if (it.size > 0) params.put("stacktrace", it[0].toString())
                    }
                } catch (e: Exception) {
                }

                TelemetryEventFactory.create(
                    TelemetryEventType.AD_ERROR,
                    params,
                    (source as MediatedInterstitialController).telemetryInfo
                ).send()
            }
        }
    }
}
