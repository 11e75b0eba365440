/*
 * One slider inside the last-viewed-ads widget: an advert summary list, tracking metadata and a
 * title; as it is not a widget itself, it has no position or kind.
 */
package at.syrodor.models.feed.widgets;

import at.syrodor.models.model.AdvertSummaryList;
import at.syrodor.models.tracking.pulse.model.PulseMetaData;

public final class FeedSliderAdsDto {
    private AdvertSummaryList ads;
    private PulseMetaData pulseMetadata;
    private String title;

    public final AdvertSummaryList getAds() {
        return this.ads;
    }

    public final PulseMetaData getPulseMetadata() {
        return this.pulseMetadata;
    }

    public final String getTitle() {
        return this.title;
    }
}
