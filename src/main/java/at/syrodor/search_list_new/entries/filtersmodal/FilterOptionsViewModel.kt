/*
 * Holds the filter-options modal's state and turns user actions into state changes and outcome
 * events. On creation it fills the state flow it shares with the FilterOptionsStateHolder, either
 * from a state found through savedStateHandle or from the option groups in the arguments. Select
 * and clear actions rebuild the option groups inside compare-and-set retry loops, recount the
 * selections and then pass the new state to savedStateHandle.b under the same key that init uses.
 * Apply compares the selected values against the original arguments. It emits either a
 * ResultApplied carrying the edited groups or Cancelled when the selection is unchanged.
 */
package at.syrodor.search_list_new.entries.filtersmodal

import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.Cancelled
import unnamed.CoroutineErrors
import unnamed.FilterOption
import unnamed.FilterOptionGroup
import unnamed.FilterOptionsArguments
import unnamed.FilterOptionsEvent
import unnamed.FilterOptionsResult
import unnamed.FilterOptionsState
import unnamed.FilterOptionsStateHolder
import unnamed.ResultApplied
import unnamed.StateHolder
import unnamed.ViewModelDependencies
import unnamed.zs9

class FilterOptionsViewModel(
    dependencies: ViewModelDependencies,
    val savedStateHandle: zs9,
    val stateHolder: StateHolder,
    val arguments: FilterOptionsArguments
)  : BaseViewModel<FilterOptionsViewModel.Action>(dependencies) {
    
    /**
     * These are the actions that handleAction dispatches on. FilterOptionSelect carries the tapped
     * option and the selection state that option should take.
     */
    interface Action {
        data object ApplyClick : Action
        data object ClearClick : Action
        data class FilterOptionSelect(val item: FilterOption, val isSelected: Boolean) : Action
    }
    
    /**
     * This is the very MutableStateFlow held by the FilterOptionsStateHolder, so a write through
     * either one is seen by both. The `as` cast in init fails with ClassCastException for any
     * other StateHolder type.
     */
    val state: MutableStateFlow<FilterOptionsState>
    val events: MutableSharedFlow<FilterOptionsEvent>

    init {
        val filterData = arguments.filterData
        val holder = stateHolder as FilterOptionsStateHolder
        state = holder.state
        // A MutableSharedFlow with default settings has no replay and no extra buffer, so an event
        // emitted while nothing collects is dropped.
        events = MutableSharedFlow()
        // This key string must match the one passed to savedStateHandle.b in handleAction. A null
        // result here falls through to building the state from the arguments.
        val savedState = savedStateHandle.a("key.filter_options_state") as FilterOptionsState?
        if (savedState != null) {
            // The restored state replaces the current one wholesale, including title and
            // selectedCount. current is read only so that compareAndSet can retry when another
            // writer has changed the flow in the meantime.
            do {
                val current = state.value
                var restored: FilterOptionsState = savedState
                val filterOptionsGroups = savedState.filterOptionsGroups
                // A restored state gets its image models resolved again if any option carries one
                groups@ for (group in filterOptionsGroups) {
                    val options = group.options
                    if (options.isEmpty()) {
                        continue
                    }
                    for (option in options) {
                        if (option.imageModel != null) {
                            // Once one image model is found, every option in every group is
                            // rebuilt. Options with a model get a freshly resolved image, and
                            // options without one get image set to null.
                            val groupsToResolve: List<FilterOptionGroup> = savedState.filterOptionsGroups
                            val resolvedGroups = ArrayList<FilterOptionGroup>()
                            for (optionGroup in groupsToResolve) {
                                val groupOptions: List<FilterOption> = optionGroup.options
                                val resolvedOptions = ArrayList<FilterOption>()
                                for (groupOption in groupOptions) {
                                    val imageModel = groupOption.imageModel
                                    resolvedOptions.add(
                                        groupOption.copy(
                                            image = if (imageModel != null) holder.imageResolver.resolve(
                                                imageModel
                                            ) else null
                                        )
                                    )
                                }
                                resolvedGroups.add(optionGroup.copy(options = resolvedOptions))
                            }
                            restored = savedState.copy(filterOptionsGroups = resolvedGroups)
                            // This ends the search after the first option with an image model,
                            // since the rebuild above has already covered all groups.
                            break@groups
                        }
                    }
                }
            } while (!state.compareAndSet(current, restored))
        } else {
            val title = filterData.overview.title
            val optionGroups = filterData.optionGroups
            // Only title, selectedCount and filterOptionsGroups are overwritten here. Every other
            // field of the holder's current state is kept.
            do {
                val value = state.value
            } while (!state.compareAndSet(
                    value, value.copy(
                        title = title,
                        selectedCount = FilterOptionsStateHolder.countSelected(optionGroups),
                        filterOptionsGroups = optionGroups
                    )
                )
            )
        }
    }

    override suspend fun handleAction(action: Action) {
        if (action == Action.ApplyClick) {
            // Sets are compared, so order and duplicates don't matter. For example, original
            // selections {"a","b"} against current {"b","a"} count as unchanged and emit Cancelled
            // instead of a result.
            val unchanged = collectSelectedValues(arguments.filterData.optionGroups) == collectSelectedValues(
                state.value.filterOptionsGroups
            )
            if (!unchanged) {
                val filterData =
                    arguments.filterData.copy(optionGroups = state.value.filterOptionsGroups)
                // The result holds the original filter data with only optionGroups swapped for the
                // edited groups, plus the caller's sourceId.
                val result = FilterOptionsResult(filterData, arguments.sourceId)
                return events.emit(ResultApplied(result))
            }
            return events.emit(Cancelled)
        }
        val isClear = action == Action.ClearClick
        if (isClear) {
            val holder = stateHolder as FilterOptionsStateHolder
            val stateFlow = holder.state
            do {
                val current = stateFlow.value
                val filterOptionsGroups = current.filterOptionsGroups
                val groups = ArrayList<FilterOptionGroup>()
                for (group in filterOptionsGroups) {
                    val options = group.options
                    val clearedOptions = ArrayList<FilterOption>()
                    for (option in options) {
                        // Every option in every group is deselected, so the recount from the
                        // cleared groups gives the selectedCount stored with them.
                        clearedOptions.add(option.copy(isSelected = false))
                    }
                    groups.add(group.copy(options = clearedOptions))
                }
            } while (!stateFlow.compareAndSet(
                    current,
                    current.copy(
                        selectedCount = FilterOptionsStateHolder.countSelected(
                            groups
                        ), filterOptionsGroups = groups
                    )
                )
            )
            // This passes the flow's value as read after the loop, under the key that init reads
            // back on creation.
            savedStateHandle.b(holder.state.value, "key.filter_options_state")
        } else {
            if (action !is Action.FilterOptionSelect) {
                CoroutineErrors.throwNoWhenBranchMatched()
                return
            }
            val item = action.item
            val isSelected = action.isSelected
            val holder = stateHolder as FilterOptionsStateHolder
            val stateFlow = holder.state
            do {
                val current = stateFlow.value
                val filterOptionsGroups = current.filterOptionsGroups
                val groups = ArrayList<FilterOptionGroup>()
                for (group in filterOptionsGroups) {
                    val options = group.options
                    val updatedOptions = ArrayList<FilterOption>()
                    for (option in options) {
                        // Options are matched by their value string, not by the item object. If
                        // two groups both hold an option with value "red", selecting one sets
                        // isSelected on both and both count toward selectedCount.
                        updatedOptions.add(if (option.value == item.value) option.copy(
                            isSelected = isSelected
                        ) else option)
                    }
                    groups.add(group.copy(options = updatedOptions))
                }
            } while (!stateFlow.compareAndSet(
                    current,
                    current.copy(
                        selectedCount = FilterOptionsStateHolder.countSelected(
                            groups
                        ), filterOptionsGroups = groups
                    )
                )
            )
            savedStateHandle.b(stateFlow.value, "key.filter_options_state")
        }
    }


    companion object {
        /**
         * Flattens the values of the selected options across all groups into one set. No groups or
         * no selections give an empty set. Example: groups [a selected, b] and [a selected, c
         * selected] give {a, c}.
         */
        @JvmStatic
        fun collectSelectedValues(groups: List<FilterOptionGroup>): Set<String> {
            val values = ArrayList<String>()
            for (group in groups) {
                val options = group.options
                val selectedOptions = ArrayList<FilterOption>()
                for (option in options) {
                    if (option.isSelected) {
                        selectedOptions.add(option)
                    }
                }
                val selectedValues = ArrayList<String>()
                for (selectedOption in selectedOptions) {
                    selectedValues.add(selectedOption.value)
                }
                values.addAll(selectedValues)
            }
            return values.toSet()
        }
    }

}
