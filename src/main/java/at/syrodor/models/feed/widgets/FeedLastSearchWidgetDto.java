/*
 * Last-search widget holding a list of past searches along with tracking metadata, a title, a link
 * list, the feed position and the widget kind. Only the getters expose this state.
 */
package at.syrodor.models.feed.widgets;

import at.syrodor.models.common.ContextLinkList;
import at.syrodor.models.feed.FeedWidgetDto;
import at.syrodor.models.feed.FeedWidgetType;
import at.syrodor.models.tracking.pulse.model.PulseMetaData;

import java.util.List;

public final class FeedLastSearchWidgetDto implements FeedWidgetDto {
    private ContextLinkList contextLinkList;
    private int listIndex;
    private PulseMetaData pulseMetadata;
    private List<FeedSearchDto> searches;
    private String title;
    private FeedWidgetType type;

    public final ContextLinkList getContextLinkList() {
        return this.contextLinkList;
    }

    /**
     * Unparameterized List whose elements are FeedSearchDto; callers cast when reading.
     */
    public final List getSearches() {
        return this.searches;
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
