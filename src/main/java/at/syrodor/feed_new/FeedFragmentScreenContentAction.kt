/*
 * Returns a lambda that forwards each FeedAction to this view model's performAction.
 */
package at.syrodor.feed_new

internal fun FeedViewModel.feedScreenContentActionHandler(): (FeedAction) -> Unit {
    return { action -> performAction(action) }
}
