/*
 * Answers a web page's file chooser request by storing the callback on the screen and launching
 * the intent that the chooser parameters build, through the screen's host callbacks with 10001. It
 * returns true on every path, including when no intent is launched.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import at.syrodor.webview.WebViewScreen;

import java.util.Arrays;

public final class WebChromeClientImpl extends WebChromeClient {
    public final WebViewScreen screen;

    public WebChromeClientImpl(WebViewScreen webViewScreen) {
        this.screen = webViewScreen;
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        // Stored before any early return, so the screen holds the callback even when nothing is
        // launched.
        this.screen.setFilePathCallback(valueCallback);
        if (fileChooserParams == null) {
            return true;
        }
        Intent createIntent = fileChooserParams.createIntent();
        if (createIntent == null) {
            return true;
        }
        String[] acceptedFileTypes = fileChooserParams.getAcceptTypes();
        // no or only an empty accept type means the default MIME types
        String[] types = acceptedFileTypes.length == 0 || Arrays.equals(acceptedFileTypes, new String[]{""}) ? FileChooserDefaults.MIME_TYPES : acceptedFileTypes;
        createIntent.putExtra("android.intent.extra.MIME_TYPES", types);
        UiHelpers.launchForResultFromFragmentHost(screen.getHostCallbacks(), createIntent, 10001);
        return true;
    }
}
