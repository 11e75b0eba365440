package at.syrodor.search_entry.entry.views.listitems.jobs

import at.syrodor.adapter_base.adapters.items.WhListItem
import androidx.core.view.isVisible

class LastJobsSearchItem(
    val label: String?,
    val title: String?,
    val searchUrl: String?
) : WhListItem<LastJobsSearchItemViewHolder>(R.layout.item_last_jobs_search_item) {

    override fun bind(holder: LastJobsSearchItemViewHolder) {
        val container = holder.container

        // If any field is null the container is hidden, so the row shows nothing.
        if (label == null || title == null || searchUrl == null) {
            container.isVisible = false
            return
        }

        holder.labelView.text = label
        holder.titleView.text = title

        // Shows the container when all three fields are present.
        container.isVisible = true
    }
}
