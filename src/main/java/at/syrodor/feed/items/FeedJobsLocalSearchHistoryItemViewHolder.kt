package at.syrodor.feed.items

import android.view.View
import android.widget.TextView
import at.syrodor.feed.R
import core.base.adapter.list.viewholder.BaseViewHolder

class FeedJobsLocalSearchHistoryItemViewHolder(view: View) : BaseViewHolder(view) {

    val title: TextView = view.findViewById(R.id.feed_item_last_job_search_title)
    val timestamp: TextView = view.findViewById(R.id.feed_item_last_job_search_timestamp)
    /**
     * Clicks come from the view with id click, not from the title or timestamp texts.
     */
    override fun getClickableIds(): Array<Int> {
        return arrayOf(R.id.click)
    }
}
