/*
 * Keeps the multi-select screen state in the holder's MutableStateFlow and changes it through the
 * actions that handleAction dispatches. Construction fills the state from the arguments. A search
 * term narrows the visible groups. A toggle updates the selection in both the full and the visible
 * lists. DoneClick gathers the selected values and emits a SelectionConfirmed event on resultFlow
 * for the modal host.
 */
package at.syrodor.aza_new.selection.multi

import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AdInsertionMultiSelectArguments
import unnamed.AdInsertionMultiSelectResult
import unnamed.AdInsertionMultiSelectScreenState
import unnamed.FilterModel2
import unnamed.OptionGroup
import unnamed.OptionItem
import unnamed.ScopeContexts
import unnamed.SelectionConfirmed
import unnamed.SelectionEvent
import unnamed.SelectionStateHolder
import unnamed.SelectionStateProvider

class AdInsertionMultiSelectViewModel(
    scopeContexts: ScopeContexts,
    private val stateHolder: SelectionStateProvider,
    private val initialData: AdInsertionMultiSelectArguments
) : BaseViewModel<AdInsertionMultiSelectViewModel.Action>(scopeContexts) {

    sealed interface Action {
        data class SearchTermChange(val term: String) : Action
        data class OptionToggle(val value: String, val isSelected: Boolean) : Action
        data object DoneClick : Action
    }

    override suspend fun handleAction(action: Action) {
        when (action) {
            is Action.SearchTermChange -> updateSearchTerm(action.term)
            is Action.OptionToggle -> toggleOption(action.value, action.isSelected)
            Action.DoneClick -> confirmSelection()
        }
    }

    /**
     * Shares the holder's state flow, so stateHolder must be a SelectionStateHolder or
     * construction fails with a ClassCastException.
     */
    private val stateFlow: MutableStateFlow<AdInsertionMultiSelectScreenState> =
        (stateHolder as SelectionStateHolder).state

    /**
     * With no replay or buffer, an event emitted while nothing collects is lost, and emit suspends
     * until every current collector has received it.
     */
    val resultFlow: MutableSharedFlow<SelectionEvent> = MutableSharedFlow<SelectionEvent>()

    private fun initializeState() {
        // This loop and the ones below read the state, build a new one, then compareAndSet; if
        // another writer changed the value in between, the comparison fails and the loop rebuilds
        // from the fresh value, so no update is lost.
        while (true) {
            val state = stateFlow.value
            val groups = initialData.optionGroups.map { group ->
                OptionGroup(
                    label = group.title,
                    options = group.options.map { option ->
                        OptionItem(option.value, option.label, option.isSelected)
                    },
                    optionIndexOffset = 0
                )
            }
            val offsetGroups = SelectionStateHolder.recalculateOffsets(groups)
            // Starts with an empty search and every group visible; for groups of 3 and 2 options,
            // visibleOptionCount is 5.
            val newState = AdInsertionMultiSelectScreenState(
                title = initialData.title,
                searchTerm = "",
                optionGroups = offsetGroups,
                visibleOptionGroups = offsetGroups,
                selectedCount = SelectionStateHolder.countSelected(offsetGroups),
                visibleOptionCount = offsetGroups.sumOf { it.options.size },
                isNoResultVisible = false,
                filter = initialData.filter?.let { filter ->
                    FilterModel2(filter.placeholder, filter.emptyStateTitle, filter.emptyStateBody, filter.emptyStateButtonLabel)
                }
            )
            if (stateFlow.compareAndSet(state, newState)) return
        }
    }

    private fun updateSearchTerm(term: String) {
        while (true) {
            val state = stateFlow.value
            val visibleGroups = filterOptionGroups(
                optionGroups = state.optionGroups,
                term = term
            )
            val newState = state.copy(
                searchTerm = term,
                visibleOptionGroups = visibleGroups,
                visibleOptionCount = visibleGroups.sumOf { it.options.size },
                isNoResultVisible = state.filter != null && term.isNotBlank() && visibleGroups.isEmpty()
            )
            if (stateFlow.compareAndSet(state, newState)) return
        }
    }

    private fun toggleOption(value: String, isSelected: Boolean) {
        while (true) {
            val state = stateFlow.value
            // Both lists get the change so it shows in the filtered view and survives clearing the
            // search; selectedCount comes from the full list, so selected options hidden by the
            // search still count.
            val optionGroups = state.optionGroups.map { group ->
                SelectionStateHolder.withSelection(group, value, isSelected)
            }
            val visibleGroups = state.visibleOptionGroups.map { group ->
                SelectionStateHolder.withSelection(group, value, isSelected)
            }
            val newState = state.copy(
                optionGroups = optionGroups,
                visibleOptionGroups = visibleGroups,
                selectedCount = SelectionStateHolder.countSelected(optionGroups)
            )
            if (stateFlow.compareAndSet(state, newState)) return
        }
    }

    private suspend fun confirmSelection() {
        val state = stateFlow.value
        // Values follow group order, then option order, and include options hidden by the current
        // search.
        val selectedValues = state.optionGroups
            .flatMap { it.options }
            .filter { it.isSelected }
            .map { it.value }
        val selection = AdInsertionMultiSelectResult(
            fieldKey = initialData.fieldKey,
            values = selectedValues
        )
        resultFlow.emit(
            SelectionConfirmed(
                resultKey = initialData.resultKey,
                result = selection
            )
        )
    }

    private fun filterOptionGroups(
        optionGroups: List<OptionGroup<OptionItem>>,
        term: String
    ): List<OptionGroup<OptionItem>> {
        // A blank or whitespace-only term shows every group unchanged.
        if (term.isBlank()) return optionGroups

        return SelectionStateHolder.recalculateOffsets(
            optionGroups.mapNotNull { group ->
                val options = group.options.filter {
                    // Matching is a case-insensitive substring test on the trimmed term, so " Red
                    // " matches "Dark red"; groups left empty are dropped and offsets are
                    // recomputed over the rest.
                    it.label.contains(term.trim(), ignoreCase = true)
                }
                if (options.isEmpty()) null else group.copy(options = options)
            }
        )
    }

    /**
     * Runs after the property initializers above it, so stateFlow is already set when the initial
     * state is written.
     */
    init {
        initializeState()
    }
}
