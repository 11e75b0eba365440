/*
 * Describes one list row that summarizes a navigator's current selection. bind copies the label
 * and the selected-values text into a NavigatorSelectedViewHolder and decides whether the reset
 * controls appear. The constructor also carries links, values, selection and display types and
 * hint data, which bind never reads.
 */
package at.syrodor.filter.items

import android.view.View

import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.search.navigators.NavigatorSelectionType
import at.syrodor.models.search.navigators.NavigatorValue
import at.syrodor.models.search.navigators.NavigatorValuesDisplayType
import at.syrodor.models.search.navigators.PersonalizationHintData
import at.syrodor.models.search.navigators.SelectedNavigatorValue

class NavigatorSelectedItem(
    val navigatorId: String?,
    val label: String,
    val selectedValuesLabel: String,
    val resetLink: String?,
    val attributeSearchLink: String?,
    val attributeSearchParameterName: String?,
    private val isEnabled: Boolean,
    val doReset: Boolean = true,
    val baseUrl: String? = null,
    val values: List<NavigatorValue>? = null,
    val selectedValues: List<SelectedNavigatorValue>? = null,
    val selectionType: NavigatorSelectionType? = null,
    val displayType: NavigatorValuesDisplayType? = null,
    val personalizationHintData: PersonalizationHintData?,
) : WhListItem<NavigatorSelectedViewHolder>(R.layout.filter_item_selected_navigator) {

    override fun bind(vh: NavigatorSelectedViewHolder) {
        val resetGroup = vh.resetGroup
        vh.itemView.isEnabled = isEnabled
        // The reset group shows only when the row is enabled, resetLink holds non-blank text and
        // doReset is true. For example, a resetLink of "  " hides it. Because the views are
        // nullable, a layout without resetGroup skips this step.
        if (isEnabled && (resetLink != null && !resetLink.isBlank()) && doReset) resetGroup?.visibility = View.VISIBLE else resetGroup?.visibility = View.GONE
        vh.labelView?.text = label
        vh.valuesLabelView?.text = selectedValuesLabel
    }

    companion object {
        private const val serialVersionUID = 1119913288531057664L
    }
}
