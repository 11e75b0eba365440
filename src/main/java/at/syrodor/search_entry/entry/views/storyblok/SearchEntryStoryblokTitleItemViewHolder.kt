/*
 * Holds the title text view that the Storyblok title item styles, fills and gives a bottom margin.
 */
package at.syrodor.search_entry.entry.views.storyblok

import android.view.View
import android.widget.TextView
import at.syrodor.search_entry.R
import unnamed.ItemViewHolder

class SearchEntryStoryblokTitleItemViewHolder(view: View) : ItemViewHolder(view) {
    val rootView: View = view

    val titleView: TextView = view.findViewById(R.id.search_entry_storyblok_title_item)
}
