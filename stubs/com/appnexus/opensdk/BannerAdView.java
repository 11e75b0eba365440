// Stand-in for the AppNexus SDK's banner view, which the registry doesn't serve: a banner request's
// sizes and options on top of AdView. No ad is served (see AdView); a lazily loaded banner is
// requested in full when loadLazyAd() is called.
package com.appnexus.opensdk;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class BannerAdView extends AdView {
    private final ArrayList<AdSize> adSizes = new ArrayList<>();
    private int autoRefreshInterval;
    private boolean shouldServePSAs;
    private boolean resizeAdToFitContainer;
    private boolean lazyLoad;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdSizes(List<AdSize> sizes) {
        adSizes.clear();
        adSizes.addAll(sizes);
    }

    public ArrayList<AdSize> getAdSizes() {
        return adSizes;
    }

    public int getAutoRefreshInterval() {
        return autoRefreshInterval;
    }

    /** The refresh interval in milliseconds; 0 requests the ad once. */
    public void setAutoRefreshInterval(int autoRefreshInterval) {
        this.autoRefreshInterval = Math.max(0, autoRefreshInterval);
    }

    public boolean getShouldServePSAs() {
        return shouldServePSAs;
    }

    public void setShouldServePSAs(boolean shouldServePSAs) {
        this.shouldServePSAs = shouldServePSAs;
    }

    public boolean getResizeAdToFitContainer() {
        return resizeAdToFitContainer;
    }

    public void setResizeAdToFitContainer(boolean resizeAdToFitContainer) {
        this.resizeAdToFitContainer = resizeAdToFitContainer;
    }

    public boolean isLazyLoadEnabled() {
        return lazyLoad;
    }

    public boolean enableLazyLoad() {
        lazyLoad = true;
        return true;
    }

    /** Requests a lazily loaded banner; false when lazy loading is off. */
    public boolean loadLazyAd() {
        return lazyLoad && loadAd();
    }
}
