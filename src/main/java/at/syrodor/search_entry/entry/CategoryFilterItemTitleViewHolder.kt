/*
 * Looks up the title TextView once, when the holder is built, so that binding only has to set its
 * text.
 */
package at.syrodor.search_entry.entry

import android.view.View
import android.widget.TextView

import unnamed.ItemViewHolder

class CategoryFilterItemTitleViewHolder(view: View) : ItemViewHolder(view) {
    private val rootView : View = view
    val titleView: TextView = rootView.findViewById(R.id.title)
}
