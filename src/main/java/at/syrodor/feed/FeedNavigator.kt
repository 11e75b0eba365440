package at.syrodor.feed

import android.content.Context

/**
 * Navigation out of the feed (its screen and its empty-state buttons), bound to one screen flow.
 */
interface FeedNavigator {
    /** Continues to the step after login (the empty feed's login and register buttons). */
    fun goToPostLoginStep()

    /** Opens the search list of [searchApiLink], else the web page of [webLink]. */
    fun deepLinkOrWebTransition(searchApiLink: String?, webLink: String?, context: Context)
}
