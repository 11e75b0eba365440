/*
 * Shows the MOTOR filter list: one category entry for each config item, followed by a single entry
 * that gathers all quick links. onVisible assigns each state from motorUm's state channel to
 * umState. For MotorLoaded, the setter builds the items, passes this view to each QuickLinksItem
 * and then hands the list to setup. motorUm is lateinit and must be set before onVisible.
 */
package at.syrodor.search.entry.views

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import at.syrodor.R
import at.syrodor.adapter.WhListItem
import at.syrodor.search.entry.CategoryFilterItem
import at.syrodor.search.entry.QuickLinkItem
import at.syrodor.search.entry.QuickLinksItem
import at.syrodor.search.entry.um.SearchEntryMotorUseCaseModel
import at.syrodor.search.entry.um.SearchEntryState
import at.syrodor.search.model.SearchConfigItem
import kotlinx.coroutines.launch
import shared.base.CoroutineScreen
import shared.base.JobHolder
import shared.base.list.ListItemModel
import shared.base.view.ViewVisibility

class SearchEntryFilterViewMotor : SearchEntryFilterView, CoroutineScreen {

    override var umState: SearchEntryState = SearchEntryState.Initial
        set(value) {
            field = value
            loadingView.umState = value
            // setItemProperties runs before setup, so QuickLinksItem entries already have their
            // host when the adapter receives them.
            if (value is SearchEntryState.MotorLoaded) {
                buildItems(value.searchConfigItems).also {
                    setItemProperties(it)
                    setup(it)
                }
            }
        }

    /**
     * Takes the whole list, unlike the per-item override in the base class; only QuickLinksItem
     * entries are changed, through setHost.
     */
    private fun setItemProperties(list: List<WhListItem<out ListItemModel>>) {
        for (item in list) {
            if (item is QuickLinksItem) {
                item.setHost(this)
            }
        }
    }
    lateinit var motorUm: SearchEntryMotorUseCaseModel
    override val job by JobHolder()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onRestoreInstanceState(state: Parcelable?) {
        // The base restore assigns umState, so it must run before umState is read below.
        super.onRestoreInstanceState(state)

        (umState as? SearchEntryState.MotorLoaded)?.searchConfigItems?.also { searchConfigItems ->
            buildItems(searchConfigItems).also {
                setItemProperties(it)
            }
        }
    }

    /**
     * Example: items X with quicklinks [a, b], Y with null and Z with an empty list give three
     * CategoryFilterItem entries followed by one QuickLinksItem holding a and b, four entries in
     * all. A null mainItems gives an empty list.
     */
    fun buildItems(mainItems: List<SearchConfigItem>?): List<WhListItem<out ListItemModel>> {
        return mutableListOf<WhListItem<out ListItemModel>>().apply {
            mainItems?.forEach {
                add(
                    CategoryFilterItem(
                        it.name,
                        it.searchLink,
                        it.iconUrlSvg,
                        R.drawable.icon_search_entry_fallback_motor,
                        it.isInternLink))
            }
            // The filter keeps only items with non-null, non-empty quicklinks, so the !! that
            // follows cannot throw; quick links keep the order of their items.
            mainItems?.let { items ->
                items.filter { it.quicklinks?.isNotEmpty() == true }
                    .flatMap { it.quicklinks!! }
                    .map { QuickLinkItem(it) }
                    .also {
                        // No QuickLinksItem is added when no item has quick links.
                        if (it.isNotEmpty()) {
                            add(QuickLinksItem(it))
                        }
                    }
            }
        }
    }

    override fun prepareEntry() {
        ViewVisibility.showView(loadingView)
        job.cancel()
    }

    override fun onVisible() {
        launch {
            for (state in motorUm.stateChannel()) {
                umState = state
            }
        }
        // Fetches only from the Initial state, so an existing or restored state is not fetched
        // again.
        if (umState == SearchEntryState.Initial) {
            motorUm.fetchData()
        }
        // Retry fetches again whatever the current state is.
        retryButton.setOnClickListener { motorUm.fetchData() }
        ViewVisibility.goneView(loadingView)
    }
}
