/*
 * Interface for a consent component: setup from a Context and ConsentConfig, per-vendor load and
 * block checks, config changes, a show decision and a listener.
 */
package unnamed;

import android.content.Context;

public interface BannerController {
    void initialize(Context context, ConsentConfig config);
    boolean isReady();
    boolean canLoad(VendorInfo vendorInfo);
    boolean isBlocked(VendorInfo vendorInfo);
    void applyConfig(ConsentConfig config, boolean drm);
    void reset();
    boolean shouldShow(ConsentRequest consentRequest);
    void setListener(ConsentListener listener);
}
