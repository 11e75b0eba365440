/*
 * Orders feed widget DTOs by ascending list index, counting a null entry as index -1 so it sorts
 * before any entry with index 0 or more.
 */
package at.syrodor.models.feed;

import java.util.Comparator;

public final class FeedWidgetModelComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o2) {
        FeedWidgetDto feedWidgetDto = (FeedWidgetDto) o;
        FeedWidgetDto feedWidgetDto2 = (FeedWidgetDto) o2;
        // Example: indexes 3 and 1 give 3 - 1 = 2, so the second widget comes first; an argument
        // that is not a FeedWidgetDto throws ClassCastException at the casts.
        return (feedWidgetDto != null ? feedWidgetDto.getListIndex() : -1) - (feedWidgetDto2 != null ? feedWidgetDto2.getListIndex() : -1);
    }
}
