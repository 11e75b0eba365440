/*
 * Shows a nested navigator as a label with its selected children listed beneath it. bind sets the
 * enabled state of the container and label from the entity, then rebuilds the children container.
 * It inflates one entry per selected child, and each entry lists that child's selected
 * grandchildren. The label's font size and the arrow icon change depending on whether anything is
 * selected.
 */
package at.syrodor.filter.items

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.search.navigators.TextNavigatorValueWithChildren
import at.syrodor.models.search.navigators.entities.NestedNavigatorEntity

import unnamed.setVisible

class NestedNavigatorLabelItem(
    val entity: NestedNavigatorEntity
) : WhListItem<NestedNavigatorViewHolder>(R.layout.filter_item_nested_navigator_label) {

    override fun bind(vh: NestedNavigatorViewHolder) {
        val childrenContainer = vh.childrenContainer
        vh.containerLayout.isEnabled = entity.isEnabled
        vh.labelView.apply {
            isEnabled = entity.isEnabled
            text = entity.label
        }

        // Only selected first-level values are listed. An unselected child is dropped even when
        // some of its grandchildren are selected.
        val selectedChildren: List<TextNavigatorValueWithChildren> = entity.parentTextNavigatorValues.filter { it.isSelected }

        childrenContainer.setVisible(selectedChildren.isNotEmpty())
        // Uses the pixel unit because getDimensionPixelSize already converts the dimension to
        // pixels. The RegularFont02 size applies when nothing is selected, and RegularFont03 once
        // something is.
        vh.labelView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, if (selectedChildren.isEmpty()) {
                vh.itemView.context.resources.getDimensionPixelSize(R.dimen.filter_RegularFont02Size).toFloat()
            } else {
                vh.itemView.context.resources.getDimensionPixelSize(R.dimen.filter_RegularFont03Size).toFloat()
            }
        )

        // Clears the entries left by an earlier bind; otherwise a reused view holder would show
        // them twice.
        childrenContainer.removeAllViews()

        selectedChildren.forEach { selectedChild ->
            val childView =
                (vh.itemView.context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater).inflate(
                    R.layout.filter_item_nested_navigator_label_entry,
                    childrenContainer,
                    false
                )
            val childLabel = childView.findViewById<TextView>(R.id.childLabel)
            childLabel.text = selectedChild.label

            val grandChildrenLabel = childView.findViewById<TextView>(R.id.grandChildrenLabel)
            // joinToString separates items with ", " and each item starts with a newline, so
            // grandchildren A and B give "\nA, \nB". An empty result means no grandchild is
            // selected.
            val grandChildrenString =
                selectedChild.children.filter { it.isSelected }.joinToString { "\n${it.label}" }

            grandChildrenLabel.setVisible(grandChildrenString.isNotBlank(), View.GONE)
            grandChildrenLabel.text = grandChildrenString

            childrenContainer.addView(childView)
        }

        // The arrow appears only when the children list does.
        vh.arrowIcon.setVisible(selectedChildren.isNotEmpty())
    }

}
