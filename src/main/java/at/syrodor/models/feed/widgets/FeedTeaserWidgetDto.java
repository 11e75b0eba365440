/*
 * Teaser widget holding a list of teaser images, a title and a link list, plus the feed position
 * and kind shared by all widget DTOs.
 */
package at.syrodor.models.feed.widgets;

import at.syrodor.models.common.ContextLinkList;
import at.syrodor.models.feed.FeedWidgetDto;
import at.syrodor.models.feed.FeedWidgetType;

import java.util.List;

public final class FeedTeaserWidgetDto implements FeedWidgetDto {
    private ContextLinkList contextLinkList;
    private List<FeedTeaserImageDto> images;
    private int listIndex;
    private String title;
    private FeedWidgetType type;

    public final ContextLinkList getContextLinkList() {
        return this.contextLinkList;
    }

    /**
     * Unparameterized List of FeedTeaserImageDto entries; callers cast each element.
     */
    public final List getImages() {
        return this.images;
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
