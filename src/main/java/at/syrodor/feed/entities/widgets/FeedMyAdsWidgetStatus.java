/*
 * Four plain states for the feed's my-ads widget; they carry no data.
 */
package at.syrodor.feed.entities.widgets;

public enum FeedMyAdsWidgetStatus {
    ACTIVE_SINGLE,
    ACTIVE_MULTI,
    INACTIVE,
    UNKNOWN
}
