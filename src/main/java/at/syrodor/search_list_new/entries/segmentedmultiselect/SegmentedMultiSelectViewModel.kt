/*
 * Holds the state of a segmented multi-select filter screen and changes it in response to actions
 * passed to handleAction. The state lives in the holder's state flow, exposed as uiState, and each
 * selection change writes a copy to the SavedStateHandle so that init can restore it, rebuilding
 * image configs and the apply button. Apply compares selected values with the filter from the
 * screen arguments and emits either a result or a dismiss on effectChannel. A banner tap records a
 * pending personalization flag; on resume that flag sends a refresh request through eventFlow, and
 * FilterRefreshed then reloads the options, keeping the segment index when it is still valid.
 */
package at.syrodor.search_list_new.entries.segmentedmultiselect

import at.syrodor.data.repositories.user.UserCredentialRepository
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.widgets.ui.renderer.WidgetActionMapper
import at.syrodor.widgets.ui.renderer.WidgetNavigationAction
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.Dismiss
import unnamed.FilterMapper2
import unnamed.GoBackWithResult4
import unnamed.ModalEvent
import unnamed.RefreshRequested
import unnamed.NavigateTo
import unnamed.PersonalizationUnavailable
import androidx.lifecycle.SavedStateHandle
import unnamed.ScopeContexts
import unnamed.SegmentedMultiSelectAction
import unnamed.SegmentedMultiSelectArguments
import unnamed.SegmentedMultiSelectEffect
import unnamed.SegmentedMultiSelectFilterState
import unnamed.SegmentedMultiSelectFilterSegmentState
import unnamed.SegmentedMultiSelectResult
import unnamed.SegmentedMultiSelectScreenState
import unnamed.SegmentedMultiSelectStateHolder
import unnamed.SegmentedMultiSelectStateSource
import unnamed.SegmentedMultiSelectableFilterOptionState

class SegmentedMultiSelectViewModel(
    dispatchers: ScopeContexts,
    private val savedStateHandle: SavedStateHandle,
    private val stateHolder: SegmentedMultiSelectStateSource,
    private val screenParams: SegmentedMultiSelectArguments,
    private val userRepository: UserCredentialRepository,
    private val filterMapper: FilterMapper2,
) : BaseViewModel<SegmentedMultiSelectAction>(dispatchers) {

    /**
     * The injected source is cast on each access, so a source that is not a
     * SegmentedMultiSelectStateHolder throws ClassCastException, already during construction
     * because uiState reads it.
     */
    private val holder: SegmentedMultiSelectStateHolder
        get() = stateHolder as SegmentedMultiSelectStateHolder

    /**
     * This is the same flow object as holder.state, so updates made here and updates made by
     * holder methods change one shared state.
     */
    val uiState: MutableStateFlow<SegmentedMultiSelectScreenState> = holder.state

    /**
     * It has no replay and no extra buffer, so emit waits for active collectors, and an effect
     * emitted while nothing collects is dropped.
     */
    val effectChannel = MutableSharedFlow<SegmentedMultiSelectEffect>()

    /**
     * With a buffer of one, a trySend while an undelivered event is still buffered fails, so
     * repeated resumes do not queue duplicate refresh requests.
     */
    private val eventChannel = Channel<ModalEvent>(1)
    val eventFlow: Flow<ModalEvent> = eventChannel.receiveAsFlow()

    companion object {
        // Saved-state key for the whole screen state, written after each segment or selection
        // change and after an applied refresh.
        private const val KEY_STATE = "key.segmented_multi_select_state"
        // True only between a banner tap that navigates to personalization settings and the
        // FilterRefreshed that consumes it; any other banner destination writes false.
        private const val KEY_PERSONALIZATION_PENDING = "key.segmented_multi_select_personalization_pending"

        // Gathers the values of selected options across all segments into a set, so order and
        // repeats do not matter; for example, segments selecting [a, b] and [b] give {a, b}.
        private fun List<SegmentedMultiSelectFilterSegmentState>.selectedValues(): Set<String> =
            flatMap { segment -> segment.options.filter { it.isSelected }.map { it.value } }.toSet()
    }

    init {
        // A stored state takes priority over the arguments; the arguments' filter seeds the holder
        // only when nothing was saved.
        val savedState = savedStateHandle.get<SegmentedMultiSelectScreenState>(KEY_STATE)
        if (savedState != null) {
            uiState.update {
                // Options and chips are remapped only when some option has an image model;
                // otherwise they are kept exactly as saved.
                val hasOptionImages = savedState.segments.any { segment ->
                    segment.options.any { option -> option.imageModel != null }
                }
                // Image configs are rebuilt from the image models of the restored state
                fun SegmentedMultiSelectableFilterOptionState.withImage() = copy(
                    imageConfig = imageModel?.let { holder.toImageConfig(it) },
                )
                if (hasOptionImages) {
                    // Chips in selectedOptions get the same image rebuild as the segment options,
                    // so both views of an option stay consistent.
                    savedState.copy(
                        segments = savedState.segments.map { segment ->
                            segment.copy(options = segment.options.map { it.withImage() })
                        },
                        selectedOptions = savedState.selectedOptions.map { it.withImage() },
                        topBanner = holder.withResolvedImage(savedState.topBanner),
                        applyButton = holder.createApplyButton(),
                    )
                } else {
                    // The banner image and the apply button are rebuilt through the holder in both
                    // branches; only the option remapping is skipped.
                    savedState.copy(
                        topBanner = holder.withResolvedImage(savedState.topBanner),
                        applyButton = holder.createApplyButton(),
                    )
                }
            }
        } else {
            val filter = screenParams.filter
            // On a fresh start the holder builds the state from the arguments' title, segments and
            // banner, and nothing is saved until the first change.
            holder.updateOptions(filter.overview.title, filter.segments, filter.topBanner)
        }
    }

    override suspend fun handleAction(action: SegmentedMultiSelectAction) {
        when (action) {
            is SegmentChange -> {
                // An index of -1 or below is ignored and nothing is saved; no upper-bound check is
                // made here.
                if (action.index > -1) {
                    holder.setSelectedIndex(action.index)
                    // The state is read after setSelectedIndex, so the saved copy includes the new
                    // index.
                    savedStateHandle[KEY_STATE] = holder.state.value
                }
            }

            is ChipDeselect -> {
                // Options are matched by value across all segments, so a value that appears in
                // several segments is cleared in each of them.
                uiState.update { current ->
                    val updated = current.segments.map { segment ->
                        segment.copy(
                            options = segment.options.map { option ->
                                if (option.value == action.value) {
                                    option.copy(isSelected = false)
                                } else {
                                    option
                                }
                            },
                        )
                    }
                    current.copy(
                        segments = updated,
                        selectedOptionsCount = SegmentedMultiSelectStateHolder.countUniqueSelectedOptions(updated),
                        selectedOptions = current.selectedOptions.filterNot { it.value == action.value },
                    )
                }
                savedStateHandle[KEY_STATE] = uiState.value
            }

            is OptionSelect -> {
                // Only the currently selected segment is changed, so the same value in other
                // segments keeps its state, unlike in ChipDeselect.
                uiState.update { current ->
                    val updatedSegments = current.segments.mapIndexed { index, segment ->
                        if (index == current.selectedSegmentIndex) {
                            segment.copy(
                                options = segment.options.map { option ->
                                    if (option.value == action.item.value) {
                                        option.copy(isSelected = action.isSelected)
                                    } else {
                                        option
                                    }
                                },
                            )
                        } else {
                            segment
                        }
                    }
                    // resetSelectedOptionsScrollPosition is raised only on select and stays raised
                    // until MarkResetScrollPositionDone lowers it.
                    current.copy(
                        segments = updatedSegments,
                        selectedOptionsCount = SegmentedMultiSelectStateHolder.countUniqueSelectedOptions(updatedSegments),
                        selectedOptions = if (action.isSelected) {
                            // Selecting puts the chip first and drops any older copy; for example,
                            // chips [b, c] followed by selecting c give [c, b].
                            buildList {
                                add(action.item.copy(isSelected = true))
                                addAll(current.selectedOptions.filterNot { it.value == action.item.value })
                            }
                        } else {
                            // Deselecting only removes the chip by value.
                            current.selectedOptions.filterNot { it.value == action.item.value }
                        },
                        resetSelectedOptionsScrollPosition = action.isSelected,
                    )
                }
                savedStateHandle[KEY_STATE] = uiState.value
            }

            ApplyClick -> {
                val currentFilter = screenParams.filter
                // A result is only returned when the selected values differ from the initial filter
                if (currentFilter.segments.selectedValues() != uiState.value.segments.selectedValues()) {
                    // The result keeps every other field of the argument filter and replaces only
                    // the segments with the current ones.
                    val newFilter = currentFilter.copy(segments = uiState.value.segments)
                    effectChannel.emit(GoBackWithResult4(SegmentedMultiSelectResult(newFilter)))
                } else {
                    // Equal sets end here even if options were switched back and forth, for
                    // example {a} to {a, b} and back to {a}.
                    effectChannel.emit(Dismiss)
                }
            }

            ClearClick -> {
                // Every option in every segment is cleared; the count is still recomputed by the
                // helper rather than set to zero.
                uiState.update { current ->
                    val clearedSegments = current.segments.map { segment ->
                        segment.copy(
                            options = segment.options.map { option -> option.copy(isSelected = false) },
                        )
                    }
                    current.copy(
                        segments = clearedSegments,
                        selectedOptionsCount = SegmentedMultiSelectStateHolder.countUniqueSelectedOptions(clearedSegments),
                        selectedOptions = emptyList(),
                    )
                }
                savedStateHandle[KEY_STATE] = uiState.value
            }

            MarkResetScrollPositionDone -> {
                // This change is not written to saved state, so a restored state keeps whatever
                // flag value was last saved.
                uiState.update { it.copy(resetSelectedOptionsScrollPosition = false) }
            }

            PersonalizationBannerClick -> {
                onPersonalizationBannerClick()
            }

            ScreenResumed -> {
                // The flag is kept in saved state, so a resume after recreation still triggers the
                // refresh.
                if (savedStateHandle.get<Boolean>(KEY_PERSONALIZATION_PENDING) == true) {
                    // The result of trySend is ignored, so when the single buffer slot is full the
                    // request is dropped.
                    eventChannel.trySend(RefreshRequested)
                }
            }

            is FilterRefreshed -> {
                // Refreshes count only while a personalization return is pending, and the flag is
                // cleared first so later refreshes are ignored.
                if (savedStateHandle.get<Boolean>(KEY_PERSONALIZATION_PENDING) == true) {
                    savedStateHandle[KEY_PERSONALIZATION_PENDING] = false
                    // The cast throws ClassCastException if the mapper returns a different filter
                    // state type.
                    val refreshed = filterMapper.transform(action.filter) as SegmentedMultiSelectFilterState
                    // The index is read before updateOptions replaces the state, so the user's
                    // previous segment is still known afterwards.
                    val currentIndex = uiState.value.selectedSegmentIndex
                    holder.updateOptions(
                        title = refreshed.overview.title,
                        segments = refreshed.segments,
                        topBanner = refreshed.topBanner,
                    )
                    // The index is restored only if the refreshed filter still has it; for
                    // example, index 2 with only 2 segments is not restored.
                    if (currentIndex in refreshed.segments.indices) {
                        holder.setSelectedIndex(currentIndex)
                    }
                    savedStateHandle[KEY_STATE] = holder.state.value
                }
            }
        }
    }

    private suspend fun onPersonalizationBannerClick() {
        // The banner comes from the argument filter, not from uiState; with no tap action, nothing
        // happens.
        val onTapAction = screenParams.filter.topBanner?.onTapAction ?: return
        val navigationAction: WidgetNavigationAction = WidgetActionMapper.toNavigationAction(onTapAction)

        // Login is checked after the action is mapped; a logged-out user gets
        // PersonalizationUnavailable, and the pending flag is left untouched.
        val isLoggedIn = userRepository.isUserAuthenticated()
        if (!isLoggedIn) {
            effectChannel.emit(PersonalizationUnavailable)
            return
        }

        // The flag is set before the navigation effect is emitted; any other destination writes
        // false, which cancels an earlier pending refresh.
        savedStateHandle[KEY_PERSONALIZATION_PENDING] =
            navigationAction is WidgetNavigationAction.PersonalizationSettings
        effectChannel.emit(NavigateTo(navigationAction))
    }
}
