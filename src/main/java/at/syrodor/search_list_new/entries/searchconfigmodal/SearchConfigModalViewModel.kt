/*
 * Builds the screen state for the category modal and turns user actions into state changes or
 * one-shot events. The state lives in the flow of the injected ModalStateHolder. On creation it is
 * either restored from SavedStateHandle or derived from the filter in the arguments. A segment
 * pick updates that shared state and saves it for later restoration. A category pick emits an
 * event on actionFlow for the host to handle.
 */
package at.syrodor.search_list_new.entries.searchconfigmodal

import androidx.lifecycle.SavedStateHandle
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import unnamed.CategoryResult
import unnamed.Dismissed
import unnamed.ModalEvent
import unnamed.ModalStateHolder
import unnamed.ScopeContexts
import unnamed.SearchConfigModalAction
import unnamed.SearchConfigModalArguments
import unnamed.SearchConfigModalResult
import unnamed.SearchConfigModalScreenState

class SearchConfigModalViewModel(
    scopeContexts: ScopeContexts,
    val savedStateHandle: SavedStateHandle,
    val stateHolder: ModalStateHolder,
    val modalConfig: SearchConfigModalArguments,
) : BaseViewModel<SearchConfigModalAction>(scopeContexts) {

    /**
     * This is the holder's flow, so updates through stateFlow and through stateHolder.stateFlow
     * change the same state.
     */
    val stateFlow: MutableStateFlow<SearchConfigModalScreenState>
    /**
     * With no replay or buffer, emit waits for active collectors, and an event emitted while
     * nobody collects is lost.
     */
    val actionFlow: MutableSharedFlow<ModalEvent> = MutableSharedFlow()

    init {
        // Saved state is only written after a segment pick, and when present it replaces the state
        // built from the arguments.
        val savedUiState = savedStateHandle.get<SearchConfigModalScreenState>("key.category_modal_state")
        if (savedUiState != null) {
            stateFlow = stateHolder.stateFlow
            stateFlow.update {
                savedUiState
            }
        } else {
            stateFlow = stateHolder.stateFlow
            stateFlow.update { old ->
                val filterState = modalConfig.filter

                val segmentTitles = filterState.segmentOptions.map { it.label }
                // These are the first segment's options, or an empty list when there are no
                // segments.
                val options =
                    filterState.segmentOptions
                        .firstOrNull()
                        ?.options
                        .orEmpty()

                // The last segment containing the selected option wins; otherwise the first segment is used
                val selectedSegment =
                    filterState.segmentOptions
                        .mapIndexedNotNull { index, segment ->
                            index.takeIf {
                                segment.options.any {
                                    it.id == filterState.selectedOption.id
                                }
                            }?.let { index to segment.options }
                        }.let { applicableSegments ->
                            applicableSegments.lastOrNull() ?: (0 to options)
                        }

                with(old) {
                    // The arguments are positional, so their order must match the state class's
                    // constructor parameters.
                    copy(
                        filterState.overview,
                        filterState.selectedOption,
                        selectedSegment.first,
                        segmentTitles,
                        selectedSegment.second,
                        filterState.sectionOptions,
                    )
                }
            }
        }
    }

    override suspend fun handleAction(action: SearchConfigModalAction) {
        val filter = modalConfig.filter

        when (action) {
            is CategorySelect -> {
                // The check is against the selection passed in the arguments, not the current
                // state. Re-picking it closes the modal without a result.
                if (filter.selectedOption.id == action.option.id) {
                    actionFlow.emit(Dismissed)
                } else {
                    actionFlow.emit(CategoryResult(SearchConfigModalResult(action.option)))
                }
            }
            is SegmentSelect -> {
                val selectedSegmentIndex = action.index
                val selectableOptions =
                    filter.segmentOptions.getOrNull(
                        selectedSegmentIndex,
                    )?.options.orEmpty()
                stateHolder.stateFlow.update { old ->
                    old.copy(
                        selectedLabelIndex = selectedSegmentIndex,
                        segmentOptions = selectableOptions,
                    )
                }

                // The state is saved after the update, so a recreated view model takes the restore
                // branch and shows this segment.
                savedStateHandle["key.category_modal_state"] = stateHolder.stateFlow.value
            }
        }
    }
}
