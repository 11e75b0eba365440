/*
 * Runs one deferred ad callback chosen by eventType: 0 handles a click and any other value an
 * impression, and each logs its event only when the ad's config holds a listener.
 */
package unnamed;

public final class AdEventRunnable implements Runnable {

    public final int eventType;
    public final AdEventEmitter ad;

    public AdEventRunnable(AdEventEmitter ad, int eventType) {
        this.eventType = eventType;
        this.ad = ad;
    }

    @Override
    public final void run() {
        switch (eventType) {
            case 0:
                AdViewConfig clickConfig = this.ad.config;
                if (clickConfig.adListener != null) {
                    SdkLog.debug("ADVIEW", "onAdClicked");
                    clickConfig.adListener.getClass();
                }
                return;
            // Every non-zero eventType lands here, so 1 and 5 both count as impressions.
            default:
                AdViewConfig impressionConfig = this.ad.config;
                if (impressionConfig.adListener != null) {
                    SdkLog.debug("OPENSDK", "onAdImpression");
                    impressionConfig.adListener.getClass();
                    return;
                }
                return;
        }
    }
}
