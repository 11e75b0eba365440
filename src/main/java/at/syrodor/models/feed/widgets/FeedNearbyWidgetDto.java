/*
 * Nearby widget carrying tracking metadata, a title and a link list, with the feed position and
 * kind shared by all widget DTOs, all read through getters.
 */
package at.syrodor.models.feed.widgets;

import at.syrodor.models.common.ContextLinkList;
import at.syrodor.models.feed.FeedWidgetDto;
import at.syrodor.models.feed.FeedWidgetType;
import at.syrodor.models.tracking.pulse.model.PulseMetaData;

public final class FeedNearbyWidgetDto implements FeedWidgetDto {
    private ContextLinkList contextLinkList;
    private int listIndex;
    /**
     * Tracking metadata for this widget, returned unchanged by getPulseMetadata.
     */
    private PulseMetaData pulseMetadata;
    private String title;
    /**
     * Kind from the data; nothing here ties it to the NEARBY constant.
     */
    private FeedWidgetType type;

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
