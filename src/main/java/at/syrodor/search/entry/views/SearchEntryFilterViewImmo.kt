/*
 * Shows the IMMO filter list, fed by states from immoUm's state channel. onVisible collects those
 * states into umState, whose setter updates loadingView and, for ImmoLoaded, rebuilds the list
 * through buildItems and setup. immoUm is lateinit and must be assigned before onVisible runs.
 * prepareEntry shows the loading view and cancels job.
 */
package at.syrodor.search.entry.views

import android.content.Context
import android.util.AttributeSet
import at.syrodor.R
import at.syrodor.adapter.WhListItem
import at.syrodor.search.entry.CategoryFilterItem
import at.syrodor.search.entry.CategoryFilterItemTitle
import at.syrodor.search.entry.um.SearchEntryImmoUseCaseModel
import at.syrodor.search.entry.um.SearchEntryState
import at.syrodor.search.model.SearchConfigGroup
import at.syrodor.search.model.SearchConfigItem
import kotlinx.coroutines.launch
import shared.base.CoroutineScreen
import shared.base.JobHolder
import shared.base.list.ListItemModel
import shared.base.view.ViewVisibility

/**
 * View showing a filter list (IMMO)
 */
class SearchEntryFilterViewImmo : SearchEntryFilterView, CoroutineScreen {

    override var umState: SearchEntryState = SearchEntryState.Initial
        set(value) {
            field = value
            loadingView.umState = value
            // Other states only update loadingView and leave the current list in place.
            if (value is SearchEntryState.ImmoLoaded) {
                setup(buildItems(value.searchConfigGroupList, value.searchConfigItems))
            }
        }

    lateinit var immoUm: SearchEntryImmoUseCaseModel
    override val job by JobHolder()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * A non-null groups list is used even when it is empty, and mainItems is then ignored. For
     * example, two groups with 2 and 1 items give title, item, item, title, item: five entries. If
     * both lists are null, the result is empty.
     */
    fun buildItems(groups: List<SearchConfigGroup>?, mainItems: List<SearchConfigItem>?): List<WhListItem<out ListItemModel>> {
        return mutableListOf<WhListItem<out ListItemModel>>().apply {
            if (groups != null) {
                groups.forEach { group ->
                    add(CategoryFilterItemTitle(group.label))
                    // A group whose searchConfigList or searchConfig is null adds only its title.
                    // Grouped items link through contextSearchLink, ungrouped ones through
                    // searchLink.
                    group.searchConfigList?.searchConfig?.forEach { item ->
                        add(CategoryFilterItem(item.name, item.contextSearchLink, item.iconUrlSvg, R.drawable.icon_search_entry_fallback, item.isInternLink))
                    }
                }
            } else {
                mainItems?.let { items ->
                    items.forEach {
                        add(CategoryFilterItem(it.name, it.searchLink, it.iconUrlSvg, R.drawable.icon_search_entry_fallback, it.isInternLink))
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
            for (state in immoUm.stateChannel()) {
                umState = state
            }
        }
        // Fetches only while umState is still Initial, so a state that was already received or
        // restored is reused and not fetched again.
        if (umState == SearchEntryState.Initial) {
            immoUm.fetchData()
        }
        // Retry fetches again whatever the current state is.
        retryButton.setOnClickListener { immoUm.fetchData() }
        ViewVisibility.goneView(loadingView)
    }
}
