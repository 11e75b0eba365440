/*
 * Shows the child values of a navigator model, passed in through the arguments, as a checkable
 * list and returns them to the previous screen once confirmed. Checkbox clicks and the clear
 * button change only the list items. The model's isSelected flags are written from those items
 * only on confirm, so leaving through the toolbar back arrow passes no result and drops
 * unconfirmed changes. createView must run before onInitArguments, because the latter reads the
 * lateinit binding.
 */
package at.syrodor.filter.screens.subnavigators.jobsnested

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.filter.R
import at.syrodor.filter.screens.FilterScreen

import unnamed.CachedPropertyDelegate
import unnamed.DimensionUtils
import unnamed.FilterNavigationValue
import unnamed.ListItemAdapter
import unnamed.NestedNavigatorChildScreenModel
import unnamed.ScreenNavigator
import unnamed.ScreenNestedNavigatorBinding
import unnamed.WhListItemClickListener
import unnamed.applyBottomInsets
import unnamed.applyTopInsets
import unnamed.getParcelableCompat
import unnamed.setVisible

class NestedNavigatorChildScreen(
    screenFlow: ScreenNavigator
) : FilterScreen(screenFlow), Toolbar.OnMenuItemClickListener, WhListItemClickListener {
    private lateinit var binding: ScreenNestedNavigatorBinding

    override fun shouldShowToolbar() = true

    private val adapter = ListItemAdapter(this, null, null)
    /**
     * Read by every step below; if the arguments hold no child model, it is not reassigned and
     * keeps whatever the delegate already holds.
     */
    private var screenModel: NestedNavigatorChildScreenModel by CachedPropertyDelegate<NestedNavigatorChildScreenModel>(this, 0)

    companion object {
        const val BUNDLE_NESTED_NAVIGATOR_CHILD_SCREEN_MODEL = "BUNDLE_NESTED_NAVIGATOR_CHILD_SCREEN_MODEL"
        const val BUNDLE_NESTED_NAVIGATOR_PARENT_SCREEN_MODEL = "BUNDLE_NESTED_NAVIGATOR_PARENT_SCREEN_MODEL"
    }

    override fun onInitArguments(arguments: Bundle?) {
        super.onInitArguments(arguments)

        arguments?.getParcelableCompat(BUNDLE_NESTED_NAVIGATOR_CHILD_SCREEN_MODEL, NestedNavigatorChildScreenModel::class.java)
            ?.let { screenModel = it }
        binding.toolbar.apply {
            title = screenModel.childNavigatorLabel
            navigationIcon = DimensionUtils.getDrawable(R.drawable.ic_arrow_back_black_24, this@NestedNavigatorChildScreen)
            // Passing null sends no result back, unlike popToParentScreen.
            setNavigationOnClickListener { screenFlow.onBackClicked(null) }
            inflateMenu(R.menu.jobs_menu)
            setOnMenuItemClickListener(this@NestedNavigatorChildScreen)
            menu?.findItem(R.id.menu_confirm)?.setIcon(DimensionUtils.getDrawable(R.drawable.ic_check_black_24dp, this@NestedNavigatorChildScreen))
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@NestedNavigatorChildScreen.adapter
            addItemDecoration(DividerItemDecoration(hostCallbacks, DividerItemDecoration.VERTICAL))
        }

        // Each row starts checked when its value's isSelected is true; the model itself is not
        // changed until confirm.
        adapter.setItems(
            screenModel.childrenValues.map {
                NestedNavigatorItem(it.label, it.isSelected, it.hits)
            }
        )

        binding.clearView.apply {
            // only shown while at least one child value is selected
            setVisible(screenModel.childrenValues.any { it.isSelected }, View.GONE)
            // Unchecks the rows only; the model keeps its selections until confirm, and the
            // button's visibility, set once above, does not change.
            setOnClickListener {
                adapter.items.forEach {
                    if (it is NestedNavigatorItem) {
                        it.isChecked = false
                        adapter.refreshItem(it)
                    }
                }
            }
        }
    }

    override fun createView(inflater: LayoutInflater, collaborator: FrameLayout): View {
        binding = ScreenNestedNavigatorBinding.inflate(inflater, collaborator)
        binding.toolbar.applyTopInsets()
        binding.recyclerView.applyBottomInsets()
        binding.clearView.applyBottomInsets()
        return binding.rootView
    }

    override fun bindViews() {
    }

    override fun onItemClicked(item: WhListItem<*>, viewId: Int) {
        // Clicks on other views of the row are ignored; a toggle changes only the item and redraws
        // it.
        if (item is NestedNavigatorItem && (viewId == R.id.checked || viewId == R.id.checkbox)) {
            item.isChecked = !item.isChecked
            adapter.refreshItem(item)
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // On confirm, find takes the first value with a matching label, so when two values
            // share a label only the first is updated, and a row whose label matches none is
            // skipped.
            R.id.menu_confirm -> {
                // write the checked states back to the matching child values by label
                adapter.items.filterIsInstance<NestedNavigatorItem>().forEach { navigatorItem ->
                    screenModel.childrenValues.find { value -> value.label == navigatorItem.label }?.isSelected =
                        navigatorItem.isChecked
                }
                popToParentScreen()
            }
        }
        // Returns true for every menu item, including ones other than confirm, which then do
        // nothing.
        return true
    }

    private fun popToParentScreen() {
        // The list handed back is screenModel.childrenValues after the confirm loop updated its
        // isSelected flags.
        val bundle = Bundle().apply {
            putParcelable(
                BUNDLE_NESTED_NAVIGATOR_PARENT_SCREEN_MODEL,
                FilterNavigationValue.ChildrenNavigationValue(screenModel.childrenValues)
            )
        }
        screenFlow.onBackClicked(bundle)
    }
}
