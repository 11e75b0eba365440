/*
 * Read-only feed widget model that exposes its list position and widget type through the
 * FeedWidgetDto contract, and adds a title and a set of context links. Nothing shown here assigns
 * the fields, so each keeps its Java default of 0 or null unless it is filled from outside.
 */
package at.syrodor.models.feed.widgets;

import at.syrodor.models.common.ContextLinkList;
import at.syrodor.models.feed.FeedWidgetDto;
import at.syrodor.models.feed.FeedWidgetType;

public final class FeedJobsPlaceholderWidgetDto implements FeedWidgetDto {

    public final ContextLinkList getContextLinkList() {
        return this.contextLinkList;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override // at.syrodor.models.feed.FeedWidgetDto
    public final int getListIndex() {
        return this.listIndex;
    }

    @Override // at.syrodor.models.feed.FeedWidgetDto
    public final FeedWidgetType getType() {
        return this.type;
    }

    private int listIndex;
    private FeedWidgetType type;
    private String title;
    private ContextLinkList contextLinkList;
}
