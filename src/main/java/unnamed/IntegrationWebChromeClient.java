/*
 * Bridges WebView chrome events to the integration web view's view model and three shared state
 * holders. A new-window request sends the URL of the touched element as an action. A geolocation
 * prompt stores the origin and callback pair and raises an action. A file chooser request stores
 * its callback and params, then raises an action listing the accepted types. Hiding the
 * geolocation prompt clears its stored pair.
 */
package unnamed;

import android.os.Message;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import at.syrodor.chat.features.webview.IntegrationWebViewViewModel;
import at.syrodor.chat.features.webview.IntegrationWebViewViewModel$Action$FileChooserRequested;
import at.syrodor.chat.features.webview.IntegrationWebViewViewModel$Action$GeolocationPromptRequested;
import at.syrodor.chat.features.webview.IntegrationWebViewViewModel$Action$WindowCreateRequested;

import java.util.List;

import kotlin.Pair;

public final class IntegrationWebChromeClient extends WebChromeClient {
    public final IntegrationWebViewViewModel model;
    public final BlockState filePathCallback;
    public final BlockState fileChooserParams;
    public final BlockState geolocationPrompt;

    public IntegrationWebChromeClient(
            final IntegrationWebViewViewModel model,
            final BlockState filePathCallback,
            final BlockState fileChooserParams,
            final BlockState geolocationPrompt
    ) {
        super();
        this.model = model;
        this.filePathCallback = filePathCallback;
        this.fileChooserParams = fileChooserParams;
        this.geolocationPrompt = geolocationPrompt;
    }

    /**
     * The URL comes from the hit test of the last touch. Nothing is sent when the view, the hit
     * test result or its extra is null.
     */
    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        String url;
        if (view != null) {
            WebView.HitTestResult hitTestResult = view.getHitTestResult();
            if (hitTestResult != null) {
                url = hitTestResult.getExtra();
                if (url != null) {
                    this.model.performAction(new IntegrationWebViewViewModel$Action$WindowCreateRequested(url));
                }
            }
        }
        // Returning false tells WebView that no window will be created, so the URL reaches the app
        // only through the action above.
        return false;
    }

    @Override
    public final void onGeolocationPermissionsHidePrompt() {
        this.geolocationPrompt.setValue(null);
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // These calls throw NullPointerException on a null origin or callback before any state
        // changes.
        origin.getClass();
        callback.getClass();
        Pair first = new Pair<>(origin, callback);
        // Keeping the callback in state lets the permission answer be given later, outside this
        // method.
        this.geolocationPrompt.setValue(first);
        this.model.performAction(new IntegrationWebViewViewModel$Action$GeolocationPromptRequested(origin));
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // The ValueCallback is stored so the chooser result can be handed back to WebView after
        // the UI acts on the action.
        this.filePathCallback.setValue(filePathCallback);
        this.fileChooserParams.setValue(fileChooserParams);

        String[] acceptTypes = null;
        if (fileChooserParams != null) {
            acceptTypes = fileChooserParams.getAcceptTypes();
        }
        // Null params or null accept types become an empty array, so the action always gets a
        // list, never null.
        if (acceptTypes == null) {
            acceptTypes = new String[0];
        }

        List models = kotlin.collections.o.M0(acceptTypes);
        this.model.performAction(new IntegrationWebViewViewModel$Action$FileChooserRequested(models));
        // Returning true tells WebView the chooser is handled and the stored callback will be
        // answered.
        return true;
    }


}
