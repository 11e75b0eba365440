/*
 * A checkable list row holding a label, selection state and optional hit count; the screen flips
 * the mutable isChecked and rebinds to redraw it.
 */
package at.syrodor.filter.screens.subnavigators.jobsnested

import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.filter.R

import unnamed.formatHitCount

class NestedNavigatorItem(
    val label: String,
    var isChecked: Boolean,
    val hits: Long?
): WhListItem<NestedNavigatorViewHolder>(R.layout.employee_item) {

    override fun bind(viewHolder: NestedNavigatorViewHolder) {
        viewHolder.apply {
            checkBox.apply {
                labelView.text = label
                // Only an exact zero count shows blank; null and nonzero counts go to
                // formatHitCount.
                hitsView.text = if (hits == null || hits != 0L) formatHitCount(hits) else ""
                buttonDrawable = viewHolder.context.getDrawable(R.drawable.checkbox_selector_with_fade)
                isChecked = this@NestedNavigatorItem.isChecked
            }
        }
    }
}
