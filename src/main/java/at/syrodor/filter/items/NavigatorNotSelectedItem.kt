/*
 * List row for a navigator with no value chosen. Binding only sets enablement and writes the
 * label; the id, links, parameter name, values, selection and display types and personalization
 * hint are carried on the item but not read here.
 */
package at.syrodor.filter.items

import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.search.navigators.NavigatorSelectionType
import at.syrodor.models.search.navigators.NavigatorValue
import at.syrodor.models.search.navigators.NavigatorValuesDisplayType
import at.syrodor.models.search.navigators.PersonalizationHintData

class NavigatorNotSelectedItem(
    val navigatorId: String?,
    val label: String,
    val baseUrl: String,
    val attributeSearchLink: String?,
    val attributeSearchParameterName: String?,
    private val isEnabled: Boolean,
    val values: List<NavigatorValue>,
    val selectionType: NavigatorSelectionType,
    val displayType: NavigatorValuesDisplayType,
    val personalizationHintData: PersonalizationHintData?,
) : WhListItem<NavigatorNotSelectedViewHolder>(R.layout.item_navigator_group_not_selected) {

    override fun bind(vh: NavigatorNotSelectedViewHolder) {
        vh.itemView.isEnabled = isEnabled
        vh.labelView?.text = label
        // Needed separately because enabling or disabling the row view does not pass down to its
        // child views.
        vh.labelView?.isEnabled = isEnabled
    }

    companion object {
        private const val serialVersionUID = 4012384587732134609L
    }
}
