/*
 * Pairs an ad view with the state object that controls it, as fixed references for one ad slot.
 */
package unnamed;

import at.syrodor.advertising.WHAdView;

public final class AdSlotHolder {
    public final AdvertisementWidgetState adController;
    public final WHAdView adView;

    public AdSlotHolder(AdvertisementWidgetState advertisementWidgetState, WHAdView wHAdView) {
        this.adController = advertisementWidgetState;
        this.adView = wHAdView;
    }
}
