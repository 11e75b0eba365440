/*
 * Holds the views of a quick-links row: the root view, a nested RecyclerView and the title label,
 * each looked up once when the holder is built.
 */
package at.syrodor.search_entry.entry.views.listitems.jobs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.search_entry.R
import unnamed.ItemViewHolder

class QuickLinksViewHolder(
    view: View
) : ItemViewHolder(view) {

    val rootView: View = view
    val recyclerView: RecyclerView = view.findViewById(R.id.quick_links_recycler_view)
    val titleView: TextView = view.findViewById(R.id.r2_list_item_toplevel_label)
}
