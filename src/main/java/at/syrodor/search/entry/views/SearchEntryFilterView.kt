/*
 * Hosts a RecyclerView list of filter entries for a search entry tab and sends taps on those
 * entries to the inherited callback. Subclasses own umState, and their setters pass built item
 * lists to setup, which replaces the adapter's items. A click on a QuickLinkItem or
 * CategoryFilterItem may first be tracked, depending on the inherited tab, and then opens a quick
 * link, internal link or external link. Saved state holds the superclass state, umState and the
 * layout manager's scroll state in one Bundle, and restore reads them back in a fixed order.
 */
package at.syrodor.search.entry.views

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.R
import at.syrodor.adapter.WhListItem
import at.syrodor.convenience.NpaLinearLayoutManager
import at.syrodor.search.entry.CategoryFilterItem
import at.syrodor.search.entry.QuickLinkItem
import at.syrodor.search.entry.um.SearchEntryState
import shared.base.adapter.entry.EntryListAdapter
import shared.base.decoration.DividerItemDecoration
import shared.base.list.ListItemModel
import shared.base.list.click.SearchEntryLifecycle
import shared.base.tracking.events.CategoryTrackingEvent
import shared.base.view.bindViewById

/**
 * Base view for tabs that show a filter list (IMMO, MOTOR)
 */
abstract class SearchEntryFilterView(context: Context, attrs: AttributeSet) : SearchEntryView(context, attrs), SearchEntryLifecycle {

    val list by bindViewById<RecyclerView>(R.id.item_list)
    val loadingView by bindViewById<SearchEntryLoadingView>(R.id.um_loading_view)
    val retryButton by bindViewById<TextView>(R.id.button_retry)

    /**
     * The adapter is given this view as its SearchEntryLifecycle.
     */
    private val adapter = EntryListAdapter(this)
    /**
     * Kept as a field so the save and restore methods can reach its scroll state; it is assigned
     * once, in init.
     */
    private var layoutManager: RecyclerView.LayoutManager

    abstract var umState: SearchEntryState

    /**
     * Empty per-item hook, so this class sets no extra properties on items.
     */
    override fun setItemProperties(item: WhListItem<out ListItemModel>) {}

    init {
        // Attaches the layout to this view; list, loadingView and retryButton are bound to views
        // in this layout, so this has to run before they are used below.
        LayoutInflater.from(context).inflate(R.layout.view_search_entry_filter, this, true)
        layoutManager = NpaLinearLayoutManager(context)
        list.layoutManager = layoutManager
        list.addItemDecoration(DividerItemDecoration(context, 1))
        list.adapter = adapter
    }

    /**
     * Replaces the whole list content; the subclasses' umState setters call it when a loaded state
     * arrives.
     */
    fun setup(items: List<WhListItem<out ListItemModel>>) {
        adapter.items = items
    }

    /**
     * handles clicks from inner items of the list
     */
    override fun onItemClicked(item: WhListItem<out ListItemModel>, position: Int) {
        // Items of any other type fall through with no action.
        when (item) {
            is QuickLinkItem -> {
                // Quick links are tracked only on the MOTOR tab, but they are opened on every tab.
                if (tab == SearchEntryBar.SearchEntryBarTab.MOTOR) {
                    callback.track(CategoryTrackingEvent.forQuickLink(3, "Motor", item.quickLink.name))
                }
                callback.openQuickLinkUri(item.quickLink.searchApiUri)
            }
            is CategoryFilterItem -> {
                // Tabs other than IMMO and MOTOR give null, so no event is sent for them.
                val tracking: CategoryTrackingEvent? = when (tab) {
                    SearchEntryBar.SearchEntryBarTab.IMMO -> {
                        CategoryTrackingEvent.forVertical(2, item.title, null, null)
                    }
                    SearchEntryBar.SearchEntryBarTab.MOTOR -> {
                        CategoryTrackingEvent.forMotor(item.title)
                    }
                    else -> {
                        null
                    }
                }
                tracking?.let { callback.track(it) }

                // isInternal is compared with true, so a null flag opens the link as external,
                // with the title.
                if (item.isInternal == true) {
                    callback.openInternalLink(item.searchLink)
                } else {
                    callback.openExternalLink(item.searchLink, item.title)
                }
            }
        }
    }

    /**
     * handles long clicks from inner items of the list
     * simply redirects to onItemClicked
     */
    override fun onItemLongClicked(item: WhListItem<out ListItemModel>, position: Int) {
        onItemClicked(item, position)
    }

    public override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable(KEY_SUPER_STATE, super.onSaveInstanceState())
        bundle.putParcelable(STATE, umState)
        bundle.putParcelable(KEY_LAYOUT_MANAGER_STATE, layoutManager.onSaveInstanceState())
        return bundle
    }

    public override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            // Sets the class loader so the custom Parcelable umState can be read from the bundle.
            state.classLoader = javaClass.classLoader
            // Assigning umState runs the subclass setter, which can fill the adapter before the
            // layout manager state is applied on the next line.
            umState = state.getParcelable(STATE)
            layoutManager.onRestoreInstanceState(state.getParcelable(KEY_LAYOUT_MANAGER_STATE))
            super.onRestoreInstanceState(state.getParcelable(KEY_SUPER_STATE))
        } else {
            // State that is not a Bundle did not come from onSaveInstanceState above, so it is
            // passed on unchanged.
            super.onRestoreInstanceState(state)
        }
    }

    companion object {
        private const val KEY_SUPER_STATE = "instanceState"
        private const val STATE = "STATE"
        private const val KEY_LAYOUT_MANAGER_STATE = "LAYOUT_MANAGER_STATE"
    }
}
