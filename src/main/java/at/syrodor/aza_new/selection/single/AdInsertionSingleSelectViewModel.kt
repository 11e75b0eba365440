/*
 * Holds the single-select sheet state and turns user actions into state changes and one outgoing
 * result event. The init block builds the full state from the arguments, search narrows
 * visibleOptionGroups from the untouched optionGroups, and selection marks options and emits a
 * ResultEvent that an adapter such as ModalResultHandler must store and act on.
 */
package at.syrodor.aza_new.selection.single

import android.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.AdInsertionSingleSelectArguments
import unnamed.AdInsertionSingleSelectResult
import unnamed.AdInsertionSingleSelectScreenState
import unnamed.FilterModel2
import unnamed.ListItemSource
import unnamed.ListStateStore
import unnamed.ScopeContexts
import unnamed.Option
import unnamed.OptionGroup
import unnamed.SingleSelectEvent
import unnamed.SingleSelectEvent.ResultEvent

/**
 * Pure internal emitter: final selection is represented only as an internal
 * event and must be handled by a modal/integration-specific result adapter.
 */
class AdInsertionSingleSelectViewModel(
    val arguments: AdInsertionSingleSelectArguments,
    val store: ListItemSource,
    scopeContexts: ScopeContexts
) : BaseViewModel<AdInsertionSingleSelectViewModel.Action>(scopeContexts) {

    /**
     * The only two inputs: a value picked by the user, and the current search text.
     */
    sealed interface Action {
        data class OptionSelect(val value: String) : Action
        data class SearchTermChange(val term: String) : Action
    }

    /**
     * The store must be a ListStateStore, otherwise construction throws ClassCastException; the
     * view model writes straight into that store's state.
     */
    val viewState: MutableStateFlow<AdInsertionSingleSelectScreenState> = (store as ListStateStore).state
    /**
     * With no replay or buffer, emit suspends until every current subscriber takes the event, and
     * an event emitted while nobody collects is lost.
     */
    val viewEventFlow = MutableSharedFlow<SingleSelectEvent>()

    override suspend fun handleAction(action: Action) {
        when (action) {
            is Action.SearchTermChange -> {
                val term = action.term
                viewState.update { state ->
                    var visibleGroups = state.optionGroups
                    // A blank term, including one of only spaces, restores the full list; matching
                    // below uses the trimmed term, while searchTerm keeps the text as typed.
                    if (!term.isBlank()) {
                        visibleGroups = ListStateStore.withStartIndices(
                            visibleGroups.mapNotNull { group ->
                                if (group.excludeInSearch) {
                                    null
                                } else {
                                    // Case-insensitive substring match, and options with isOther
                                    // set survive every search; for example, " red " keeps a "Dark
                                    // Red" option but removes a group holding only "Blue".
                                    val matchingOptions = group.options.filter { option ->
                                        option.label.contains(term.trim(), ignoreCase = true) ||
                                            option.isOther == true
                                    }
                                    // Groups left with no options are removed, so an empty result
                                    // is an empty list.
                                    if (matchingOptions.isEmpty()) null else group.copy(options = matchingOptions)
                                }
                            }
                        )
                    }
                    // For example, two visible groups of 3 and 2 options give visibleOptionCount
                    // 5; the no-result view appears only when a filter is configured, the term is
                    // non-blank and no group remains.
                    state.copy(
                        searchTerm = term,
                        visibleOptionGroups = visibleGroups,
                        visibleOptionCount = visibleGroups.sumOf { it.options.size },
                        isNoResultVisible = state.filter != null && !term.isBlank() && visibleGroups.isEmpty()
                    )
                }
            }

            is Action.OptionSelect -> {
                val value = action.value
                // Every visible option whose value equals the chosen one is marked selected and
                // all others are cleared, so duplicate values would all appear selected.
                viewState.update { state ->
                    state.copy(
                        visibleOptionGroups = state.visibleOptionGroups.map { group ->
                            group.copy(
                                options = group.options.map { option ->
                                    option.copy(isSelected = option.value == value)
                                }
                            )
                        }
                    )
                }
                // The result carries the field key, the chosen value and the dismissAfterSelection
                // flag, and is sent under the argument's resultKey.
                val result = AdInsertionSingleSelectResult(
                    fieldKey = arguments.fieldKey,
                    value = value,
                    dismissBottomSheets = arguments.dismissAfterSelection
                )
                // Emitted after the state update, so the selection is already visible when an
                // adapter reacts.
                viewEventFlow.emit(
                    ResultEvent(
                        modalResultKey = arguments.resultKey,
                        result = result
                    )
                )
            }
        }
    }

    /**
     * This block runs after viewState is initialized, because it is declared below it; the update
     * ignores the previous state and replaces it entirely.
     */
    init {
        // Build the initial state from static arguments.
        viewState.update {
            // Each group starts with optionIndexOffset 0 and the whole list then goes through
            // withStartIndices, the same step that search applies.
            val optionGroups = ListStateStore.withStartIndices(
                arguments.optionGroups.map { group ->
                    OptionGroup(
                        label = group.label,
                        options = group.options.map { option ->
                            Option(
                                option.value,
                                option.label,
                                option.isSelected,
                                // Colors that cannot be parsed are skipped.
                                option.hexCodes.mapNotNull { color ->
                                    runCatching { ComposeColor(Color.parseColor(color)) }.getOrNull()
                                },
                                option.isOther
                            )
                        },
                        optionIndexOffset = 0,
                        excludeInSearch = group.excludeInSearch
                    )
                }
            )
            // Initially everything is visible, the search term is empty and the no-result view is
            // hidden; filter stays null when the arguments have none, which also keeps the
            // no-result view off during search.
            AdInsertionSingleSelectScreenState(
                title = arguments.title,
                searchTerm = "",
                optionGroups = optionGroups,
                visibleOptionGroups = optionGroups,
                visibleOptionCount = optionGroups.sumOf { it.options.size },
                isNoResultVisible = false,
                filter = arguments.filter?.run {
                    FilterModel2(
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
