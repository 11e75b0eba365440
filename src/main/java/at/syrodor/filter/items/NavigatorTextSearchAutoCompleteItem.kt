/*
 * Describes a text search row with autosuggest. bindAlways writes the hint and the mutable query
 * into the text field, and bind puts a search icon at the field's left edge. When the layout lacks
 * the field, both methods do nothing.
 */
package at.syrodor.filter.items

import at.syrodor.adapter_base.adapters.items.WhListItem

import unnamed.SvgDrawableHelper

class NavigatorTextSearchAutoCompleteItem(
    val navigatorId: String?,
    var query: String?,
    val hint: String
) : WhListItem<NavigatorTextSearchAutoCompleteViewHolder>(R.layout.filter_item_text_search_with_autosuggest) {

    override fun bindAlways(vh: NavigatorTextSearchAutoCompleteViewHolder) {
        vh.textView?.apply {
            setHint(hint)
            text = query
        }
    }

    override fun bind(vh: NavigatorTextSearchAutoCompleteViewHolder) {
        vh.textView?.setCompoundDrawablesWithIntrinsicBounds(
            SvgDrawableHelper.buildSearchDrawable(
                vh.context
            ),
            null,
            null,
            null
        )
    }
}
