/*
 * Favorites widget that lists user folders, together with a title, a link list, its feed position
 * and its kind, all read through getters.
 */
package at.syrodor.models.feed.widgets;

import at.syrodor.models.common.ContextLinkList;
import at.syrodor.models.feed.FeedWidgetDto;
import at.syrodor.models.feed.FeedWidgetType;

import java.util.List;

public final class FeedFavoritesWidgetDto implements FeedWidgetDto {
    private ContextLinkList contextLinkList;
    private int listIndex;
    private String title;
    private FeedWidgetType type;
    private List<FeedUserFolder> userFolders;

    public final ContextLinkList getContextLinkList() {
        return this.contextLinkList;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Unparameterized List of FeedUserFolder entries; callers cast each element, and it stays null
     * when the field was never set.
     */
    public final List getUserFolders() {
        return this.userFolders;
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
