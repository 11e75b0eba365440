package at.syrodor.feed.items

import android.view.View
import app.shared.adapter.base.viewholders.BaseViewHolder
import at.syrodor.feed.R

/**
 * Only the dismiss control is reported as clickable.
 */
class FeedEmptyFavoritesViewHolder(view: View) : BaseViewHolder(view) {

    private val ids: Array<Int> = arrayOf(R.id.feedFavoritesEmptyDismiss)

    override fun getClickableIds(): Array<Int> = ids
}
