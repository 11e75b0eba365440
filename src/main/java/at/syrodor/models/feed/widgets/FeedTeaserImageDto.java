/*
 * One teaser image with the link list it opens and a tagging id.
 */
package at.syrodor.models.feed.widgets;

import json.JsonName;

import at.syrodor.models.common.ContextLinkList;

public final class FeedTeaserImageDto {
    private ContextLinkList contextLinkList;
    /**
     * JsonName fills this field from the JSON key imageLarge, not from a key named after the
     * field.
     */
    @JsonName("imageLarge")
    private String imageUrl;
    private String taggingId;

    public final ContextLinkList getContextLinkList() {
        return this.contextLinkList;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getTaggingId() {
        return this.taggingId;
    }
}
