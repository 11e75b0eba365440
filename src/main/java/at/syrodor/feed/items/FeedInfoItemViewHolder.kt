package at.syrodor.feed.items

import android.view.View
import android.widget.RelativeLayout
import at.syrodor.feed.R
import core.base.adapter.list.viewholder.BaseViewHolder

class FeedInfoItemViewHolder(view: View) : BaseViewHolder(view) {

    val infoItemView: RelativeLayout = view.findViewById(R.id.feed_item_info)

    /**
     * The whole info row is the single click target, which is why it is also kept as a field.
     */
    override fun getClickableIds(): Array<Int> {
        return arrayOf(R.id.feed_item_info)
    }
}
