package at.syrodor.favorites.screens.favoritefolderselection

import android.graphics.Typeface
import android.view.View
import at.syrodor.adapter_bulkchange.BulkChangeListItem
import at.syrodor.favorites.R
import unnamed.FavoriteFolderItemModel
import unnamed.ViewHelper
import unnamed.ViewUtils5
import unnamed.hide
import unnamed.setEnabledRecursive

class FavoriteFolderListItem(
    val model: FavoriteFolderItemModel,
    isSelected: Boolean
) : BulkChangeListItem<FavoriteFolderItemViewHolder>(R.layout.item_favorite_folder, isSelected) {

    var isBulkDeleteEnabled: Boolean = false

    override fun bind(holder: FavoriteFolderItemViewHolder) {
        holder.nameView.text = model.name
        // When the count is null the count text is left empty.
        holder.countView.text = ""
        model.favAdsCount?.toInt()?.let {
            // The number goes in front of the plural word, which is chosen for that same count.
            holder.countView.text = "$it ${ViewUtils5.getQuantityStringWithArgs(holder.context, R.plurals.favorites_folder_selection_avdert_count, it)}"
        }
    }

    override fun bindAlways(holder: FavoriteFolderItemViewHolder) {
        val countView = holder.countView
        val nameView = holder.nameView
        val checkBox = holder.checkBox
        val itemView = holder.itemView
        // bindAlways runs on a recycled holder too, so enabled state is reset before this item's
        // rules apply.
        itemView.isEnabled = true
        setEnabledRecursive(itemView, true)
        // Bulk delete mode leaves bold styling out and shows checkboxes only on folders that can
        // be deleted.
        if (isBulkDeleteEnabled) {
            // Jobs and default folders can't be selected for bulk deletion
            if (model.isJobsFolder || model.isDefaultFolder) {
                val itemView = holder.itemView
                itemView.isEnabled = false
                setEnabledRecursive(itemView, false)
                checkBox.hide()
            } else {
                checkBox.isChecked = isSelectedForBulkChange
                checkBox.visibility = View.VISIBLE
            }
            // Back to Typeface.NORMAL, so bold left by an earlier bind is removed.
            nameView.typeface = Typeface.create(nameView.typeface, Typeface.NORMAL)
            countView.typeface = Typeface.create(countView.typeface, Typeface.NORMAL)
            return
        }
        // Outside bulk mode a selected folder turns bold and an unselected one is reset to
        // normal.
        if (model.isSelectedFolder) {
            ViewHelper.makeBold(nameView)
            ViewHelper.makeBold(countView)
        } else {
            nameView.typeface = Typeface.create(nameView.typeface, Typeface.NORMAL)
            countView.typeface = Typeface.create(countView.typeface, Typeface.NORMAL)
        }
        checkBox.hide()
    }
}
