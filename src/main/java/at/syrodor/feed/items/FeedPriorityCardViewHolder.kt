package at.syrodor.feed.items

import android.view.View
import android.widget.ImageView
import at.syrodor.feed.R
import core.base.adapter.list.viewholder.BaseViewHolder

class FeedPriorityCardViewHolder(view: View) : BaseViewHolder(view) {
    val priorityCardImage: ImageView = view.findViewById(R.id.priorityCardImageView)
    val sashImage: ImageView = view.findViewById(R.id.sashImageView)

    /**
     * Taps register on the click view only; the card and sash images just display.
     */
    override fun getClickableIds(): Array<Int> {
        return arrayOf(R.id.click)
    }
}
