/*
 * List widget that shows a jobs advert page in a WebView. createViewHolder inflates the layout,
 * keeps the root WebView in delegate and wraps it in a holder. bindViewHolder then configures that
 * same WebView and loads the advert URL from the view model, and releaseWebView detaches and
 * destroys it. delegate is the state shared by all three, so binding does nothing before a holder
 * has been created or after a release.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import at.syrodor.ad_detail_jobs.JobsAdvertDetailScreen;
import at.syrodor.models.addetail.viewmodel.JobsAdvertInfoWebViewViewModel;
import at.syrodor.models.addetail.viewmodel.WidgetVM;

import kotlin.Pair;

public final class JobsAdvertWebViewItem implements WidgetBinder {
    public final int type;
    public final String clientId;
    public final JobsAdvertDetailScreen screen;
    /**
     * Set by createViewHolder and cleared by releaseWebView; null means there is no live WebView.
     */
    public WebView delegate;
    public final JobsAdvertInfoWebViewViewModel viewModel;
    public final JobsAdvertInfoWebViewViewModel widgetViewModel;

    public JobsAdvertWebViewItem(int type, JobsAdvertInfoWebViewViewModel viewModel, String clientId, JobsAdvertDetailScreen screen) {
        this.type = type;
        this.viewModel = viewModel;
        this.clientId = clientId;
        this.screen = screen;
        this.widgetViewModel = viewModel;
    }

    @Override
    public final int getType() {
        return this.type;
    }

    @Override
    public final WidgetVM getWidgetVM() {
        return this.widgetViewModel;
    }

    /**
     * Removes the WebView from its parent before destroying it, then clears delegate so later
     * binds return early. A second call finds delegate null and does nothing.
     */
    public final void releaseWebView() {
        WebView webView;
        WebView taggedDelegate = this.delegate;
        ViewParent parent = taggedDelegate != null ? taggedDelegate.getParent() : null;
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            WebView taggedDelegate2 = this.delegate;
            if (taggedDelegate2 != null) {
                webView = taggedDelegate2;
            } else {
                webView = null;
            }
            viewGroup.removeView(webView);
        }
        WebView taggedDelegate3 = this.delegate;
        if (taggedDelegate3 != null) {
            taggedDelegate3.destroy();
        }
        this.delegate = null;
    }

    @Override
    public final void bindViewHolder(WidgetViewHolder widgetViewHolder) {
        widgetViewHolder.getClass();
        WebView taggedDelegate = this.delegate;
        if (taggedDelegate == null) {
            return;
        }
        Object[] objArr = new Object[2];
        WebView webView = taggedDelegate;
        Context context = widgetViewHolder.itemView.getContext();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // The new user agent comes from a formatted string resource with two arguments: the
        // WebView's current agent and the client agent from ClientInfoProvider.
        objArr[0] = settings.getUserAgentString();
        objArr[1] = org.koin.java.KoinJavaComponent.<ClientInfoProvider>get(ClientInfoProvider.class).getUserAgent();
        settings.setUserAgentString(context.getString(2131954039, objArr));
        AppUiUtils.applyForceDark(webView);
        String advertUrl = this.viewModel.getAdvertUrl();
        if (advertUrl != null) {
            // The client id is sent as a request header on this load. A null advert URL leaves the
            // WebView without content.
            webView.loadUrl(advertUrl, java.util.Collections.singletonMap("X-WH-Client", this.clientId));
        }
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        webView.setWebViewClient(new android.webkit.WebViewClient());
    }

    @Override
    public final WidgetViewHolder createViewHolder(ViewGroup viewGroup) {
        viewGroup.getClass();
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131559023, viewGroup, false);
        // A null inflate result goes to throwNullPointer; the null return after it is reached only
        // if that call returns.
        if (inflate != null) {
            WebView webView = (WebView) inflate;
            // Each new holder replaces delegate, so binding and releasing act only on the most
            // recently created WebView.
            this.delegate = webView;
            return new WidgetViewHolder(initWidget(webView, true));
        }
        ThrowHelper.throwNullPointer("rootView");
        return null;
    }
}
