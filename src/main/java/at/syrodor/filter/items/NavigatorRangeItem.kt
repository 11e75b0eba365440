/*
 * List row for a range navigator, showing its label and the selected range. Binding shows the
 * reset group only when the row is enabled and has a non-blank reset link, and prefers a prepared
 * selection label over one built from the range bounds. The URL, alternative range, quick toggle
 * and alternative label are carried but not read here.
 */
package at.syrodor.filter.items

import android.view.View
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.filter.QuickToggleInfo
import at.syrodor.models.filter.RangeInfo
import at.syrodor.models.filter.RangeNavigatorUrlInfo

class NavigatorRangeItem(
    val label: String,
    val alternativeLabel: String?,
    private val selectedValuesLabel: String?,
    val urlInfo: RangeNavigatorUrlInfo,
    val rangeInfo: RangeInfo,
    val alternativeRangeInfo: RangeInfo?,
    val quickToggleInfo: QuickToggleInfo?,
    private val isEnabled: Boolean,
    val resetLink: String?,
) : WhListItem<NavigatorRangeViewHolder>(R.layout.item_navigator_range_selected) {

    override fun bind(vh: NavigatorRangeViewHolder) {
        val groupView = vh.groupView

        vh.itemView.isEnabled = isEnabled
        // A disabled row hides the reset controls even when a reset link is present.
        if (isEnabled && !resetLink.isNullOrBlank()) {
            groupView?.visibility = View.VISIBLE
        } else {
            groupView?.visibility = View.GONE
        }

        vh.labelView?.text = label

        // With no usable selected label and bounds labelled "10" and "50", the value reads "10 -
        // 50".
        val valueLabel =
            if (!selectedValuesLabel.isNullOrBlank()) {
                selectedValuesLabel
            } else {
                "${rangeInfo.from.selected.label} - ${rangeInfo.to.selected.label}"
            }

        vh.valueView?.text = valueLabel
    }

    companion object {
        private const val serialVersionUID = 4696749400873451159L
    }

}
