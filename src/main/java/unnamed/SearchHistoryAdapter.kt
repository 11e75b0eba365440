/*
 * Wraps ListItemAdapter's item list for the search history screen. It reads, replaces and removes
 * rows, tracks the rows marked for bulk delete through each BulkChangeListItem's own flag, and
 * reports a bulk delete's result as a dialog or a toast.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.adapter_bulkchange.BulkChangeListItem

/**
 * The search history list: the rows of [ListItemAdapter] with the bulk selection of the
 * bulk delete mode and the messages that report a bulk delete.
 */
class SearchHistoryAdapter(
    clickListener: WhListItemClickListener?,
    longClickListener: ListItemClickListener?,
    itemPropertiesSetter: ListItemBinder?,
) : ListItemAdapter(clickListener, longClickListener, itemPropertiesSetter) {

    fun items(): List<WhListItem<*>> = getItems().filterIsInstance<WhListItem<*>>()

    /**
     * Only BulkChangeListItem rows can be selected, so other rows are never returned.
     */
    fun selectedItems(): List<BulkChangeListItem<*>> =
        getItems().filterIsInstance<BulkChangeListItem<*>>().filter { it.isSelectedForBulkChange }

    fun clearSelection() {
        // Every selectable row is reset, then the whole list redraws, since the changed positions
        // are not tracked.
        getItems().filterIsInstance<BulkChangeListItem<*>>().forEach { it.isSelectedForBulkChange = false }
        notifyDataSetChanged()
    }

    /**
     * Replaces the rows with [list], in its order.
     */
    fun submitList(list: List<WhListItem<*>>) {
        getItems().clear()
        // addViewTypes receives the new rows before they enter the item list.
        addViewTypes(list)
        getItems().addAll(list)
        notifyDataSetChanged()
    }

    fun notifyItem(item: WhListItem<*>) = refreshItem(item)

    fun remove(item: WhListItem<*>) = removeItem(item)

    fun clear() = clearItems()

    fun showDeleteFailedMessage(fragmentManager: FragmentManager, message: String) {
        val builder = MessageDialogBuilder()
        builder.message = message
        builder.style = DialogStyles.OK_DIALOG
        createMessageDialog(builder).show(fragmentManager, "MessageDialog")
    }

    fun showDeleteSuccessMessage(context: Context, deletedCount: Int) {
        // deletedCount both picks the plural form and fills its placeholder: for 3 deletions,
        // quantity 3 selects the form and 3 is inserted into it.
        val message = context.resources.getQuantityString(R.plurals.searches_deleted, deletedCount, deletedCount)
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
