/*
 * A view model for a searchable multi-select filter screen: it fills its state from the filter
 * arguments, or restores a snapshot from SavedStateHandle, then changes that state in response to
 * Action values passed to handleAction. Searches go through filterRepository and rebuild the
 * option groups, marking options that are already in selectedOptions. Each selection change keeps
 * selectedOptions and the isSelected flags in filteredOptionGroups in step, then writes the whole
 * state under "key.searchable_multi_select_state". Apply emits the filter with the chosen options
 * as a navigation result, and the UI clears the two scroll-reset flags by sending the matching
 * Mark…Done actions.
 */
package at.syrodor.search_list_new.entries.searchablemultiselect

import androidx.compose.material3.SnackbarDuration
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ConnectSuccess
import unnamed.FailureResult2
import unnamed.FilterOptionsLoaded
import unnamed.FilterRepository
import unnamed.GoBackResultValue
import unnamed.GoBackWithResult2
import unnamed.MultiSelectFilterOption2
import unnamed.MultiSelectFilterOptionGroupModel
import unnamed.MultiSelectFilterOptionGroupState
import unnamed.ScopeContexts
import unnamed.SearchableMultiSelectFilterScreenState
import unnamed.SearchableMultiSelectModalArguments
import unnamed.SearchableMultiSelectStateHolder
import unnamed.ShowSnackbar
import unnamed.SnackbarMessage
import unnamed.StatelessFilterOptionState

internal class SearchableMultiSelectFilterViewModel(
    scopeContexts: ScopeContexts,
    val filterParams: SearchableMultiSelectModalArguments,
    val filterRepository: FilterRepository,
    val stateHolder: SearchableMultiSelectStateHolder,
    val savedStateHandle: SavedStateHandle
) : BaseViewModel<SearchableMultiSelectFilterViewModel.Action>(scopeContexts) {

    /**
     * Holds the search that is still running, so onFilterOptionsByTerm can cancel it before it
     * starts a new one and only the latest term's results reach the state.
     */
    var searchJob: Job? = null

    /**
     * This is the same flow object as stateHolder.state, not a copy, so every update here is also
     * seen through stateHolder.
     */
    val uiState: MutableStateFlow<SearchableMultiSelectFilterScreenState> = stateHolder.state

    /**
     * A MutableSharedFlow with no replay or buffer, so a result emitted while nobody collects is
     * dropped.
     */
    val navigationEvents = MutableSharedFlow<GoBackWithResult2>()

    /**
     * Carries ShowSnackbar on a failed search and FilterOptionsLoaded after a successful one,
     * which is why it is typed Any.
     */
    val uiEvents = MutableSharedFlow<Any>()

    init {
        // The snapshot is only present if a selection action saved one before the view model was
        // recreated.
        val savedStateHandleObject = savedStateHandle.get<SearchableMultiSelectFilterScreenState>(
            "key.searchable_multi_select_state"
        )

        // On a first open the fields come from the filter arguments; every field not listed here
        // keeps the stateHolder's default.
        if (savedStateHandleObject == null) {
            uiState.update {
                it.copy(
                    title = filterParams.filter.overview.title,
                    selectedOptions = filterParams.filter.selectedOptions,
                    searchFieldPlaceholder = filterParams.filter.searchField.placeholder,
                    searchFieldResetButton = filterParams.filter.searchField.resetButton,
                    filteredOptionGroups = filterParams.filter.filteredOptionGroups,
                )
            }
        } else {
            // A restored snapshot replaces the whole state, including the search term and the
            // option groups.
            uiState.update {
                savedStateHandleObject
            }
        }

        // The flag is nullable, so null is treated the same as false and no search runs.
        if (filterParams.filter.executeSearchOnFirstOpen == true) {
            viewModelScope.launch {
                // An empty term asks the search URL for its unfiltered options. The outer
                // coroutine only starts the search job and does not wait for it.
                onFilterOptionsByTerm("")
            }
        }

    }

    // A new term cancels the search that is still running
    private fun onFilterOptionsByTerm(term: String) {
        // Cancelling first means a slow earlier response can no longer overwrite the results of a
        // newer term.
        searchJob?.cancel()

        searchJob = viewModelScope.launch {
            // The term is stored before the request is sent, so it is already in the state even
            // when the request fails.
            uiState.update {
                it.copy(searchTerm = term)
            }
            // A failure only shows a short snackbar and leaves the current option groups
            // unchanged. Result types other than these two branches change nothing.
            when (val result = filterRepository.filterFilterOptionsByTerm(
                url = filterParams.filter.searchField.searchUrl,
                queryParameterName = filterParams.filter.searchField.queryParameterName,
                searchTerm = term
            )) {
                is FailureResult2 -> uiEvents.emit(
                    ShowSnackbar(
                        SnackbarMessage(
                            SnackbarDuration.Short,
                            result.errorWrapper.errorMessage.message
                        )
                    )
                )
                is ConnectSuccess<*> -> {
                    // isSelected is worked out again by matching values against selectedOptions,
                    // so choices survive a new search. For example, with "a" selected and results
                    // "a" and "b", "a" comes back checked and "b" unchecked. Setting
                    // resetOptionsScrollPosition asks the UI to reset the option list's scroll
                    // position.
                    uiState.update { state ->
                        state.copy(
                            filteredOptionGroups = (result.value as List<MultiSelectFilterOptionGroupModel>).map { group ->
                                MultiSelectFilterOptionGroupState(
                                    options = group.options.map { option ->
                                        MultiSelectFilterOption2(
                                            value = option.value,
                                            label = option.label,
                                            isSelected = state.selectedOptions.any { it.value == option.value },
                                            hitsLabel = option.hitsLabel,
                                            imageModel = option.imageModel,
                                            imageConfig = option.imageModel?.let { imageModel ->
                                                stateHolder.toImageConfig(imageModel)
                                            }
                                        )
                                    },
                                    title = group.title
                                )
                            },
                            resetOptionsScrollPosition = true
                        )
                    }
                    // Emitted only after the new groups are in the state, so a listener that
                    // reacts to it sees the updated list.
                    uiEvents.emit(FilterOptionsLoaded)
                }
            }
        }
    }

    override suspend fun handleAction(action: Action) {
        when (action) {
            is Action.FilterOptionsByTerm -> {
                onFilterOptionsByTerm(action.term)
            }
            is Action.FilterOptionSelect -> {
                uiState.update { state ->
                    state.copy(
                        selectedOptions = if (action.isSelected) {
                            // A newly selected option goes in front of the existing ones, so the
                            // list runs from newest to oldest selection.
                            buildList {
                                add(
                                    StatelessFilterOptionState(
                                        value = action.item.value,
                                        label = action.item.label,
                                        plainLabel = stateHolder.toPlainLabel(action.item.label),
                                        hitsLabel = action.item.hitsLabel,
                                        imageModel = action.item.imageModel,
                                        imageConfig = action.item.imageModel?.let {
                                            stateHolder.toImageConfig(it)
                                        }
                                    )
                                )
                                addAll(state.selectedOptions)
                            }
                        } else {
                            // Deselecting removes every selected entry that has this value.
                            state.selectedOptions.filter { it.value != action.item.value }
                        },
                        filteredOptionGroups = state.filteredOptionGroups.map { scopeGroup ->
                            scopeGroup.copy(options = scopeGroup.options.map { scope ->
                                if (scope.value == action.item.value) {
                                    // Only options whose value matches change their flag; the rest
                                    // keep the same instance.
                                    scope.copy(isSelected = action.isSelected)
                                } else {
                                    scope
                                }
                            })
                        },
                        resetSelectedOptionsScrollPosition = action.isSelected
                    )
                }
                // Saved after the update so a recreated view model can restore this selection in
                // init.
                savedStateHandle["key.searchable_multi_select_state"] = uiState.value
            }
            is Action.FilterBubbleOptionDeselect -> {
                // Has the same effect as deselecting in FilterOptionSelect, but it is keyed by
                // value alone and does not touch the scroll-reset flag.
                uiState.update { state ->
                    state.copy(
                        selectedOptions = state.selectedOptions.filter { it.value != action.value },
                        filteredOptionGroups = state.filteredOptionGroups.map { scopeGroup ->
                            scopeGroup.copy(options = scopeGroup.options.map { scope ->
                                if (scope.value == action.value) {
                                    scope.copy(isSelected = false)
                                } else {
                                    scope
                                }
                            })
                        }
                    )
                }
                savedStateHandle["key.searchable_multi_select_state"] = uiState.value
            }
            Action.ClearAllClick -> {
                // Clears every selection and unchecks every option that is currently listed,
                // whatever group it is in.
                uiState.update { state ->
                    state.copy(
                        selectedOptions = emptyList(),
                        filteredOptionGroups = state.filteredOptionGroups.map { scopeGroup ->
                            scopeGroup.copy(options = scopeGroup.options.map { scope ->
                                scope.copy(isSelected = false)
                            })
                        }
                    )
                }
                savedStateHandle["key.searchable_multi_select_state"] = uiState.value
            }
            // Returns a copy of the incoming filter in which only selectedOptions is replaced; the
            // other fields keep their argument values.
            Action.ButtonGroup.ApplyClick -> {
                navigationEvents.emit(
                    GoBackWithResult2(
                        GoBackResultValue(
                            filterParams.filter.copy(selectedOptions = uiState.value.selectedOptions)
                        )
                    )
                )
            }
            // The UI sends this once it has handled resetSelectedOptionsScrollPosition, so the
            // reset is not applied again on the next collection.
            Action.MarkResetScrollPositionDone -> {
                uiState.update {
                    it.copy(resetSelectedOptionsScrollPosition = false)
                }
            }

            // Clears the flag set after a successful search in the same way, once the option list
            // has been reset.
            Action.MarkResetOptionsScrollPositionDone -> {
                uiState.update {
                    it.copy(resetOptionsScrollPosition = false)
                }
            }
        }
    }

    /**
     * Every user or UI signal the screen sends in; handleAction must cover each one.
     */
    sealed interface Action {
        data class FilterOptionsByTerm(val term: String) : Action

        data class FilterOptionSelect(val item: MultiSelectFilterOption2, val isSelected: Boolean) : Action

        data class FilterBubbleOptionDeselect(val value: String) : Action

        data object ClearAllClick : Action

        data object MarkResetScrollPositionDone : Action

        data object MarkResetOptionsScrollPositionDone : Action

        /**
         * ApplyClick implements both this and Action, so it counts as an Action inside
         * handleAction while staying grouped under the buttons.
         */
        sealed interface ButtonGroup {
            data object ApplyClick : Action, ButtonGroup
        }
    }

}
