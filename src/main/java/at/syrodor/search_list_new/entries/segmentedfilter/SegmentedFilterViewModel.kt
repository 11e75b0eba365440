/*
 * Holds the state of a segmented filter screen and turns its actions into navigation events. On
 * creation it looks up the segmented filter with the given id across the container's groups and
 * builds its state through the source's config. From that it derives the segment titles, the
 * selected index and the top bar title. Without a match it restores the last screen state from the
 * SavedStateHandle. Segment changes update and save the state. Apply actions rebuild the segmented
 * filter around a single child result and emit a back-navigation event on events for a host such
 * as handleModalEvent.
 */
package at.syrodor.search_list_new.entries.segmentedfilter

import androidx.lifecycle.SavedStateHandle
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import unnamed.CategoryTreeFilterOverviewState
import unnamed.CategoryTreeFilterState
import unnamed.EnginePowerRangeFilterState
import unnamed.FilterContainerModel
import unnamed.FilterGroupState
import unnamed.FilterStateHolder
import unnamed.FilterStateSource
import unnamed.HierarchicalMultiSelectFilterOverviewState
import unnamed.HierarchicalFilter
import unnamed.KeywordSearchFilterState
import unnamed.MultiSelectFilterOverviewState
import unnamed.MultiSelectFilterState
import unnamed.NavigateBackWithFilterResult
import unnamed.NavigateBackWithRadiusLocationSearchFilterResult
import unnamed.NavigateBackWithSegmentedFilterState
import unnamed.OpenFilterOptions
import unnamed.RadiusLocationSearchFilterOverviewState
import unnamed.RadiusLocationSearchFilterState
import unnamed.RangeFilterState
import unnamed.RangeFilterWithToggleState
import unnamed.ScopeContexts
import unnamed.SearchConfigFilterOverviewState
import unnamed.SearchConfigFilterState
import unnamed.SearchableMultiSelectFilterOverviewState
import unnamed.SearchableMultiSelectFilterState
import unnamed.SegmentedFilterAction
import unnamed.SegmentedFilterEvent
import unnamed.SegmentedFilterModel
import unnamed.SegmentedFilterOverviewState
import unnamed.SegmentedFilterScreenState
import unnamed.SegmentedFilterState
import unnamed.SegmentedMultiSelectFilterOverviewState
import unnamed.SegmentedMultiSelectFilterState
import unnamed.SingleSelectFilterOverviewState
import unnamed.SingleSelectFilterState
import unnamed.TextFilterState
import unnamed.DefaultToggleFilterState

class SegmentedFilterViewModel(
    scopeContexts: ScopeContexts,
    filterContainer: FilterContainerModel?,
    filterId: String?,
    private val savedStateHandle: SavedStateHandle,
    source: FilterStateSource
) : BaseViewModel<SegmentedFilterAction>(scopeContexts) {

    /**
     * Precondition: the source must also be a FilterStateHolder, otherwise this cast throws
     * ClassCastException during construction.
     */
    private val source = source as FilterStateHolder
    /**
     * Read once at construction; every update and save below goes through this flow.
     */
    val state = this.source.state
    /**
     * Created with no replay and no buffer, so emit suspends until the collectors receive the
     * event, and an event emitted while nothing collects is lost.
     */
    val events = MutableSharedFlow<SegmentedFilterEvent>()

    init {
        var filterModel: SegmentedFilterModel? = null
        if (filterContainer != null) {
            // The items of all groups are flattened so the id is searched in every group, and only
            // SegmentedFilterModel items can match.
            val childFilters = filterContainer.filterGroups.flatMap { filterGroup ->
                filterGroup.items
            }
            val childModels = childFilters.filterIsInstance<SegmentedFilterModel>()
            // If several models share the id, the first one in group order wins.
            filterModel = childModels.firstOrNull { filter -> filter.id == filterId }
        }

        if (filterModel != null) {
            // createState runs inside the update lambda, which MutableStateFlow.update may rerun
            // if the state changes concurrently. Its result is cast to SegmentedFilterState, so
            // any other type throws.
            state.update { current ->
                val filterState = this.source.config.createState(filterModel) as SegmentedFilterState
                // Titles come only from hierarchical, searchable multi-select and radius location
                // children; mapNotNull drops every other child and any null title. For example,
                // children [Hierarchical "A", Range, Radius "B"] give titles ["A", "B"], so title
                // indexes need not match positions in filters. The top bar title likewise comes
                // only from those three overview kinds, and defaults to "".
                current.copy(
                    filter = filterState,
                    segmentedControlTitles = filterState.filters.mapNotNull { filter ->
                        when (filter) {
                            is HierarchicalFilter -> filter.overview.title
                            is SearchableMultiSelectFilterState -> filter.overview.title
                            is RadiusLocationSearchFilterState -> filter.overview.title
                            is EnginePowerRangeFilterState -> null
                            is SegmentedFilterState -> null
                            is SearchConfigFilterState -> null
                            is MultiSelectFilterState -> null
                            is KeywordSearchFilterState -> null
                            is RangeFilterState -> null
                            is SingleSelectFilterState -> null
                            is RangeFilterWithToggleState -> null
                            is TextFilterState -> null
                            is DefaultToggleFilterState -> null
                            is CategoryTreeFilterState -> null
                            is FilterGroupState -> null
                            is SegmentedMultiSelectFilterState -> null
                            else -> null
                        }
                    },
                    selectedLabelIndex = filterState.overview.selectedIndex,
                    topAppBarTitle = when (val overview = filterState.overview.overview) {
                        is HierarchicalMultiSelectFilterOverviewState -> overview.title
                        is SearchableMultiSelectFilterOverviewState -> overview.title
                        is RadiusLocationSearchFilterOverviewState -> overview.title
                        is MultiSelectFilterOverviewState -> null
                        is SingleSelectFilterOverviewState -> null
                        is SegmentedFilterOverviewState -> null
                        is SearchConfigFilterOverviewState -> null
                        is CategoryTreeFilterOverviewState -> null
                        is SegmentedMultiSelectFilterOverviewState -> null
                        else -> null
                    } ?: ""
                )
            }
            // The state is saved right after it is built, so that a later creation without a
            // matching filter can restore it in the branch below.
            savedStateHandle["key.segmented_filter_screen_state"] = state.value
        } else {
            // No matching filter in the container: restore the last saved screen state
            val savedState = savedStateHandle.get<SegmentedFilterScreenState>("key.segmented_filter_screen_state")
            // When nothing was saved either, state keeps whatever the holder already held.
            if (savedState != null) {
                state.update { current ->
                    savedState
                }
            }
        }
    }

    /**
     * Action types not listed in this when are ignored without any effect.
     */
    override suspend fun handleAction(action: SegmentedFilterAction) {
        when (action) {
            is SegmentChange -> {
                val index = action.index
                // An index below zero, such as -1, leaves the state and the saved copy unchanged.
                if (index > -1) {
                    state.update { current ->
                        current.copy(selectedLabelIndex = index)
                    }
                    // Saved after each change, so a restored screen comes back on the same
                    // segment.
                    savedStateHandle["key.segmented_filter_screen_state"] = state.value
                }
            }

            is HierarchicalFilterAction.ChildFilterClick -> {
                val args = action.arguments
                // State is not touched here; the host's OpenFilterOptions branch opens the modal
                // with these arguments.
                events.emit(
                    OpenFilterOptions(args)
                )
            }

            is SearchableMultiselectFilterAction.ApplyResult -> {
                // The filter state is taken out of the returned value, and the rebuilt segmented
                // filter keeps only this child.
                val result = action.result.filter
                val current = state.value
                // The rebuild starts from the current segmented filter. The child's overview gets
                // the top bar title and a selectedOptionsLabel joined with joinToString's default
                // ", " separator, so labels A and B give "A, B". filters is replaced by just this
                // child, so children of other segments are absent from the returned state.
                val modifiedFilter = current.filter.copy(
                    overview = current.filter.overview.copy(
                        overview = result.overview.copy(
                            title = current.topAppBarTitle,
                            selectedOptionsLabel = result.selectedOptions.joinToString { option -> option.label }
                        )
                    ),
                    filters = listOf(result)
                )
                // The rebuilt filter travels only in this event and is never written to state;
                // handleModalEvent stores it with false.
                events.emit(
                    NavigateBackWithSegmentedFilterState(modifiedFilter)
                )
            }

            is RadiusLocationSearchFilterAction.ApplyResult -> {
                val result = action.result.filter
                val current = state.value
                // This is the same rebuild as the multi-select case, but the label is the single
                // selected option's label, or null when no option is selected.
                val modifiedFilter = current.filter.copy(
                    overview = current.filter.overview.copy(
                        overview = result.overview.copy(
                            title = current.topAppBarTitle,
                            selectedOptionsLabel = result.selectedOption?.label
                        )
                    ),
                    filters = listOf(result)
                )
                // This is a separate event type, yet handleModalEvent treats it exactly like
                // NavigateBackWithSegmentedFilterState.
                events.emit(
                    NavigateBackWithRadiusLocationSearchFilterResult(modifiedFilter)
                )
            }

            is HierarchicalFilterAction.ApplyResult -> {
                val filterContainer = action.result
                // The container is forwarded unchanged, and handleModalEvent pushes it into the
                // host view model.
                events.emit(
                    NavigateBackWithFilterResult(filterContainer)
                )
            }
        }
    }
}
