/*
 * Welcome widget carrying an image URL, a body text, a title and a link list, plus the feed
 * position and kind shared by all widget DTOs.
 */
package at.syrodor.models.feed.widgets;

import at.syrodor.models.common.ContextLinkList;
import at.syrodor.models.feed.FeedWidgetDto;
import at.syrodor.models.feed.FeedWidgetType;

public final class FeedWelcomeWidgetDto implements FeedWidgetDto {
    private ContextLinkList contextLinkList;
    private String imageUrl;
    /**
     * Position in the feed; FeedWidgetModelComparator sorts ascending on it.
     */
    private int listIndex;
    private String text;
    private String title;
    /**
     * Kind from the data; nothing here ties it to the WELCOME constant.
     */
    private FeedWidgetType type;

    public final ContextLinkList getContextLinkList() {
        return this.contextLinkList;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getText() {
        return this.text;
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
