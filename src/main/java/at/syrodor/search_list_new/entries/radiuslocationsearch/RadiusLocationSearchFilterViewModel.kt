/*
 * Drives a location search screen with a radius slider. Typing fetches location suggestions.
 * Picking one merges the choice into a filter container, builds a search URL and starts a live
 * search whose response can refresh the slider. Applying emits the chosen option and radius as a
 * result. UI state lives in the state holder's uiState flow, and most changes are copied into
 * SavedStateHandle under one key so init can restore them. Two cancellable jobs keep only the
 * latest suggestion request and the latest live search running. currentSearchResult is the working
 * container, and originalSearchResult is what it falls back to.
 */
package at.syrodor.search_list_new.entries.radiuslocationsearch

import androidx.compose.material3.SnackbarDuration
import androidx.lifecycle.SavedStateHandle
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.search_list_new.util.SearchUrlBuilder
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import unnamed.ConnectSuccess
import unnamed.FailureResult2
import unnamed.FilterContainerModel
import unnamed.FilterGroupModel
import unnamed.FilterMerger
import unnamed.FilterSearchResult
import unnamed.LocationSubmitter
import unnamed.RadiusLocationSearchFilterModel
import unnamed.RadiusLocationSearchFilterResult
import unnamed.RadiusLocationSearchFilterScreenState
import unnamed.RadiusLocationSearchFilterState
import unnamed.RadiusLocationSelectedOptionState
import unnamed.RadiusLocationSuggestionOptionState
import unnamed.RadiusLocationSuggestionPrefillActionState
import unnamed.ResultSorter
import unnamed.ScopeContexts
import unnamed.SearchRadiusViewModel
import unnamed.SegmentedFilterModel
import unnamed.SnackbarMessage
import unnamed.filterContainer
import unnamed.SuggestionGroupState
import unnamed.JobsLocationSuggestionsRepository
import unnamed.KeywordSuggestionOptionGroupModel
import unnamed.RadiusLocationQueryParameterState

class RadiusLocationSearchFilterViewModel(
    scopeContexts: ScopeContexts,
    private val initialFilter: RadiusLocationSearchFilterInput,
    private val keywordSuggestionsRepository: JobsLocationSuggestionsRepository,
    private val urlBuilder: SearchUrlBuilder,
    private val searchResultMerger: FilterMerger,
    private val liveSearchRepository: LocationSubmitter,
    private val radiusLocationResolver: ResultSorter,
    private val stateHolder: SearchRadiusViewModel,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<RadiusLocationSearchFilterViewModel.Action>(scopeContexts) {
    /**
     * This is the holder's own flow, so updates made here and through stateHolder.uiState in
     * triggerLiveSearch act on the same state.
     */
    val state = stateHolder.uiState

    /**
     * Runs the suggestion lookup for a term. It is cancelled by a new term, a selection or a
     * clear, so an older term cannot publish suggestion groups.
     */
    private var searchJob: Job? = null
    /**
     * Runs the live search after a selection. It is cancelled before a newer one starts and on
     * clear, but not by typing or radius changes.
     */
    private var liveSearchJob: Job? = null
    /**
     * Container that selections are merged into. If it is null, selecting an option updates the
     * screen state but never builds a URL or starts a live search.
     */
    private var currentSearchResult: FilterContainerModel? = initialFilter.filterContainer
    /**
     * Baseline restored on clear or on a failed live search. Only a successful live search with a
     * container replaces it, so after one, clearing returns to that response and not to the
     * initial input.
     */
    private var originalSearchResult: FilterContainerModel? = initialFilter.filterContainer

    /**
     * Emitted only on ApplyClick. With the default MutableSharedFlow (no replay, no buffer), an
     * event emitted while nothing collects is lost.
     */
    val applyEvents = MutableSharedFlow<RadiusLocationSearchFilterApplyEvent>()

    /**
     * Carries FilterUpdated after suggestions arrive or a live search succeeds, and Snackbar
     * messages on failures.
     */
    val uiEvents = MutableSharedFlow<RadiusLocationSearchFilterScreenEvent>()

    init {
        // 1. Prüfen, ob wir gespeicherten State im Handle haben
        val saved = savedStateHandle.get<RadiusLocationSearchFilterScreenState>(KEY_SCREEN_STATE)

        // A saved state replaces the current value entirely, ignoring what the holder started
        // with, and still goes through withRadiusLabel like every update here.
        if (saved != null) {
            state.update { with(stateHolder) { saved.withRadiusLabel() } }
        } else {
            // 2. Erstinitialisierung
            val f = initialFilter.filterState

            // First start: the search term is prefilled from the selected option's label, or empty
            // without one. Nothing is written to the handle until the first action.
            state.update {
                with(stateHolder) {
                    it.copy(
                        title = f.overview.title,
                        searchTerm = f.selectedOption?.label.orEmpty(),
                        searchFieldPlaceholder = f.searchField.placeholder,
                        searchFieldResetButton = f.searchField.resetButton,
                        selectedOption = f.selectedOption,
                        suggestionGroups = emptyList(),
                        radiusSlider = f.radiusSlider,
                        isSliderLoading = false,
                    ).withRadiusLabel()
                }
            }
        }
    }

    override suspend fun handleAction(action: Action) {
        // A null id means the location filter is not nested in a segmented section; it changes
        // both the merge below and the lookup in triggerLiveSearch.
        val sectionId = initialFilter.searchFilterId

        when (action) {
            is Action.SearchTermUpdate -> {
                val term = action.term
                searchJob?.cancel()

                // The term is written to state inside the job, then saved, before the request
                // runs.
                searchJob = launchCollect {
                    state.update { with(stateHolder) { it.copy(searchTerm = term).withRadiusLabel() } }
                    savedStateHandle[KEY_SCREEN_STATE] = state.value

                    // Suggestions always come from the initial filter's search URL, whatever has
                    // been selected since.
                    val searchUrl = initialFilter.filterState.searchField.searchUrl
                    // Only KeywordSuggestionOptionGroupModel groups are kept; other group types
                    // are dropped. Each option keeps its query parameters, null prefill actions
                    // and icons stay null, and icon URLs are resolved through the holder's image
                    // lookup. On failure the old groups stay and the snackbar text is empty if the
                    // error has no message.
                    keywordSuggestionsRepository.getLocationSuggestions(searchUrl, term).fold(
                        onSuccess = { response ->
                            // Funktionale Transformation ohne var oder mutableListOf
                            val groups = response.optionGroups.filterIsInstance<KeywordSuggestionOptionGroupModel>().map { g ->
                                SuggestionGroupState(
                                    title = g.title,
                                    options = g.options.map { o ->
                                        RadiusLocationSuggestionOptionState(
                                            label = o.label,
                                            displayLabel = o.searchAction.title,
                                            subLabel = o.subLabel,
                                            queryParameters = o.searchAction.queryParameters.map { q ->
                                                RadiusLocationQueryParameterState(
                                                    name = q.name,
                                                    value = q.value
                                                )
                                            },
                                            prefillAction = o.prefillAction?.let { p ->
                                                RadiusLocationSuggestionPrefillActionState(
                                                    p.title,
                                                    p.value
                                                )
                                            },
                                            icon = o.icon?.let { url ->
                                                stateHolder.imageLookup.lookup(url)
                                            },
                                            prefillIcon = o.prefillIcon?.let { url ->
                                                stateHolder.imageLookup.lookup(url)
                                            },
                                        )
                                    }.toMutableList(),
                                )
                            }

                            state.update { with(stateHolder) { it.copy(suggestionGroups = groups).withRadiusLabel() } }
                            savedStateHandle[KEY_SCREEN_STATE] = state.value
                            uiEvents.emit(RadiusLocationSearchFilterScreenEvent.FilterUpdated)
                        },
                        onFailure = { error ->
                            uiEvents.emit(
                                RadiusLocationSearchFilterScreenEvent.Snackbar(
                                    SnackbarMessage(
                                        duration = SnackbarDuration.Short,
                                        message = error.message.orEmpty()
                                    )
                                )
                            )
                        }
                    )
                }
            }

            is Action.SuggestionSelected -> {
                val opt = action.option
                // Cancelling here stops a pending lookup from refilling the suggestion list that
                // this selection empties.
                searchJob?.cancel()

                state.update {
                    with(stateHolder) {
                        it.copy(
                            searchTerm = opt.label,
                            suggestionGroups = emptyList(),
                            selectedOption = opt
                        ).withRadiusLabel()
                    }
                }
                savedStateHandle[KEY_SCREEN_STATE] = state.value

                // With a section id, each segmented filter whose id matches keeps only its
                // RadiusLocationSearchFilterModel children; all other filters pass unchanged. For
                // example, a section [keyword, radius] becomes [radius]. Without an id the base
                // container is merged as is.
                currentSearchResult?.let { base ->
                    val finalContainer = sectionId?.let { id ->
                        val updatedGroups = base.filterGroups.map { group ->
                            val updatedFilters = group.items.map { filter ->
                                // In der passenden Sektion nur die Standortfilter behalten
                                if (filter.id == id && filter is SegmentedFilterModel) {
                                    filter.copy(filters = filter.filters.filterIsInstance<RadiusLocationSearchFilterModel>())
                                } else {
                                    filter
                                }
                            }
                            FilterGroupModel(
                                items = updatedFilters,
                                title = group.title
                            )
                        }
                        base.copy(filterGroups = updatedGroups)
                    } ?: base
                    // The merge input is the initial filter state with the new option and the
                    // slider as it is now on screen.
                    val newFilterState = initialFilter.filterState.copy(
                        selectedOption = opt,
                        radiusSlider = state.value.radiusSlider
                    )
                    val updatedContainer = searchResultMerger.merge(finalContainer, newFilterState)
                    // The merged container is stored before the URL is built, so it stays current
                    // even when no URL results.
                    currentSearchResult = updatedContainer
                    // A null URL returns from handleAction: no loading flag is set, and any
                    // earlier live search keeps running.
                    val url = urlBuilder.buildUrl(updatedContainer, null) ?: return
                    // The loading flag is cleared by every success and failure path of
                    // triggerLiveSearch; if this job is cancelled by a clear, cleared() resets the
                    // flag instead.
                    radiusSliderLoading(true)
                    liveSearchJob?.cancel()
                    liveSearchJob = triggerLiveSearch(url)
                }
            }

            // Both jobs are cancelled, so no late suggestions or live search result can land on
            // the cleared screen.
            Action.ClearSelection -> {
                searchJob?.cancel()
                liveSearchJob?.cancel()

                currentSearchResult = originalSearchResult

                state.update { with(stateHolder) { it.cleared().withRadiusLabel() } }
                savedStateHandle[KEY_SCREEN_STATE] = state.value
            }

            is Action.RadiusChange -> {
                // Float.roundToInt rounds ties upward: 12.5 becomes 13 and is stored as 13.0. This
                // changes only screen state; a live search still running may later replace the
                // whole slider if it succeeds with a fresh radius.
                val rounded = action.value.roundToInt()
                state.update {
                    with(stateHolder) {
                        it.copy(
                            radiusSlider = it.radiusSlider.copy(selectedValue = rounded.toFloat())
                        ).withRadiusLabel()
                    }
                }
                savedStateHandle[KEY_SCREEN_STATE] = state.value
            }

            // The result is built from the initial filter state plus the current selection and
            // slider; currentSearchResult is not part of it.
            Action.ApplyClick -> {
                applyEvents.emit(
                    RadiusLocationSearchFilterApplyEvent(
                        RadiusLocationSearchFilterResult(
                            filter = initialFilter.filterState.copy(
                                selectedOption = state.value.selectedOption,
                                radiusSlider = state.value.radiusSlider
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * Returns the launched Job so the caller can cancel it when a newer selection or a clear
     * arrives.
     */
    private fun triggerLiveSearch(url: String) = launchCollect {
        when (val result = liveSearchRepository.submitLocation(url, null)) {
            is ConnectSuccess<*> -> {
                val payload = result.value as FilterSearchResult
                // A returned container becomes both the working container and the new baseline.
                // freshRadius is null when there is no container or no location filter matching
                // the section id and the initial filter's id.
                val freshRadius = payload.filterContainer?.let { container ->
                    currentSearchResult = container
                    originalSearchResult = container
                    val filters = container.filterGroups
                    val sectionId = initialFilter.searchFilterId


                    // Without a section id the location filter is looked up among top-level
                    // filters. With one, it is looked up only inside the matching
                    // segmented filter. Either way it must also match the id of the initial filter
                    // state, or no fresh radius is taken.
                    val targetFilter: RadiusLocationSearchFilterModel? = if (sectionId == null) {
                        filters.flatMap { it.items }
                            .filterIsInstance<RadiusLocationSearchFilterModel>()
                            .find { it.id ==  initialFilter.filterState.id }
                    } else {
                        filters.flatMap { it.items }
                            .filterIsInstance<SegmentedFilterModel>()
                            .find { it.id == sectionId }
                            ?.filters
                            ?.filterIsInstance<RadiusLocationSearchFilterModel>()
                            ?.find { it.id ==  initialFilter.filterState.id }
                    }

                    val targetLocationFilter = targetFilter

                    // The resolver builds a full filter state from the matched model, and only its
                    // slider is kept.
                    targetLocationFilter?.let { targetMatch ->
                        (radiusLocationResolver.createState(targetMatch) as RadiusLocationSearchFilterState).radiusSlider
                    }
                }

                // A fresh slider replaces the whole slider, including the selected value, and
                // turns loading off in the same update; otherwise only loading is turned off.
                if (freshRadius != null) {
                    stateHolder.uiState.update {
                        with(stateHolder) { it.copy(radiusSlider = freshRadius, isSliderLoading = false).withRadiusLabel() }
                    }
                } else {
                    radiusSliderLoading(false)
                }

                // Saved after the slider update so a restored screen sees the latest radius and
                // loading flag.
                savedStateHandle[KEY_SCREEN_STATE] = state.value
                uiEvents.emit(RadiusLocationSearchFilterScreenEvent.FilterUpdated)
            }
            is FailureResult2 -> {
                // Dropping the merged container means the next selection merges from the baseline,
                // while the selected option on screen is left as it is.
                currentSearchResult = originalSearchResult // Revert!
                radiusSliderLoading(false)
                savedStateHandle[KEY_SCREEN_STATE] = state.value
                uiEvents.emit(
                    RadiusLocationSearchFilterScreenEvent.Snackbar(
                        SnackbarMessage(
                            duration = SnackbarDuration.Short,
                            message = result.errorWrapper.errorMessage.message
                        )
                    )
                )
            }
        }
    }

    /**
     * Keeps title, placeholder and reset button, and resets the slider to its default, for example
     * defaultValue 10 gives selectedValue 10.0, with isActive false.
     */
    private fun RadiusLocationSearchFilterScreenState.cleared(): RadiusLocationSearchFilterScreenState {
        return copy(
            searchTerm = "",
            selectedOption = null,
            suggestionGroups = emptyList(),
            radiusSlider = radiusSlider.copy(selectedValue = radiusSlider.defaultValue.toFloat(), isActive = false),
            isSliderLoading = false,
        )
    }



    /**
     * Delegates to the holder and does not write to the saved-state handle; callers save
     * afterwards where needed.
     */
    private fun radiusSliderLoading(
        loading: Boolean,
    ) {
        stateHolder.setSliderLoading(loading)
    }

    sealed interface Action {
        data object ApplyClick : Action

        data object ClearSelection : Action

        /**
         * The raw slider value; handleAction rounds it to a whole number.
         */
        data class RadiusChange(val value: Float) : Action

        data class SearchTermUpdate(val term: String) : Action

        /**
         * The option's label becomes the search term shown in the field.
         */
        data class SuggestionSelected(val option: RadiusLocationSelectedOptionState) : Action
    }

    companion object {
        /**
         * Written after most state changes and read once, in init.
         */
        private const val KEY_SCREEN_STATE = "key.radius_location_search_state"
    }
}
