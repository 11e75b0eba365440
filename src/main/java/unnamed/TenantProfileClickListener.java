/*
 * One click listener serving two controls on the tenant-profile exchanges screen, chosen by
 * clickAction: 0 tracks a premium click and opens the premium page in a web view, and any other
 * value asks the host to go back.
 */
package unnamed;

import android.view.View;

import at.syrodor.tenant_profile.screens.TenantProfileExchangesScreen;
import at.syrodor.tracking.piano.PianoTracker;
import at.syrodor.tracking.piano.WhPianoImpl;
import at.syrodor.webview.WebViewLauncher;

import java.util.List;
import java.util.Map;

public final class TenantProfileClickListener implements View.OnClickListener {
    public final int clickAction;
    public final TenantProfileExchangesScreen screen;

    public TenantProfileClickListener(final TenantProfileExchangesScreen screen, final int clickAction) {
        this.clickAction = clickAction;
        this.screen = screen;
    }

    @Override
    public final void onClick(final View view) {
        final int clickAction = this.clickAction;
        final TenantProfileExchangesScreen screen = this.screen;
        switch (clickAction) {
            case 0: {
                // The URL comes from the config's urls map under "tenantProfilePremiumShadowMap";
                // if the map or the URL is missing, the click does nothing, not even tracking.
                final Map config = ((AdDetailConfigData)screen.getShadowMapConfigLazy().getValue()).urls;
                if (config != null) {
                    final String url = (String)config.get("tenantProfilePremiumShadowMap");
                    if (url != null) {
                        final PianoTracker tracker = screen.getPianoTracker();
                        final List events = TrackingEvents.tenantProfilePremiumClick;
                        ((WhPianoImpl)tracker).trackClick(events);
                        // Opens the URL through the screen's host callbacks, with a string
                        // resource read from the screen.
                        WebViewLauncher.openWithDefaults(screen.getHostCallbacks(), url, ResourceUtils.getString(screen, 2131953702), 56);
                    }
                }
                return;
            }
            default: {
                // Passes null to the host's back handler.
                screen.getHost().onBackClicked(null);
                return;
            }
        }
    }
}
