/*
 * Nine header kinds for feed sections; the constants carry no data, so only their identity tells
 * them apart.
 */
package at.syrodor.feed.items;

public enum HeaderType {
    HEADER_ALERT,
    HEADER_HISTORY,
    HEADER_FAVORITES,
    HEADER_RECOMMENDATIONS,
    HEADER_NEARBY,
    HEADER_JOBS_PLACEHOLDER,
    HEADER_LAST_VIEWED_ADS,
    HEADER_BUBBLE_LIST,
    HEADER_TREND_SLIDER_WIDGET,
}
