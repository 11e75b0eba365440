/*
 * Tracks whether the feed is unloaded, loaded anonymously or loaded for a user.
 */
package at.syrodor.feed.model;

public enum FeedLoadedState {

    NOT_LOADED, ANONYMOUS_FEED, USER_FEED

}
