/*
 * Hosts a video ad creative in a WebView tied to an ad instance. The constructor wraps the context
 * in a MutableContextWrapper so destroy can later swap it for the application context, then sets
 * up settings, cookies and the chrome and page clients. Both visibility callbacks feed
 * handleVisibilityChange, which resumes or pauses the WebView and starts or stops the playback
 * task on mainHandler. Clicks go through handleClickThrough, which picks an external browser, a
 * hidden redirect view or the in-app browser. destroy detaches everything and posts the final
 * WebView teardown 300 ms later.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.appnexus.opensdk.ANClickThroughAction;
import com.appnexus.opensdk.AdActivity;
import com.appnexus.opensdk.VideoOrientation;
import com.appnexus.opensdk.telemetry.TelemetryEventType;

import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoAdWebView extends WebView implements ViewLifecycleHolder, TelemetryListener {
    /**
     * A new Handler is created each time the pause path posts its retry task; resumeHandler is
     * likewise replaced on each resume.
     */
    public Handler pauseHandler;
    public Handler resumeHandler;
    public AdInstance adInstance;
    public final AdRenderer adRenderer;
    public VideoChromeClient chromeClient;
    /**
     * Set by handleCloseEvent when no pending update exists; nothing in this class clears it
     * again.
     */
    public boolean closeRequested = false;
    /**
     * Gates the playback task in the visibility and close paths, and gates creative parsing in
     * applyCreativeData.
     */
    public boolean hasVideo = false;
    public boolean destroyed;
    public boolean isBackable = false;
    /**
     * When true, pausing posts a retry task, and a close releases the view holder instead of
     * reporting to the renderer.
     */
    public boolean hasPendingUpdate = false;
    public boolean isReady;
    public boolean isResumed = false;
    public Date createdAt = new Date();
    /**
     * Shown only while a background redirect loads, and dismissed in onDetachedFromWindow if still
     * showing.
     */
    public ProgressDialog loadingDialog;
    public String lastUrl;
    /**
     * Receives the banner player size in resizeForVideoOrientation.
     */
    public NativeRenderable playerSize;
    public boolean isAttached = false;
    public boolean isPaused = false;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds this view.
     */
    public final Handler mainHandler = new Handler();

    /**
     * These hold the player size in dp as read from the banner, not the pixel size given to the
     * layout.
     */
    public int videoWidth;
    public int videoHeight;

    public final ErrorHandler2 viewHolder;

    public VideoAdWebView(AdInstance adInstance, AdRenderer ad_renderer) {
        // The wrapper lets destroy replace the activity context without recreating the WebView.
        super(new MutableContextWrapper(adInstance.getContext()));
        Context adContext = getContext();

        if (adContext instanceof MutableContextWrapper)
            ((MutableContextWrapper)adContext).setBaseContext(adInstance.getContext());

        this.adInstance = adInstance;
        adInstance.setCurrentDisplayable(this);
        adRenderer = ad_renderer;

        // The user agent is captured before any setting below changes.
        DeviceIdProvider.getInstance().userAgent = getSettings().getUserAgentString();
        getSettings().setJavaScriptEnabled(true);

        // Allow window.open()
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        getSettings().setBuiltInZoomControls(false);
        getSettings().setLightTouchEnabled(false);
        getSettings().setLoadsImagesAutomatically(true);
        getSettings().setSupportZoom(false);
        getSettings().setUseWideViewPort(false);

        // Lets the creative start video without a user tap.
        getSettings().setMediaPlaybackRequiresUserGesture(false);

        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // Disable access to vulnerable File and Cross Origin related APIs
        getSettings().setAllowFileAccess(false);
        getSettings().setAllowContentAccess(false);
        getSettings().setAllowFileAccessFromFileURLs(false);
        getSettings().setAllowUniversalAccessFromFileURLs(false);

        CookieManager cookieManager = CookieManager.getInstance();
        // If no CookieManager is available, third-party cookies stay at their default and only a
        // debug line is logged.
        if(cookieManager != null) {
            cookieManager.setAcceptThirdPartyCookies(this, true);
        } else {
            OpenSdkLog.debug("OPENSDK", "Failed to set Webview to accept 3rd party cookie");
        }

        setHorizontalScrollbarOverlay(false);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollbarOverlay(false);
        setVerticalScrollBarEnabled(false);
        setBackgroundColor(Color.TRANSPARENT);
        setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        DeviceIdProvider.getInstance();

        // init the holder for a video view
        viewHolder = new ErrorHandler2(6);

        // add a web chrome client
        chromeClient = new VideoChromeClient(this);
        setWebChromeClient(chromeClient);

        // The page client is replaced with a plain WebViewClient in destroy, so its callbacks stop
        // reaching this view.
        setWebViewClient(new WebViewClientImpl(this, 5));
    }

    // Runs WebView.destroy() for the delayed cleanup posted by destroy()
    public static void destroyWebView(VideoAdWebView view) {
        view.superDestroy();
    }

    /**
     * Field initializers run before the constructor body, so this task exists before any
     * visibility callback can fire. It is posted on resume and removed on pause, close and
     * destroy.
     */
    public final VideoPlaybackTask visibilityRunnable = new VideoPlaybackTask(this, 0);

    @Override
    public void onEvent(TelemetryEventType event, HashMap metaData) {
        // Telemetry is dropped once destroy has cleared adInstance.
        if (adInstance != null) adInstance.trackEvent(event, metaData);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public int getViewType() {
        return videoWidth;
    }

    @Override
    public void reload() {}

    @Override
    public boolean isReady() {
        return closeRequested;
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    @Override
    public void attachView(View parent) {
        if(viewHolder != null) {
            viewHolder.attachView(parent);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Both visibility callbacks funnel into one method, each supplying the value it received
        // and reading the other one live.
        handleVisibilityChange(getWindowVisibility(), visibility);
    }

    /**
     * Playback resumes only when both the window and the view are VISIBLE. For example, a visible
     * window with an INVISIBLE view takes the pause path.
     */
    public void handleVisibilityChange(int windowVisibility, int visibility) {
        final VideoPlaybackTask runnable = visibilityRunnable;
        if (windowVisibility == View.VISIBLE && visibility == View.VISIBLE) {
            OpenSdkLog.verbose("OPENSDK-VIDEO", "handleVisibilityChangedEvent::resume");
            ColumnComposable.resumeWebView(this);
            isResumed = true;
            resumeHandler = new Handler();
            resumeHandler.post(new AdPlaybackRetry(this, 0));
            if (hasVideo && getVisibility() == View.VISIBLE) {
                isPaused = false;
                // Removing before posting leaves at most one queued copy of the playback task.
                mainHandler.removeCallbacks(runnable);
                mainHandler.post(runnable);
            }
        } else {
            OpenSdkLog.verbose("OPENSDK-VIDEO", "handleVisibilityChangedEvent::pause");
            ColumnComposable.pauseWebView(this);
            isResumed = false;
            // The retry task of kind 1 is posted only while an update is pending.
            if (hasPendingUpdate) {
                pauseHandler = new Handler();
                pauseHandler.post(new AdPlaybackRetry(this, 1));
            }
            if (hasVideo) {
                isPaused = true;
                mainHandler.removeCallbacks(runnable);
            }
        }
    }

    // cleanup our own base state
    @Override
    public void destroy() {
        OpenSdkLog.debug("OPENSDK-VIDEO", "VideoWebViewCDN:: destroy");
        // The flag is set first, so the rest of the teardown runs with the view already marked as
        // destroyed.
        destroyed = true;
        ViewHelper.removeFromParent(this);

        // detach the activity context
        ((MutableContextWrapper)getContext()).setBaseContext(((MutableContextWrapper)getContext()).getApplicationContext());

        // kill all references to the web client
        setWebViewClient(new WebViewClient());
        if (chromeClient != null) {
            // Any custom fullscreen view is hidden before the chrome client is dropped.
            chromeClient.onHideCustomView();
            chromeClient = null;
            setWebChromeClient(null);
        }

        viewHolder.release();

        // A task of kind 2 is queued to run 300 ms later on a Handler for the calling thread's
        // looper.
        new Handler().postDelayed(new VideoPlaybackTask(this, 2), 300);
        removeAllViews();
        // Marking the view paused and removing the playback task keeps playback from restarting
        // after teardown.
        isPaused = true;
        mainHandler.removeCallbacks(visibilityRunnable);
        if (adInstance != null) adInstance = null;
    }

    // Opens the given web view in the SDK's in-app browser activity
    public void openInAppBrowser(WebView redirectView) {
        OpenSdkLog.debug("OPENSDK", "Open InApp Browser");
        if (adInstance != null) {
            adInstance.trackEvent(TelemetryEventType.IN_BROWSER_EVENT_OPEN, null);
        }

        Intent intent = new Intent(adInstance.getContext(), AdActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("ACTIVITY_TYPE", "BROWSER");
        InAppBrowserView.sPending.add(redirectView);

        if (ViewHelper.telemetryEnabled && adInstance != null) {
            // With telemetry enabled, a task of kind 1 runs on a worker thread before the activity
            // starts.
            ViewHelper.runOnWorkerThread(new VideoPlaybackTask(this, 1));
        }

        try {
            adInstance.getContext().startActivity(intent);
        }
        catch (ActivityNotFoundException e) {
            OpenSdkLog.warn("OPENSDK", OpenSdkLog.getStringWithArg(2131951655, AdActivity.class.getName()));
            InAppBrowserView.sPending.remove();
        }
    }

    /**
     * Runs only when hasVideo is set. It reads width and height from creativeData, both defaulting
     * to 0, and derives an orientation from their ratio. For example, 640x360 gives 1.78 and
     * LANDSCAPE, 360x640 gives 0.56 and PORTRAIT, and a height of 0 gives UNKNOWN. A missing
     * creativeData object raises JSONException, which leaves everything unchanged.
     */
    public void applyCreativeData(JSONObject adObject) {
        if (hasVideo) {
            try {
                JSONObject creativeObject = adObject.getJSONObject("creativeData");
                int creativeWidth = creativeObject.optInt("width", 0);
                int creativeHeight = creativeObject.optInt("height", 0);
                OpenSdkLog.debug("OPENSDK-VIDEO", "Width: " + creativeWidth + ", Height: " + creativeHeight);

                BannerAdInstance ad = (BannerAdInstance) adInstance;
                ad.setBannerVideoCreativeWidth(creativeWidth);
                ad.setBannerVideoCreativeHeight(creativeHeight);

                // A non-positive height gives a ratio of 0, which the first check maps to UNKNOWN.
                float ratio = ((creativeHeight > 0) ? (float)creativeWidth / creativeHeight : 0.0f);
                VideoOrientation orientation;
                
                if(ratio == 0.0f) {
                    orientation = VideoOrientation.UNKNOWN;
                } else if (ratio == 1.0f) {
                    orientation = VideoOrientation.SQUARE;
                } else if (ratio > 1.0f) {
                    orientation = VideoOrientation.LANDSCAPE;
                } else {
                    orientation = VideoOrientation.PORTRAIT;
                }

                ad.setVideoOrientation(orientation);
                OpenSdkLog.debug("OPENSDK-VIDEO", "Orientation: " + orientation);
                resizeForVideoOrientation();
            } catch (JSONException e) {}
        }
    }

    /**
     * Failures are logged and, when telemetry is enabled, sent as AD_ERROR with the message and
     * top stack frame; any error while reporting is ignored.
     */
    public void injectJavaScript(final String js) {
        try {
            evaluateJavascript(js, null);
        } catch (Exception exception) {
            OpenSdkLog.error("OPENSDK", "AdWebView.injectJavaScript -- Caught EXCEPTION...");
            if (ViewHelper.telemetryEnabled) {
                HashMap args = new HashMap();
                try {
                    StackTraceElement[] stackTraceElemenets = exception.getStackTrace();
                    if (stackTraceElemenets != null && stackTraceElemenets.length > 0) {
                        args.put("message", exception.getMessage());
                        args.put("stacktrace", stackTraceElemenets[0].toString());
                    }
                    ViewHelper.createTelemetryEvent(TelemetryEventType.AD_ERROR, args, adInstance.telemetryContext).send();
                } catch (Exception e) {}
            }
        }
    }

    /**
     * Returns true when the click was handled here and false when the SDK-browser path opened
     * nothing. The device-browser path and any other action return true, even if no activity could
     * be started.
     */
    public boolean handleClickThrough(final String url) {
        if( adInstance.getClickThroughAction() == ANClickThroughAction.OPEN_SDK_BROWSER ) {
            OpenSdkLog.debug("OPENSDK", OpenSdkLog.getString(2131953363));

            // A Play store URL, or any URL that is neither http(s) nor about:blank (a market:
            // link, for example), goes to an external app. If no app can take it, the code falls
            // through to the redirect check.
            if ((url.contains("://play.google.com") || (!url.startsWith("http") && !url.startsWith("about:blank")))) {
                OpenSdkLog.info("OPENSDK", OpenSdkLog.getString(2131953360));

                // This is an out of context link, use external browser
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                try {
                    adInstance.getContext().startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException e) {
                    OpenSdkLog.warn("OPENSDK", OpenSdkLog.getStringWithArg(2131953367, url));
                }
            }

            if (ColumnComposable.isRedirectUrl(url)) {
                try {
                    // In background mode a hidden RedirectWebView loads the URL inside the ad.
                    // Otherwise a new WebView is configured, loaded and handed to the in-app
                    // browser.
                    if (adInstance.getLoadsInBackground()) {
                        // Redirect
                        // Open a hidden web view to do the redirect
                        RedirectWebView redirectView = new RedirectWebView(this,getContext());
                        redirectView.loadUrl(url);
                        redirectView.setVisibility(View.GONE);
                        adInstance.addView(redirectView);
                        if (adInstance.getShowLoadingIndicator()) {
                            // The dialog is built from the wrapped base context when there is one,
                            // rather than from the wrapper itself.
                            loadingDialog = new ProgressDialog(getContext() instanceof MutableContextWrapper ? ((MutableContextWrapper) getContext()).getBaseContext() : getContext());
                            loadingDialog.setCancelable(true);
                            // Cancelling the spinner runs a handler that receives the redirect
                            // view.
                            loadingDialog.setOnCancelListener(new DialogCancelHandler(redirectView, 3));
                            loadingDialog.setMessage(getContext().getResources().getString(2131952859));
                            loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            loadingDialog.show();
                        }
                        return true;
                    } else {
                        // Load the URL in a new web view and show it in the in-app browser
                        WebView webView = new WebView(new MutableContextWrapper(getContext()));
                        ColumnComposable.configureRedirect(webView);
                        webView.loadUrl(url);
                        openInAppBrowser(webView);
                        return true;
                    }
                } catch (Exception e) {
                    // Any failure while setting up the redirect is logged, reported when telemetry
                    // is on, and leads to the false return below.
                    OpenSdkLog.logError("OPENSDK", "Exception initializing the redirect webview: " + e.getMessage());
                    if (ViewHelper.telemetryEnabled) {
                        HashMap args = new HashMap();
                        try {
                            StackTraceElement[] stackTraceElemenets = e.getStackTrace();
                            if (stackTraceElemenets != null && stackTraceElemenets.length > 0) {
                                args.put("message", e.getMessage());
                                args.put("stacktrace", stackTraceElemenets[0].toString());
                            }
                            adInstance.trackEvent(TelemetryEventType.AD_ERROR, args);
                        } catch (Exception e1) {}
                    }
                }
            }
            return false;
        } else if (adInstance.getClickThroughAction() == ANClickThroughAction.OPEN_DEVICE_BROWSER) {
            // External Browser
            OpenSdkLog.debug("OPENSDK", OpenSdkLog.getString(2131953364));
            // Opens the URL in the device browser; a missing handler is only logged.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {
                adInstance.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                OpenSdkLog.warn("OPENSDK", OpenSdkLog.getStringWithArg(2131953367, url));
            }
        }
        return true;
    }

    public void handleCloseEvent() {
        // With an update pending, the view holder is released. A non-backable view then stops its
        // playback task and clears the pending flag, while a backable one throws.
        if (hasPendingUpdate) {
            viewHolder.release();
            if (!isBackable) {
                if (hasVideo) {
                    isPaused = true;
                    mainHandler.removeCallbacks(visibilityRunnable);
                }
                hasPendingUpdate = false;
            } else {
                SerializationErrors.throwUnsupportedOperation();
            }
        } else {
            // Without a pending update, the close is recorded and, if a renderer exists, a status
            // is reported to it.
            this.closeRequested = true;
            AdRenderer adRenderer = this.adRenderer;
            if (adRenderer != null) {
                adRenderer.reportStatus(ErrorCodes.ofCode(5));
            }
        }
    }

    /**
     * Resizes this web view to the banner's video player size.
     */
    public void resizeForVideoOrientation() {
        OpenSdkLog.debug("OPENSDK-VIDEO", "resizeWebViewBasedOnVideoOrientation::");
        if (adInstance != null && adInstance instanceof BannerAdInstance) {
            BannerVideoPlayerSize videoPlayerSize = ((BannerAdInstance)adInstance).getBannerVideoPlayerSize();
            int videoDisplayWidth = videoPlayerSize.width;
            int videoDisplayHeight = videoPlayerSize.height;

            OpenSdkLog.debug("OPENSDK-VIDEO", "VideoPlayerSize - Width: " + videoDisplayWidth + ", Height: " + videoDisplayHeight);
            // Sizes of 1 dp or less are ignored. Otherwise dp are converted to pixels with
            // rounding: 320x180 at density 2.0 gives 640x360, since 320 * 2 + 0.5 is truncated to
            // 640.
            if (videoDisplayHeight > 1 && videoDisplayWidth > 1) {
                
                playerSize.height = videoDisplayHeight;
                playerSize.width = videoDisplayWidth;
                this.videoHeight = videoDisplayHeight;
                this.videoWidth = videoDisplayWidth;

                float density = adInstance.getContext().getResources().getDisplayMetrics().density;
                int displayWidth = (int) (videoDisplayWidth * density + 0.5f);
                int displayHeight = (int) (videoDisplayHeight * density + 0.5f);
                // The new size is applied as centred FrameLayout parameters and followed by a
                // layout pass.
                setLayoutParams(new FrameLayout.LayoutParams(displayWidth, displayHeight, Gravity.CENTER));
                requestLayout();
            }
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Pairs the new window visibility with the view's own current visibility.
        handleVisibilityChange(visibility, getVisibility());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        // Lifecycle teardown reuses the same path as destroy.
        destroy();
    }

    /**
     * The private bridge lets the static helper reach WebView.destroy, which this class's destroy
     * override would otherwise hide.
     */
    private void superDestroy() {
        super.destroy();
    }
}
