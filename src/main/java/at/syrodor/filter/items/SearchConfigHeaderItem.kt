/*
 * List item for the search-config header. bind shows the selected category text, while bindAlways
 * picks the label text and the expand arrow from isExpanded.
 */
package at.syrodor.filter.items

import androidx.core.content.res.ResourcesCompat

import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.filter.R

class SearchConfigHeaderItem(val selected : String?, private var isExpanded: Boolean) : WhListItem<SearchConfigHeaderViewHolder>(R.layout.filter_searchconfig_header) {

    companion object {
        private const val serialVersionUID: Long = 5036052954737471125
    }

    override fun bind(holder: SearchConfigHeaderViewHolder) {
        holder.categoryView?.setText(selected)
    }
    
    override fun bindAlways(holder: SearchConfigHeaderViewHolder) {
        val labelText: Int
        val expandIcon: Int

        // Expanded shows the select prompt with a collapse arrow; collapsed shows the plain
        // category label with an expand arrow.
        if (isExpanded) {
            labelText = R.string.detailsearch_category_select
            expandIcon = R.drawable.ic_expand_less
        } else {
            labelText = R.string.detailsearch_category
            expandIcon = R.drawable.ic_expand_more
        }
        holder.labelView?.setText(labelText)
        // The drawable is loaded through the resources of the holder's root view, with a null
        // theme.
        holder.expandView?.setImageDrawable(ResourcesCompat.getDrawable(holder.rootView().resources, expandIcon, null))
    }
}
