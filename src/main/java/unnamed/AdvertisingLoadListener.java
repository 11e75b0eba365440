/*
 * Handles an ad that has finished loading. It logs the event under the host widget's id, sets the
 * widget's loaded flag on and its loading flag off, and then passes an AdvertisementLoaded
 * interaction with the ad id, parameters and string to the supplied callback.
 */
package unnamed;

import at.syrodor.advertising.WHAdView;
import at.syrodor.models.search.entities.AdvertisingParameters;
import at.syrodor.widgets.ui.renderer.AdvertisementInteraction;

import kotlin.jvm.functions.Function1;

public final class AdvertisingLoadListener implements AdLoader {
    public final AdvertisementWidgetState host;
    public final WHAdView adView;
    public final Function1 onInteraction;
    public final BlockState loadedState;
    public final BlockState loadingState;

    public AdvertisingLoadListener(AdvertisementWidgetState host, WHAdView adView, Function1 onInteraction, BlockState loadedState, BlockState loadingState) {
        this.host = host;
        this.adView = adView;
        this.onInteraction = onInteraction;
        this.loadedState = loadedState;
        this.loadingState = loadingState;
    }

    @Override
    public final void onAdLoaded(Long adId, AdvertisingParameters advertisingParameters, String s) {
        String id = this.host.id;

        AdvertisingDebugLog.log("onLoaded called", id, this.adView);
        // Both flags are updated before the callback runs, so the callback already sees the widget
        // marked as loaded.
        this.loadedState.setValue(Boolean.TRUE);
        this.loadingState.setValue(Boolean.FALSE);
        this.onInteraction.invoke(new AdvertisementInteraction.AdvertisementLoaded(adId, advertisingParameters, s));
    }
}
