/*
 * Backs the in-app browser of an ad activity. It exposes a WebView, tears it down on destroy, and
 * can hand a URL to an external app. openExternalUrl parses the URL and starts a VIEW intent for
 * it, then destroys the WebView. It schedules a deferred task only when ViewHelper is initialized
 * and the static callback holder is set, and then finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.appnexus.opensdk.AdActivity;

import java.util.LinkedList;

public final class InAppBrowser implements WebViewHandle {
    public static TelemetryEvent sCallbackHolder;
    public static final LinkedList browsers = new LinkedList<>();
    public WebView webView;
    public final AdActivity adActivity;

    public InAppBrowser(AdActivity activity) {
        this.adActivity = activity;
    }

    @Override
    public final WebView getWebView() {
        return this.webView;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void destroy() {
        // The WebView is detached from its parent before it is destroyed. A null WebView is
        // skipped.
        WebView webView = this.webView;
        if (webView != null) {
            ViewHelper.removeFromParent(webView);
            this.webView.destroy();
        }
    }

    public final void openExternalUrl(String url) {
        Activity activity = this.adActivity;
        Uri uri = null;
        if (!TextUtils2.isNullOrEmpty(url)) {
            uri = Uri.parse(url);
        }
        // A null or empty URL leaves uri null, so only a warning is logged and nothing is
        // launched.
        if (uri == null) {
            SdkLog.warn("OPENSDK-APPBROWSER", SdkLog.getStringWithArg(2131953367, url));
            return;
        }
        try {
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.setFlags(268435456);
            activity.startActivity(intent);
            destroy();
            SdkLog.debug("OPENSDK", "Close InApp Browser");
            if (ViewHelper.initialized && sCallbackHolder != null) {
                ViewHelper.runOnWorkerThread(new DeferredTask(9));
            }
            activity.finish();
        } catch (ActivityNotFoundException e) {
            SdkLog.warn("OPENSDK-APPBROWSER", SdkLog.getStringWithArg(2131953367, url));
        }
    }
}
