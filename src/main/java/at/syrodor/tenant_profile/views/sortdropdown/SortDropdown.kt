package at.syrodor.tenant_profile.views.sortdropdown

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import at.syrodor.tenant_profile.R

import unnamed.EmployeeItemBinding
import unnamed.SortListener
import unnamed.getParcelableCompat
import unnamed.getSerializableCompat
import unnamed.getStringWithArgs

/**
 * Dropdown that shows the sort options and reports a changed selection to its [SortListener].
 */
class SortDropdown @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private lateinit var popupMenu: EmployeeItemBinding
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
        // Keeps an option restored from saved state; only a fresh view defaults to
        // DATE_DESCENDING.
        setSortOption(sortOption ?: SortOption.DATE_DESCENDING)
    }

    private fun showMenu() = popupMenu.onMenuItemSelected { menuItem ->
        val selectedOption = SortOption.values().getOrNull(menuItem.itemId) ?: SortOption.DATE_DESCENDING
        // Picking the current option again neither updates the label nor notifies the listener.
        if (selectedOption != sortOption) {
            setSortOption(selectedOption)
            // The listener gets true only for DATE_ASCENDING; every other option reports false.
            listener?.onSort(sortOption == SortOption.DATE_ASCENDING)
        }
    }

    private fun setSortOption(selectedOption: SortOption?) {
        sortOption = selectedOption
        selectedOption?.let { sortOption ->
            findViewById<TextView>(R.id.tv_sort_order).text = getStringWithArgs(sortOption.title)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            setSortOption(state.getSerializableCompat("BUNDLE_SORT_OPTION", SortOption::class.java))

            // The view's own state was nested under "instanceState" by onSaveInstanceState, so it
            // is unwrapped before passing to super.
            super.onRestoreInstanceState(state.getParcelableCompat("instanceState", Parcelable::class.java))
        } else {
            // A state that is not a Bundle was not written by this class and goes to super
            // unchanged.
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable("instanceState", super.onSaveInstanceState())
        bundle.putSerializable("BUNDLE_SORT_OPTION", sortOption)

        return bundle
    }
}
