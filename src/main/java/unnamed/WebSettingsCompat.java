/*
 * Sets WebView force-dark mode through whichever path is available. It uses the framework
 * WebSettings method when the platform supports it, and otherwise the compat boundary interface
 * obtained by converting the settings. If neither is supported, it throws an unsupported-operation
 * exception.
 */
package unnamed;

import android.os.Build;
import android.webkit.WebSettings;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public abstract class WebSettingsCompat {
    public static void setForceDark(WebSettings webSettings, int i) {
        FeatureCheck featureCheck = WebViewFeatures.FORCE_DARK;
        if (featureCheck.isFrameworkSupported()) {
            webSettings.setForceDark(i);
        } else if (featureCheck.isWebViewSupported()) {
            wrapSettings(webSettings).setForceDarkMode(i);
        } else {
            throw WebViewFeatures.unsupportedOperation();
        }
    }

    public static CompatWrapper wrapSettings(WebSettings webSettings) {
        try {
            CompatWrapper converter = WebViewFactoryHolder.converter;
            return new CompatWrapper((WebSettingsBoundaryInterface) DensityUtils.castTo(WebSettingsBoundaryInterface.class, ((WebkitToCompatConverterBoundaryInterface) converter.delegate).convertSettings(webSettings)));
        } catch (ClassCastException e) {
            // some Android 11 builds wrap WebSettings in a class that cannot be converted
            if (Build.VERSION.SDK_INT == 30 && "android.webkit.WebSettingsWrapper".equals(webSettings.getClass().getCanonicalName())) {
                // For that wrapper, a settings adapter built with null is returned, so callers get
                // an object instead of the exception.
                return new LegacySettingsAdapter(null);
            }
            // Any other cast failure is rethrown unchanged.
            throw e;
        }
    }
}
