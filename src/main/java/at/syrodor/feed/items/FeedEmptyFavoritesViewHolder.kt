/*
 * Reports only the dismiss view of the empty-favorites row as clickable; no other views are looked
 * up.
 */
package at.syrodor.feed.items

import android.view.View
import unnamed.ItemViewHolder
import at.syrodor.feed.R

class FeedEmptyFavoritesViewHolder(view: View) : ItemViewHolder(view) {

    private val ids: Array<Int> = arrayOf(R.id.feedFavoritesEmptyDismiss)

    override val clickableViewIds: Array<Int> get() = ids
}
