/*
 * Looks up the header's label, category and expand-icon views once at construction, and exposes
 * the select layout as the only clickable id.
 */
package at.syrodor.filter.items

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import at.syrodor.filter.R

import unnamed.ItemViewHolder

class SearchConfigHeaderViewHolder(view: View) : ItemViewHolder(view) {
    
    @JvmField
    val containerIds: Array<Int> = arrayOf(R.id.filter_searchconfig_select_layout)
    
    /**
     * findViewById returns null for an id missing from the layout, so each of these fields can be
     * null.
     */
    val labelView: TextView? = view.findViewById(R.id.filter_searchconfig_label)
    val categoryView: TextView? = view.findViewById(R.id.filter_searchconfig_category)
    val expandView: ImageView? = view.findViewById(R.id.filter_searchconfig_expand)
    
    override val clickableViewIds: Array<Int> get() = containerIds
}
