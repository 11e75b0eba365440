/*
 * Returns performAction as a function value bound to this view model.
 */
package at.syrodor.feed

internal fun FeedViewModel.performActionReference(): (FeedViewModel.Action) -> Unit = ::performAction
