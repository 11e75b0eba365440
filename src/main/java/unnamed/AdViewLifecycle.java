/*
 * Forwards destroy, pause and resume to the screen lifecycle held by the base controller, skipping
 * each call when no lifecycle is attached.
 */
package unnamed;

import com.appnexus.opensdk.MediaType;

public final class AdViewLifecycle extends BaseAdViewController {

    @Override
    public final void destroy() {
        // The flag is set before the null check, so destroy marks the controller even when no
        // lifecycle exists.
        destroyed = true;
        ScreenLifecycle screenLifecycle = this.lifecycle;
        if (screenLifecycle != null) {
            screenLifecycle.onDestroy();
        }
    }

    @Override
    public final void pause() {
        ScreenLifecycle screenLifecycle = this.lifecycle;
        if (screenLifecycle != null) {
            screenLifecycle.onPause();
        }
    }

    @Override
    public final void resume() {
        ScreenLifecycle screenLifecycle = this.lifecycle;
        if (screenLifecycle != null) {
            screenLifecycle.onResume();
        }
    }

    public AdViewLifecycle(AdHost adHost, AdSearchResult adSearchResult, MediaType mediaType, TelemetryEvent telemetryEvent) {
        super(adHost, adSearchResult, mediaType, telemetryEvent);
    }
}
