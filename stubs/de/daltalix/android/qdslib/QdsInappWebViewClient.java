// Stand-in for the QDS survey library's web view client (not served): the survey invitation's pages load
// in the library's own web view.
package de.daltalix.android.qdslib;

import android.content.Context;
import android.webkit.WebViewClient;

public class QdsInappWebViewClient extends WebViewClient {

    public final Context context;

    public QdsInappWebViewClient(Context context) {
        this.context = context;
    }
}
