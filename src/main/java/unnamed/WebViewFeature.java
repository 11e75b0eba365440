/*
 * WebView feature check in which variant picks an extra condition on top of the base FeatureCheck
 * test. Variant 0 also needs the current WebView package version code to be at least 636700000.
 * Variant 1 needs MULTI_PROCESS support and then reports whether WebView runs multi-process. Any
 * other variant asks for MULTI_PROFILE support before running the base check.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import java.util.WeakHashMap;

public final class WebViewFeature extends FeatureCheck {
    public final int variant;

    public WebViewFeature(String publicName, String internalName, int variant) {
        super(publicName, internalName, 2);
        this.variant = variant;
    }

    @Override
    public final boolean isSupported() {
        switch (this.variant) {
            case 0:
                if (super.isSupported()) {
                    WeakHashMap webViewMap = WebViewCompatHelper.webViewMap;
                    PackageInfo currentWebViewPackage = WebView.getCurrentWebViewPackage();
                    // From API 28 on, the long version code is read; earlier releases use the int
                    // versionCode field. A missing WebView package makes the check false. Breaking
                    // out of the switch reaches the final return true.
                    if (currentWebViewPackage != null && (Build.VERSION.SDK_INT >= 28 ? WebViewVersionUtils.getLongVersionCode(currentWebViewPackage)
                            : currentWebViewPackage.versionCode) >= 636700000L) {
                        break;
                    }
                }
                return false;
            case 1:
                if (super.isSupported() && WebViewFeatures.isSupported("MULTI_PROCESS")) {
                    WeakHashMap webViewMap2 = WebViewCompatHelper.webViewMap;
                    // Unlike the other paths, an unsupported WebView here throws instead of
                    // returning false.
                    if (!WebViewFeatures.supportCheck.isSupportedByWebView()) {
                        throw WebViewFeatures.unsupportedOperation();
                    }
                    return WebViewProviderHolder.provider.getStatics().isMultiProcessEnabled();
                }
                return false;
            default:
                return WebViewFeatures.isSupported("MULTI_PROFILE") ? super.isSupported() : false;
        }
        return true;
    }
}
