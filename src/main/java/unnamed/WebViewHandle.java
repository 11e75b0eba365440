/*
 * Declares access to a WebView, plus destroy and reset operations for its implementers.
 */
package unnamed;

import android.webkit.WebView;

public interface WebViewHandle {

    WebView getWebView();

    void destroy();

    void reset();
}
