/*
 * Looks up the views that NavigatorSelectedItem.bind fills. Each is nullable, so a missing id
 * yields null instead of a failure. Clicks are registered on the arrow icon and the upsell
 * container.
 */
package at.syrodor.filter.items

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group

import unnamed.ItemViewHolder

class NavigatorSelectedViewHolder(view: View) : ItemViewHolder(view) {
    override val clickableViewIds: Array<Int> = arrayOf(R.id.arrowIcon, R.id.advertUpsellContainer)

    val labelView: TextView? = view.findViewById(R.id.labelView)
    val valuesLabelView: TextView? = view.findViewById(R.id.valuesLabelView)
    val resetGroup: Group? = view.findViewById(R.id.resetGroup)
}
