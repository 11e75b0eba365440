/*
 * Forwards a WebView download start to the view model as a DownloadRequested action carrying url,
 * MIME type, user agent and content disposition. contentLength is not passed on.
 */
package unnamed;

import android.webkit.DownloadListener;

import at.syrodor.chat.features.webview.IntegrationWebViewViewModel;

import java.util.Objects;

public final class WebViewDownloadListener implements DownloadListener {

    public final IntegrationWebViewViewModel viewModel;

    public WebViewDownloadListener(IntegrationWebViewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // requireNonNull throws before dispatch if any of the four strings is null. The fields go
        // in the order url, mimeType, userAgent, contentDisposition.
        IntegrationWebViewViewModel.Action.DownloadRequested downloadRequested
                = new IntegrationWebViewViewModel.Action.DownloadRequested(new DownloadRequestData(Objects.requireNonNull(url), Objects.requireNonNull(mimeType), Objects.requireNonNull(userAgent), Objects.requireNonNull(contentDisposition)));
        // Each callback from the WebView dispatches exactly one action.
        viewModel.dispatch(downloadRequested);
    }
}
