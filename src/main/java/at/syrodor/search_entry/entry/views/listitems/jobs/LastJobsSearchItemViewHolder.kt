/*
 * Finds the last-search row's container, label and title views. Through clickableViewIds it
 * reports the container as the row's clickable view.
 */
package at.syrodor.search_entry.entry.views.listitems.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import unnamed.ItemViewHolder

class LastJobsSearchItemViewHolder(val containerView: View) : ItemViewHolder(containerView) {
    override val clickableViewIds: Array<Int> get() {
        return viewIds
    }

    val container: ViewGroup = containerView.findViewById(R.id.last_jobs_search_container)
    val labelView: TextView = containerView.findViewById(R.id.last_jobs_search_label)
    val titleView: TextView = containerView.findViewById(R.id.last_jobs_search_title)

    private val viewIds = arrayOf(R.id.last_jobs_search_container)
}
