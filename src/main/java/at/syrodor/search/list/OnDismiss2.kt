/*
 * Predicate that is true for holders whose ratingView is not null.
 */
package at.syrodor.search.list

import base.app.searchlist.item.SearchListItemHolder

object OnDismiss2 : (SearchListItemHolder) -> Boolean {
    override operator fun invoke(it: SearchListItemHolder): Boolean = it.ratingView != null
}
