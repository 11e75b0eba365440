/*
 * Web view JavaScript message listener that turns a message's data string into a view-model
 * action. Kind 0 wraps the data in a DmpJsMessageReceived action, and any other kind wraps it in a
 * CloseModalJsMessageReceived action. In both cases null data sends nothing. The web view, URI and
 * reply proxy are only passed to getClass, which throws NullPointerException on null, and are not
 * otherwise used.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import at.syrodor.chat.features.webview.IntegrationWebViewViewModel;
import at.syrodor.chat.features.webview.IntegrationWebViewViewModel$Action$CloseModalJsMessageReceived;
import at.syrodor.chat.features.webview.IntegrationWebViewViewModel$Action$DmpJsMessageReceived;

public final class JsMessageHandler implements WebViewJsListener {
    /**
     * Chosen at construction; only 0 is tested, and every other value takes the close-modal path.
     */
    public final int kind;

    public final IntegrationWebViewViewModel viewModel;

    public JsMessageHandler(IntegrationWebViewViewModel baseViewModel, int n) {
        this.kind = n;
        this.viewModel = baseViewModel;
    }

    @Override
    public final void handleJsMessage(WebView webView, WebResourceRequestWrapper webResourceRequestWrapper, Uri uri, ReplyProxyWrapper replyProxyWrapper) {
        webView.getClass();
        uri.getClass();
        replyProxyWrapper.getClass();
        switch (this.kind) {
            case 0: {
                String message = webResourceRequestWrapper.getData();
                if (message != null) {
                    this.viewModel.performAction(new IntegrationWebViewViewModel$Action$DmpJsMessageReceived(message));
                }
                return;
            }
            default: {
                String message = webResourceRequestWrapper.getData();
                if (message != null) {
                    this.viewModel.performAction(new IntegrationWebViewViewModel$Action$CloseModalJsMessageReceived(message));
                }
                return;
            }
        }
    }
}
