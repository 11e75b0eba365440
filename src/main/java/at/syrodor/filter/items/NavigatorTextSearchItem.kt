/*
 * Describes a text search row whose id is urlInfo.parameterName, so rows built for the same
 * parameter share one identity. bindAlways writes the hint and the mutable query into the field,
 * and bind places a search icon at the field's left edge. layoutResId lets callers pick a
 * different layout; if that layout has no searchString view, both methods have no effect.
 */
package at.syrodor.filter.items

import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.filter.NavigatorUrlInfo
import at.syrodor.models.search.navigators.SearchSuggestionsInfo

import unnamed.SvgDrawableHelper

class NavigatorTextSearchItem(
    val urlInfo: NavigatorUrlInfo,
    var query: String?,
    val hint: String,
    val searchSuggestionsInfo: SearchSuggestionsInfo,
    layoutResId: Int = R.layout.filter_item_text_search_with_autosuggest
) : WhListItem<NavigatorTextSearchViewHolder>(layoutResId) {

    override fun getId() = urlInfo.parameterName

    override fun bindAlways(vh: NavigatorTextSearchViewHolder) {

        vh.textView?.apply {
            setHint(hint)
            text = query
        }
    }

    override fun bind(vh: NavigatorTextSearchViewHolder) {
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
