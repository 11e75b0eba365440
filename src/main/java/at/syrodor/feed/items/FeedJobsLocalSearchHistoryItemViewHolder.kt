/*
 * Holds a row of the jobs search history, with title and timestamp text views; clicks are reported
 * only for the view with the click id.
 */
package at.syrodor.feed.items

import android.view.View
import android.widget.TextView
import at.syrodor.feed.R
import unnamed.ItemViewHolder

class FeedJobsLocalSearchHistoryItemViewHolder(view: View) : ItemViewHolder(view) {

    val title: TextView = view.findViewById(R.id.feed_item_last_job_search_title)
    val timestamp: TextView = view.findViewById(R.id.feed_item_last_job_search_timestamp)
    override val clickableViewIds: Array<Int> get() {
        return arrayOf(R.id.click)
    }
}
