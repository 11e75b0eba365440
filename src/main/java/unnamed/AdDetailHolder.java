package unnamed;

import at.syrodor.ad_detail.AdvertDetailScreen;

/**
 * Keeps the ad detail screen given at construction; a click on its reply action sends the reply
 * through it.
 */
public final class AdDetailHolder {
    public final AdvertDetailScreen screen;

    public AdDetailHolder(AdvertDetailScreen screen) {
        this.screen = screen;
    }
}
