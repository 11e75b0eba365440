/*
 * Favorites-empty widget that holds only a title and a link list besides the shared feed position
 * and kind.
 */
package at.syrodor.models.feed.widgets;

import at.syrodor.models.common.ContextLinkList;
import at.syrodor.models.feed.FeedWidgetDto;
import at.syrodor.models.feed.FeedWidgetType;

public final class FeedFavoritesEmptyWidgetDto implements FeedWidgetDto {
    private ContextLinkList contextLinkList;
    private int listIndex;
    private String title;
    /**
     * Comes from the data; nothing here ties it to FAVORITES_EMPTY.
     */
    private FeedWidgetType type;

    public final ContextLinkList getContextLinkList() {
        return this.contextLinkList;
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
