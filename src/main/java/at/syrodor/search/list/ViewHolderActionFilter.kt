/*
 * Singleton predicate that accepts a view holder only when its action() returns non-null.
 */
package at.syrodor.search.list

import shared.app.search.list.SearchListViewHolder

internal object ViewHolderActionFilter : Function1<SearchListViewHolder, Boolean> {

    override fun invoke(it: SearchListViewHolder) = it.action() != null
}
