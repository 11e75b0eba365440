/*
 * Sends links that would open a new WebView window to an external app instead: it reads the URL
 * from the WebView's last hit test and fires an ACTION_VIEW intent.
 */
package com.oblera.domain.messaging.ui.integration;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

@SuppressWarnings("unused")
public class IntegrationWebChromeClient extends WebChromeClient {

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        String url = null;
        if (view != null) {
            WebView.HitTestResult hr = view.getHitTestResult();
            if (hr != null) {
                // For link and image hits the extra holds the URL; when it is null, nothing is
                // launched.
                url = hr.getExtra();
            }
        }
        if (url != null) {
            Context context = view.getContext();
            if (context != null) {
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // No installed app handles this link; ignore it.
                }
            }
        }
        // Returning false tells the WebView that no window was created, so resultMsg is never
        // sent.
        return false;
    }
}
