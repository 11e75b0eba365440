/*
 * When a page in the in-app browser finishes loading, logs its URL, closes the owning browser's
 * progress dialog if it is still open, and hands the stored context wrapper to
 * AppBrowser.restoreContext.
 */
package unnamed;

import android.app.Dialog;
import android.content.MutableContextWrapper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

public final class AppBrowserWebViewClient extends WebViewClient {
    public final BrowserSession owner;
    public final MutableContextWrapper context;

    public AppBrowserWebViewClient(BrowserSession session, MutableContextWrapper mutableContextWrapper) {
        this.owner = session;
        this.context = mutableContextWrapper;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        WeakReference weakReference = SdkLog.contextRef;
        SdkLog.log("OPENSDK-APPBROWSER", "Opening URL: " + str);
        BrowserSession session = this.owner;
        ViewHelper.check(session);
        // The session's host must be an AppBrowser; any other host makes this cast throw.
        AppBrowser dialogHolder = (AppBrowser) session.host;
        Dialog dialog = dialogHolder.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            dialogHolder.progressDialog.dismiss();
        }
        AppBrowser.restoreContext(this.context);
    }
}
