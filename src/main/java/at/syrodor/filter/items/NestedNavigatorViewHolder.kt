/*
 * Holds the container, label, entry list and arrow icon that NestedNavigatorLabelItem.bind fills.
 * All fields are non-null, so the layout must define each id. The container and the arrow are
 * registered as clickable, and bind adds its entries to the LinearLayout found under
 * entryContainer.
 */
package at.syrodor.filter.items

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import at.syrodor.whsvg.SvgImageView

import unnamed.ItemViewHolder

class NestedNavigatorViewHolder(view: View) : ItemViewHolder(view) {
    override val clickableViewIds: Array<Int> = arrayOf(R.id.containerLayout, R.id.arrowIcon)

    val containerLayout: ConstraintLayout = view.findViewById(R.id.containerLayout)
    val labelView: TextView = view.findViewById(R.id.labelView)
    val childrenContainer: LinearLayout = view.findViewById(R.id.entryContainer)
    val arrowIcon: SvgImageView = view.findViewById(R.id.arrowIcon)
}
