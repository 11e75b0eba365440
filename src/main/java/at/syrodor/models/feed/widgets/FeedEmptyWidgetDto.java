/*
 * Describes an empty-state widget with a message title and body, an image URL, a heading title and
 * a link list, plus the position and kind that FeedWidgetDto requires. Its values are read through
 * getters and cannot be changed from outside.
 */
package at.syrodor.models.feed.widgets;

import at.syrodor.models.common.ContextLinkList;
import at.syrodor.models.feed.FeedWidgetDto;
import at.syrodor.models.feed.FeedWidgetType;

public final class FeedEmptyWidgetDto implements FeedWidgetDto {
    private ContextLinkList contextLinkList;
    private String imageUrlSvg;
    /**
     * Ascending sort key used by FeedWidgetModelComparator when ordering the feed.
     */
    private int listIndex;
    private String messageBody;
    private String messageTitle;
    private String title;
    /**
     * Kind as given by the data; nothing here ties it to the EMPTY constant.
     */
    private FeedWidgetType type;

    public final ContextLinkList getContextLinkList() {
        return this.contextLinkList;
    }

    public final String getImageUrlSvg() {
        return this.imageUrlSvg;
    }

    public final String getMessageBody() {
        return this.messageBody;
    }

    public final String getMessageTitle() {
        return this.messageTitle;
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
