/*
 * One entry inside a bubble list widget: a label, the link list it leads to and a tagging id, all
 * exposed through getters only.
 */
package at.syrodor.models.feed.widgets;

import at.syrodor.models.common.ContextLinkList;

public final class FeedBubbleListItemDto {
    private ContextLinkList contextLinkList;
    private String label;
    private String taggingId;

    public final ContextLinkList getContextLinkList() {
        return this.contextLinkList;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getTaggingId() {
        return this.taggingId;
    }
}
