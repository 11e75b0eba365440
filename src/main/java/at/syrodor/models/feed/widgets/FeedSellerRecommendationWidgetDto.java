/*
 * Seller recommendation widget with a seller count, tracking metadata, a title and a link list,
 * plus the feed position and widget kind.
 */
package at.syrodor.models.feed.widgets;

import at.syrodor.models.common.ContextLinkList;
import at.syrodor.models.feed.FeedWidgetDto;
import at.syrodor.models.feed.FeedWidgetType;
import at.syrodor.models.tracking.pulse.model.PulseMetaData;

public final class FeedSellerRecommendationWidgetDto implements FeedWidgetDto {
    private ContextLinkList contextLinkList;
    private int listIndex;
    private PulseMetaData pulseMetadata;
    /**
     * Boxed Integer, so it stays null when the data gives no count; unboxing it into an int at
     * that point would throw NullPointerException.
     */
    private Integer sellerCount;
    private String title;
    private FeedWidgetType type;

    public final ContextLinkList getContextLinkList() {
        return this.contextLinkList;
    }

    public final PulseMetaData getPulseMetadata() {
        return this.pulseMetadata;
    }

    public final Integer getSellerCount() {
        return this.sellerCount;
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
