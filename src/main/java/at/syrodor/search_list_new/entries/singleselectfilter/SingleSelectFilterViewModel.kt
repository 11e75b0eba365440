/*
 * Holds the state of a single-select filter modal. On creation the state is filled from a saved
 * snapshot if one exists, and otherwise from the filter in the arguments. Two actions then change
 * the selection. Each action that changes it writes the new state to SavedStateHandle and emits
 * GoBackWithResult with an updated copy of the argument filter. The host turns that event into a
 * stored result and closes the modal.
 */
package at.syrodor.search_list_new.entries.singleselectfilter

import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import unnamed.GoBackWithResult
import unnamed.NavigationCommand2
import unnamed.ScopeContexts
import unnamed.SingleSelectFilterArguments
import unnamed.SingleSelectFilterOptionState
import unnamed.SingleSelectFilterResult
import unnamed.SingleSelectFilterScreenState
import unnamed.SingleSelectFilterStateHolder

class SingleSelectFilterViewModel(
    contexts: ScopeContexts,
    val args: SingleSelectFilterArguments,
    val savedState: SavedStateHandle,
    val stateHolder: SingleSelectFilterStateHolder,
) : BaseViewModel<SingleSelectFilterViewModel.Action>(contexts) {
    val state = stateHolder.state
    val events = MutableSharedFlow<NavigationCommand2>()

    init {
        // A saved snapshot takes precedence over the arguments, so a restored screen keeps its
        // last selection.
        val savedMenuState =
            savedState.get<SingleSelectFilterScreenState>(SINGLE_SELECT_FILTER_MODAL_STATE_KEY)
        if (savedMenuState != null) {
            state.update { savedMenuState }
        } else {
            state.update {
                it.copy(
                    title = args.filter.overview.title,
                    optionGroups = args.filter.optionGroups,
                    selectedValue = args.filter.selectedValue,
                )
            }
        }
    }

    override suspend fun handleAction(action: Action) {
        when (action) {
            // Clearing only acts when something is selected. With no selection, nothing is saved
            // or emitted and the modal stays open.
            Action.ClearClick ->
                if (state.value.selectedValue != null) {
                    state.update { it.copy(selectedValue = null) }
                    // This runs after the update, so the snapshot already holds the cleared
                    // selection.
                    savedState[SINGLE_SELECT_FILTER_MODAL_STATE_KEY] = state.value
                    val updatedFilter = args.filter.copy(
                        selectedValue = null
                    )

                    events.emit(GoBackWithResult(SingleSelectFilterResult(filter = updatedFilter)))
                }

            is Action.OptionSelect -> {
                // Tapping the option that is already selected does nothing. For example, if "a" is
                // selected, tapping "a" again emits no event.
                if (state.value.selectedValue != action.option.value) {
                    state.update { it.copy(selectedValue = action.option.value) }
                    savedState[SINGLE_SELECT_FILTER_MODAL_STATE_KEY] = state.value
                    // The result is built from the argument filter, not from screen state. It
                    // takes both the value and the label of the chosen option.
                    val updatedFilter = args.filter.copy(
                        overview = args.filter.overview.copy(selectedOptionLabel = action.option.label),
                        selectedValue = action.option.value
                    )

                    events.emit(
                        GoBackWithResult(
                            SingleSelectFilterResult(
                                filter = updatedFilter
                            )
                        )
                    )
                }

            }
        }
    }

    /**
     * User actions handled by handleAction.
     */
    sealed interface Action {
        data object ClearClick : Action

        data class OptionSelect(
            val option: SingleSelectFilterOptionState
        ) : Action
    }
}

/**
 * Key for the SavedStateHandle snapshot that init reads back.
 */
internal const val SINGLE_SELECT_FILTER_MODAL_STATE_KEY = "key.single_select_filter_modal_state"
