/*
 * Section header row that shows the label in upper case, or hides the view when there is nothing
 * to show.
 */
package at.syrodor.filter.items

import android.view.View
import at.syrodor.adapter_base.adapters.items.WhListItem
import java.util.Locale

class NavigatorLabelItem(
    val label: String?,
) : WhListItem<NavigatorLabelViewHolder>(R.layout.item_navigator_label) {

    override fun bind(vh: NavigatorLabelViewHolder) {
        val labelView = vh.labelView
        // Null, empty and whitespace-only labels all hide the view; "price" shows as "PRICE" under
        // an English default locale.
        if (!label.isNullOrBlank()) {
            labelView?.text = label.uppercase(Locale.getDefault())
            labelView?.visibility = View.VISIBLE
        } else {
            labelView?.visibility = View.GONE
        }
    }

    companion object {
        private const val serialVersionUID = 3022549648700641461L
    }
}
