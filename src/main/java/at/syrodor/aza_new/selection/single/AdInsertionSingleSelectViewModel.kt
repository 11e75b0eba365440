package at.syrodor.aza_new.selection.single

import android.graphics.Color
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.AdInsertionSingleSelectArguments
import unnamed.AdInsertionSingleSelectResult
import unnamed.AdInsertionSingleSelectScreenState
import unnamed.Color2
import unnamed.FilterTexts
import unnamed.ListItemSource
import unnamed.ListStateStore
import unnamed.ResultEvent
import unnamed.ScopeContexts
import unnamed.SelectableGroup
import unnamed.SingleSelectEvent
import unnamed.SingleSelectOption

/**
 * Pure internal emitter: final selection is represented only as an internal
 * event and must be handled by a modal/integration-specific result adapter.
 */
class AdInsertionSingleSelectViewModel(
    val arguments: AdInsertionSingleSelectArguments,
    val store: ListItemSource,
    scopeContexts: ScopeContexts
) : BaseViewModel<AdInsertionSingleSelectViewModel.Action>(scopeContexts) {

    sealed interface Action {
        data class OptionSelect(val value: String) : Action
        data class SearchTermChange(val term: String) : Action
    }

    /**
     * The cast requires store to be a ListStateStore; this view model shares its state flow rather
     * than owning a copy.
     */
    val viewState: MutableStateFlow<AdInsertionSingleSelectScreenState> = (store as ListStateStore).state
    /**
     * No replay and no buffer: emit suspends until collectors take the event, and events sent with
     * no collector are lost.
     */
    val viewEventFlow = MutableSharedFlow<SingleSelectEvent>()

    override suspend fun handleAction(action: Action) {
        when (action) {
            is Action.SearchTermChange -> {
                val term = action.term
                viewState.update { state ->
                    var visibleGroups = state.optionGroups
                    // A blank or whitespace-only term restores all groups unfiltered.
                    if (!term.isBlank()) {
                        visibleGroups = ListStateStore.indexGroups(
                            visibleGroups.mapNotNull { group ->
                                if (group.hideWhenSearching) {
                                    null
                                } else {
                                    // Matching is case-insensitive on the trimmed term; options
                                    // flagged always-visible stay regardless of the term.
                                    val matchingOptions = group.items.filter { option ->
                                        option.label.contains(term.trim(), ignoreCase = true) ||
                                            option.isAlwaysVisible == true
                                    }
                                    // Groups with no remaining options are dropped so no empty
                                    // headers are shown.
                                    if (matchingOptions.isEmpty()) null else group.copy(items = matchingOptions)
                                }
                            }
                        )
                    }
                    // searchTerm keeps the untrimmed input. Example: two groups with 3 and 2
                    // matches give visibleOptionCount 5.
                    state.copy(
                        searchTerm = term,
                        visibleOptionGroups = visibleGroups,
                        visibleOptionCount = visibleGroups.sumOf { it.items.size },
                        isNoResultVisible = state.filter != null && !term.isBlank() && visibleGroups.isEmpty()
                    )
                }
            }

            is Action.OptionSelect -> {
                // Selection updates only visible groups; optionGroups keeps its original
                // isSelected flags, so clearing the search shows the initial selection again.
                val value = action.value
                viewState.update { state ->
                    state.copy(
                        visibleOptionGroups = state.visibleOptionGroups.map { group ->
                            group.copy(
                                items = group.items.map { option ->
                                    option.copy(isSelected = option.id == value)
                                }
                            )
                        }
                    )
                }
                // The result carries the dismiss flag so the receiver knows whether the sheet
                // closed.
                val result = AdInsertionSingleSelectResult(
                    fieldKey = arguments.fieldKey,
                    selectedId = value,
                    dismissBottomSheet = arguments.dismissBottomSheet
                )
                viewEventFlow.emit(
                    ResultEvent(
                        modalResultKey = arguments.modalResultKey,
                        result = result
                    )
                )
            }
        }
    }

    /**
     * Overwrites whatever the shared store held with state built from the arguments.
     */
    init {
        // Build the initial state from static arguments.
        viewState.update {
            // Groups start with index 0 and indexGroups assigns their final positions; filtered
            // results are re-indexed the same way.
            val optionGroups = ListStateStore.indexGroups(
                arguments.optionGroups.map { group ->
                    SelectableGroup(
                        0,
                        group.title,
                        group.options.map { option ->
                            SingleSelectOption(
                                option.id,
                                option.label,
                                option.isSelected,
                                // Colors that cannot be parsed are skipped.
                                option.colors.mapNotNull { color ->
                                    runCatching { Color2(Color.parseColor(color).toLong() shl 32) }.getOrNull()
                                },
                                option.isAlwaysVisible
                            )
                        },
                        group.hideWhenSearching
                    )
                }
            )
            // Initially every option is visible and no search term is set, so the no-result view
            // is hidden.
            AdInsertionSingleSelectScreenState(
                dialogTitle = arguments.title,
                searchTerm = "",
                optionGroups = optionGroups,
                visibleOptionGroups = optionGroups,
                visibleOptionCount = optionGroups.sumOf { it.items.size },
                isNoResultVisible = false,
                filter = arguments.filter?.run {
                    // filter is null when the arguments carry no filter, which also keeps the
                    // no-result view disabled.
                    FilterTexts(
                        placeholder = placeholder,
                        emptyStateTitle = emptyStateTitle,
                        emptyStateBody = emptyStateBody,
                        emptyStateButtonLabel = emptyStateButtonLabel
                    )
                }
            )
        }
    }
}
