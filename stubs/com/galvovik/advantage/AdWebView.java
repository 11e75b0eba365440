// Stand-in for the Advantage ad SDK's web view (not served): the WebView that shows an ad's page.
package com.galvovik.advantage;

import android.content.Context;
import android.webkit.WebView;

public class AdWebView extends WebView {

    public AdWebView(Context context) {
        super(context);
    }
}
