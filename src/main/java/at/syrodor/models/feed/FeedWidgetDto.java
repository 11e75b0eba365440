/*
 * Contract shared by feed widget DTOs: a position in the feed and a widget kind.
 */
package at.syrodor.models.feed;

public interface FeedWidgetDto {
    int getListIndex();

    FeedWidgetType getType();
}
