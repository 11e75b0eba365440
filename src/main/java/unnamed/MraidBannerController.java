/*
 * Ad media controller that forwards destroy, pause and resume to its screenLifecycle when one is
 * set; without one, pause and resume do nothing.
 */
package unnamed;

import com.appnexus.opensdk.MediaType;

public final class MraidBannerController extends AdMediaController {
    public MraidBannerController(AdRenderer adRenderer, AdSearchResult adSearchResult, MediaType mediaType, TelemetryEvent telemetryEvent) {
        super(adRenderer, adSearchResult, mediaType, telemetryEvent);
    }

    @Override
    public final void destroy() {
        // destroyed is set before the null check, so the controller counts as destroyed even
        // without a screenLifecycle.
        destroyed = true;
        ScreenLifecycle screenLifecycle = this.screenLifecycle;
        if (screenLifecycle != null) {
            screenLifecycle.onDestroy();
        }
    }

    @Override
    public final void pause() {
        ScreenLifecycle screenLifecycle = this.screenLifecycle;
        if (screenLifecycle != null) {
            screenLifecycle.onPause();
        }
    }

    @Override
    public final void resume() {
        ScreenLifecycle screenLifecycle = this.screenLifecycle;
        if (screenLifecycle != null) {
            screenLifecycle.onResume();
        }
    }
}
