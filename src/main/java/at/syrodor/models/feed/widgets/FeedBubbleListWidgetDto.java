/*
 * Describes a bubble list widget: its bubble entries plus its own link list, tagging id, title,
 * feed position and widget kind. Every field is exposed through a getter and none can be set from
 * outside.
 */
package at.syrodor.models.feed.widgets;

import json.JsonName;

import at.syrodor.models.common.ContextLinkList;
import at.syrodor.models.feed.FeedWidgetDto;
import at.syrodor.models.feed.FeedWidgetType;

import java.util.List;

public final class FeedBubbleListWidgetDto implements FeedWidgetDto {
    /**
     * JsonName maps the JSON key items onto this field, so the key and the field name differ.
     */
    @JsonName("items")
    private List<FeedBubbleListItemDto> bubbleListItems;
    private ContextLinkList contextLinkList;
    private int listIndex;
    private String taggingId;
    private String title;
    private FeedWidgetType type;

    /**
     * Returns an unparameterized List whose elements are FeedBubbleListItemDto, so callers cast
     * each element.
     */
    public final List getBubbleListItems() {
        return this.bubbleListItems;
    }

    public final ContextLinkList getContextLinkList() {
        return this.contextLinkList;
    }

    public final String getTaggingId() {
        return this.taggingId;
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
