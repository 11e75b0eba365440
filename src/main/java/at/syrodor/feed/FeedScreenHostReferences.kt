package at.syrodor.feed

import unnamed.FeedUiAction

/**
 * Exposes performAction as a plain function value for UI callbacks.
 */
internal fun FeedViewModel.performActionReference(): (FeedUiAction) -> Unit = ::performAction
