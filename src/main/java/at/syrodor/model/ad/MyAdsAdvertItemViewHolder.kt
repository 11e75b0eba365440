/*
 * Holds one ad row's view, reports its clickable ids to `ListItemModel`, and links the bulk-select
 * checkbox and the row root to the bound `MyAdsAdvertItem`'s selection.
 */
package at.syrodor.model.ad

import android.widget.CheckBox
import android.view.View
import android.widget.LinearLayout

import at.syrodor.R

import lib.core.list.ListItemModel
import lib.core.list.ItemClickListener

class MyAdsAdvertItemViewHolder(val view: View) : ListItemModel(view) {
    private val clickableViews = arrayOf(R.id.myadsItemAdvertEdit, R.id.myadsItemAdvertRoot, R.id.myadsItemAdvertBulkselect, R.id.myadsItemAdvertBulkselectBackground)

    override fun getClickableViews() = clickableViews

    override fun setClickListeners(clickListener: ItemClickListener?) {
        super.setClickListeners(clickListener)
        // Stores the new state on the bound item and reports the checkbox id to the listener.
        // Nothing happens while no item is bound.
        view.findViewById<CheckBox>(R.id.myadsItemAdvertBulkselect).setOnCheckedChangeListener { _, isChecked ->
            boundItem?.let {
                (it as MyAdsAdvertItem).isSelectedForBulkChange = isChecked
                clickListener?.onItemClicked(it, view.findViewById<CheckBox>(R.id.myadsItemAdvertBulkselect).id)
            }
        }
        view.findViewById<LinearLayout>(R.id.myadsItemAdvertRoot).setOnClickListener { _ ->
            boundItem?.let {
                val item = it as MyAdsAdvertItem
                // A row tap toggles the selection. Setting `isChecked` fires the checkbox listener
                // when the state changes, which stores it again and notifies the click listener.
                item.isSelectedForBulkChange = !item.isSelectedForBulkChange
                view.findViewById<CheckBox>(R.id.myadsItemAdvertBulkselect).isChecked = item.isSelectedForBulkChange
            }
        }
    }
}
