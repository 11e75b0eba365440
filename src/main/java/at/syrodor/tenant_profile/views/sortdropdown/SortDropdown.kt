/*
 * Inflates a layout whose anchor opens a popup menu listing every SortOption. Picking a different
 * option updates the shown label and tells the listener whether the order is now date ascending.
 * setup must run first: it stores the listener and shows the current option, or date descending if
 * none is set. Without a listener the menu never opens. The chosen option is saved in a Bundle
 * next to the superclass state and restored from it.
 */
package at.syrodor.tenant_profile.views.sortdropdown

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu

import androidx.constraintlayout.widget.ConstraintLayout

import at.syrodor.R

import unnamed.SortListener
import unnamed.getParcelableCompat
import unnamed.getSerializableCompat

/**
 * Dropdown that shows the sort options and reports a changed selection to its [SortListener].
 */
class SortDropdown @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * The open order menu, kept so that the screen can close it; null until the menu first opens.
     */
    var popupMenu: PopupMenu? = null
    /**
     * Stays null until setup or a state restore sets it; only setSortOption assigns it.
     */
    private var sortOption: SortOption? = null
    var listener: SortListener? = null

    init {
        View.inflate(context, R.layout.sort_dropdown, this)
        val popupAnchor: ConstraintLayout = findViewById(R.id.dropdown_anchor)
        popupAnchor.setOnClickListener {
            showMenu()
        }
    }

    fun setup(listener: SortListener) {
        this.listener = listener
        // An option that is already set, for example by a restore, is kept instead of the default.
        setSortOption(sortOption ?: SortOption.DATE_DESCENDING)
    }

    /**
     * Opens the order menu at the dropdown's end, one item per option with its ordinal as item
     * id; without a listener nothing opens.
     */
    private fun showMenu() {
        if (listener == null) return
        popupMenu = PopupMenu(context, this, Gravity.END).apply {
            for (option in SortOption.entries) {
                // The item id is the option's ordinal, which onMenuItemSelected maps back through
                // entries.
                menu.add(0, option.ordinal, 0, option.title)
            }
            setOnMenuItemClickListener { menuItem ->
                onMenuItemSelected(menuItem)
                // Returning true marks the click as handled.
                true
            }
            show()
        }
    }

    private fun onMenuItemSelected(menuItem: MenuItem) {
        // An id outside entries falls back to date descending; for example, id 9 with fewer
        // options gives DATE_DESCENDING.
        val selectedOption = SortOption.entries.getOrNull(menuItem.itemId) ?: SortOption.DATE_DESCENDING
        // Picking the current option again changes nothing and sends no callback.
        if (selectedOption != sortOption) {
            setSortOption(selectedOption)
            // The listener gets only a boolean, which is true for DATE_ASCENDING and false for
            // every other option.
            listener?.onSort(sortOption == SortOption.DATE_ASCENDING)
        }
    }

    private fun setSortOption(selectedOption: SortOption?) {
        sortOption = selectedOption
        // A null option, such as a missing bundle entry, clears the field but leaves the label
        // text as it was.
        selectedOption?.let { sortOption ->
            findViewById<TextView>(R.id.tv_sort_order).text = context.getString(sortOption.title)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            setSortOption(state.getSerializableCompat("BUNDLE_SORT_OPTION", SortOption::class.java))

            // The superclass gets back the state it saved earlier under "instanceState".
            super.onRestoreInstanceState(state.getParcelableCompat("instanceState", Parcelable::class.java))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        // The superclass state is wrapped so that onRestoreInstanceState can return it unchanged.
        bundle.putParcelable("instanceState", super.onSaveInstanceState())
        bundle.putSerializable("BUNDLE_SORT_OPTION", sortOption)

        return bundle
    }
}
