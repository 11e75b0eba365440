/*
 * Jobs recommendations widget bundling an advert summary list, extra info of its own type,
 * tracking metadata, a title and a link list, plus the feed position and kind. It has the same
 * shape as FeedRecommendationsWidgetDto with the extra info added, and all values are read-only to
 * callers.
 */
package at.syrodor.models.feed.widgets;

import at.syrodor.models.common.ContextLinkList;
import at.syrodor.models.feed.FeedWidgetDto;
import at.syrodor.models.feed.FeedWidgetType;
import at.syrodor.models.model.AdvertSummaryList;
import at.syrodor.models.tracking.pulse.model.PulseMetaData;

public final class FeedJobsRecommendationsWidgetDto implements FeedWidgetDto {
    /**
     * Extra data that only this widget kind carries, held in its own type.
     */
    private JobsRecommendationsAdditionalInfo additionalInfo;
    private AdvertSummaryList ads;
    private ContextLinkList contextLinkList;
    /**
     * Position used by FeedWidgetModelComparator; ties keep whatever order the sort gives equal
     * elements.
     */
    private int listIndex;
    private PulseMetaData pulseMetadata;
    private String title;
    private FeedWidgetType type;

    public final JobsRecommendationsAdditionalInfo getAdditionalInfo() {
        return this.additionalInfo;
    }

    public final AdvertSummaryList getAds() {
        return this.ads;
    }

    public final ContextLinkList getContextLinkList() {
        return this.contextLinkList;
    }

    public final PulseMetaData getPulseMetadata() {
        return this.pulseMetadata;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int getListIndex() {
        return this.listIndex;
    }

    @Override
    public final FeedWidgetType getType() {
        return this.type;
    }
}
