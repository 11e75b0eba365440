/*
 * Recommendations widget holding an advert summary list, tracking metadata, a title and a link
 * list, plus the feed position and kind. It matches FeedJobsRecommendationsWidgetDto minus the
 * additional info, and its values are only readable.
 */
package at.syrodor.models.feed.widgets;

import at.syrodor.models.common.ContextLinkList;
import at.syrodor.models.feed.FeedWidgetDto;
import at.syrodor.models.feed.FeedWidgetType;
import at.syrodor.models.model.AdvertSummaryList;
import at.syrodor.models.tracking.pulse.model.PulseMetaData;

public final class FeedRecommendationsWidgetDto implements FeedWidgetDto {
    /**
     * Recommended adverts for the widget; a null value means the data carried none.
     */
    private AdvertSummaryList ads;
    private ContextLinkList contextLinkList;
    /**
     * Position read by FeedWidgetModelComparator to order widgets ascending.
     */
    private int listIndex;
    private PulseMetaData pulseMetadata;
    private String title;
    private FeedWidgetType type;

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
