/*
 * Sorts filter events from filter views by type and passes each change to the
 * FilterActionDelegate. The keyword suggestion result goes back out through the callback's
 * onEvent. A category choice goes out through onError with the option's url. Most other branches
 * call onCancel on the callback before updating the delegate. FilterStateChanged is handled by
 * onFilterBubbleResultReceived, which picks the delegate method from the filter state's type. For
 * an engine power range, it also saves the chosen unit in the repository's selectedEngineStore
 * first.
 */
package at.syrodor.search_list_new.entries.sharedsearchlist

import at.syrodor.data.repositories.search.SearchRepositoryImpl
import at.syrodor.search_list_new.util.FilterActionDelegate
import at.syrodor.stores.impl.UserDetailsInfoStoreImpl
import unnamed.CategoryModalResult
import unnamed.EnginePowerRangeFilterState
import unnamed.EventCallback2
import unnamed.NewFilterContainerReceivedEvent
import unnamed.KeywordSuggestionsResultValue
import unnamed.FilterEvent
import unnamed.FilterStateChanged
import unnamed.IdentifiableParcelable
import unnamed.MultiSelectResult
import unnamed.SearchableMultiSelectChanged
import unnamed.SegmentedFilterChanged
import unnamed.SegmentedMultiSelectFilterResultReceived
import unnamed.SingleSelectFilterResultReceived
import unnamed.TextFilterState
import unnamed.DefaultToggleFilterState
import unnamed.SpecialToggleFilterState

class FilterResultReceiver(
    val searchListUtil: FilterActionDelegate,
    val searchRepository: SearchRepositoryImpl,
) {

    /**
     * Routes each filter event from a filter view to the delegate; only the keyword suggestions' result is
     * re-emitted through the callback, every other branch handles it here.
     */
    suspend fun process(event: FilterEvent, callback: EventCallback2) {
        when (event) {
            is FilterStateChanged -> onFilterBubbleResultReceived(event.filterState, callback)
            is KeywordSuggestionsResultValue -> callback.onEvent(event)
            is MultiSelectResult -> {
                // onCancel runs before the delegate call, so the callback is told even if that
                // update suspends or fails.
                callback.onCancel()
                // The result's additionalQueryParametersOnChange is passed on as the
                // vehicleSearchType.
                searchListUtil.onFilterContainerUpdated(
                    event.result,
                    vehicleSearchType = event.result.additionalQueryParametersOnChange,
                )
            }
            is SingleSelectFilterResultReceived -> {
                callback.onCancel()
                searchListUtil.onFilterContainerUpdated(
                    event.result,
                    vehicleSearchType = event.result.additionalQueryParametersOnChange,
                )
            }
            is NewFilterContainerReceivedEvent -> searchListUtil.updateFilters(event.filterContainer)
            is CategoryModalResult -> callback.onError(event.categoryOption.url)
            is SearchableMultiSelectChanged -> {
                callback.onCancel()
                // Searchable and segmented filters pass no vehicleSearchType.
                searchListUtil.onFilterContainerUpdated(event.searchableFilter, null)
            }
            is SegmentedFilterChanged -> {
                callback.onCancel()
                searchListUtil.onFilterContainerUpdated(event.segmentedFilter, null)
            }
            is SegmentedMultiSelectFilterResultReceived -> searchListUtil.onFilterContainerUpdated(event.result, null)
        }
    }

    /**
     * Cancels the callback and then picks a delegate method from the state's type. Toggles go to
     * onFilterChanged. A text filter sends its id and selected value, with an empty string if the
     * value is null. Any other state is handled as a whole container update.
     */
    suspend fun onFilterBubbleResultReceived(
        filterState: IdentifiableParcelable,
        callback: EventCallback2,
    ) {
        callback.onCancel()
        when (filterState) {
            is DefaultToggleFilterState, is SpecialToggleFilterState -> searchListUtil.onFilterChanged(filterState)
            is TextFilterState -> searchListUtil.onSingleFilterValueChanged(filterState.id, filterState.selectedValue.orEmpty())
            is EnginePowerRangeFilterState -> {
                // The unit enum is saved by its name string.
                val selectedUnit = filterState.selectedUnit.name
                val store = searchRepository.selectedEngineStore
                // The unit is saved before the container update, so the store already holds the
                // new unit when the delegate handles the change.
                store.setAutoFilterUnit(selectedUnit)
                searchListUtil.onFilterContainerUpdated(filterState, null)
            }
            else -> searchListUtil.onFilterContainerUpdated(filterState, null)
        }
    }
}
