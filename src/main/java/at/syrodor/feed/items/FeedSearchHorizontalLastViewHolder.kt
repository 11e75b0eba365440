/*
 * Holds the trailing cell of a horizontal search list and reports only its click id as clickable.
 */
package at.syrodor.feed.items

import android.view.View
import at.syrodor.feed.R
import core.base.adapter.list.viewholder.BaseViewHolder

class FeedSearchHorizontalLastViewHolder(view: View) : BaseViewHolder(view) {

    override fun getClickableIds(): Array<Int> {
        return arrayOf(R.id.click)
    }
}
