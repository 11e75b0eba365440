/*
 * A list item for a search category header that returns its stored id for adapter identity and,
 * when bound, writes only the selected text into the holder's selected view; label, values,
 * selection type and display type are kept as data but are not bound here.
 */
package at.syrodor.filter.items

import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.filter.R
import at.syrodor.models.search.navigators.NavigatorSelectionType
import at.syrodor.models.search.navigators.NavigatorValue
import at.syrodor.models.search.navigators.NavigatorValuesDisplayType

class SearchCategoryHeaderItem(
    private val id: String?,
    val label: String?,
    val selected: String?,
    val values: List<NavigatorValue>? = null,
    val selectionType: NavigatorSelectionType? = null,
    val displayType: NavigatorValuesDisplayType? = null
) : WhListItem<SearchCategoryHeaderViewHolder>(R.layout.item_saved_search_category_header) {

    override fun getId(): String? = id

    override fun bind(vh: SearchCategoryHeaderViewHolder) {
        vh.selectedView?.text = selected
    }
}
