/*
 * The states the my-ads feed widget distinguishes: single active, several active, inactive, or
 * unknown.
 */
package at.syrodor.feed.widgets;

public enum FeedMyAdsWidgetStatus {
    ACTIVE_SINGLE,
    ACTIVE_MULTI,
    INACTIVE,
    UNKNOWN
}
