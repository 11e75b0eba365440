/*
 * A list row for an area value whose look depends on hasSelectedValues. When true, it shows the
 * navigatorValueLabel count, a tinted background, an orange title and the black arrow. Otherwise
 * it hides the count and uses the theme background, the primary text color and the plain arrow.
 */
package at.syrodor.filter.screens.subnavigators.filterarea

import android.view.View
import ad.DimensionUtils
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.filter.R
import unnamed.FilterAreaNavigatorSubitemLayoutBinding

class FilterAreaNavigatorSubItem(
	val valueId: Int, var label: String,
	var hasSelectedValues: Boolean, val navigatorValueLabel: String? = null,
) : WhListItem<FilterAreaNavigatorItemViewHolder>(R.layout.filter_area_navigator_subitem_layout) {
	private lateinit var binding: FilterAreaNavigatorSubitemLayoutBinding

	override fun bind(viewHolder: FilterAreaNavigatorItemViewHolder) {
		val view = viewHolder.view
		binding = FilterAreaNavigatorSubitemLayoutBinding.bind(view)
		binding.areaSubItemTitle.text = label
		// Both branches set the background, the count visibility, the title color and the arrow,
		// so a reused view never keeps the look of the other state.
		if (hasSelectedValues) {
			binding.areaNavigatorValueCount.visibility = View.VISIBLE
			// A null navigatorValueLabel leaves the visible count text empty.
			binding.areaNavigatorValueCount.text = navigatorValueLabel
			binding.areaSubitemConstraintlayout.setBackgroundColor(DimensionUtils.resolveAttrColor(2130968917, viewHolder.itemView.context))
			binding.areaSubItemTitle.setTextColor(DimensionUtils.resolveAttrColor(R.attr.colorEltOrange, viewHolder.itemView.context))
			binding.areaSubItemArrow.setSvg(R.raw.arrow_right_black)
		} else {
			binding.areaSubitemConstraintlayout.setBackgroundColor(DimensionUtils.resolveAttrColor(android.R.attr.colorBackground, viewHolder.itemView.context))
			binding.areaNavigatorValueCount.visibility = View.GONE
			binding.areaSubItemTitle.setTextColor(DimensionUtils.resolveAttrColor(android.R.attr.textColorPrimary, viewHolder.itemView.context))
			binding.areaSubItemArrow.setSvg(R.raw.arrow_right)
		}
	}
}
