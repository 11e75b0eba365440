/*
 * Holds a quick links section: its title text view and the nested RecyclerView for the links, both
 * found once at construction.
 */
package at.syrodor.search_entry

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import unnamed.ItemViewHolder

class QuickLinksViewHolder(val rootView: View) : ItemViewHolder(rootView) {
    val recyclerView: RecyclerView = rootView.findViewById(R.id.quickLinksRecyclerView)
    val title: TextView = rootView.findViewById(R.id.textview_filter_category)
}
