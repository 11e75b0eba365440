/*
 * Runs an Austrian location search screen whose whole state lives in a state flow taken from the
 * injected store and seeded in init from the arguments. A term change cancels any running search,
 * then either clears the list for blank input or launches a repository lookup whose groups become
 * header and location rows. Selecting a row emits a ResultEvent on resultFlow with the field key
 * and the chosen location.
 */
package at.syrodor.aza_new.search

import at.syrodor.designsystem.utils.ShapeCornerStyle
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.AdInsertionRepository
import unnamed.AdInsertionSearchAustriaLocationArguments
import unnamed.AdInsertionSearchAustriaLocationResponseModel
import unnamed.AdInsertionSearchAustriaLocationResult
import unnamed.AdInsertionSearchAustriaLocationScreenState
import unnamed.ConnectSuccess
import unnamed.FailureResult2
import unnamed.Group2
import unnamed.Keyed2
import unnamed.LocationSelection2
import unnamed.ModalEvent
import unnamed.ResultEvent
import unnamed.ScopeContexts
import unnamed.SearchFieldState
import unnamed.StateHolder
import unnamed.StateStore

class AdInsertionSearchAustriaLocationViewModel(
    private val args: AdInsertionSearchAustriaLocationArguments,
    private val stateHolder: StateHolder,
    private val repository: AdInsertionRepository,
    scopeContexts: ScopeContexts,
) : BaseViewModel<AdInsertionSearchAustriaLocationViewModel.Action>(scopeContexts) {

    /**
     * The holder must actually be a StateStore, or this cast throws while the view model is being
     * built.
     */
    private val stateFlow: MutableStateFlow<AdInsertionSearchAustriaLocationScreenState> =
        (stateHolder as StateStore).state

    /**
     * Has no replay or buffer, so an event emitted while nothing collects is dropped, and with
     * collectors present emit suspends until each has taken it.
     */
    val resultFlow: MutableSharedFlow<ModalEvent> = MutableSharedFlow()

    /**
     * Keeps the latest search so the next term change can cancel it before starting another.
     */
    private var searchJob: Job? = null

    sealed interface Action {
        data class SearchTermChange(val term: String) : Action
        data class LocationSelect(val location: LocationSelection2) : Action
    }

    /**
     * Replaces the whole state but keeps the existing text field object, setting its text to the
     * argument's search term (cleared when null) with the cursor at the end; the selected id from
     * the arguments later marks the matching row.
     */
    init {
        stateFlow.update {
            AdInsertionSearchAustriaLocationScreenState(
                title = args.title,
                textFieldState = it.textFieldState.also { field ->
                    field.setTextAndPlaceCursorAtEnd(args.searchTerm.orEmpty())
                },
                items = emptyList(),
                isNoResultVisible = false,
                searchField = args.searchField.let { field ->
                    SearchFieldState(
                        field.label,
                        field.placeholder,
                        field.hint,
                        field.description,
                        field.helpText,
                    )
                },
                selectedLocationId = args.selectedLocationId,
                isLoading = false,
            )
        }
    }

    override suspend fun handleAction(action: Action) {
        when (action) {
            is Action.SearchTermChange -> {
                // Cancelling first keeps an older lookup still waiting on the repository from
                // later writing items for an outdated term.
                searchJob?.cancel()
                // Blank or whitespace-only input sends no request; it only empties the list and
                // turns loading off.
                if (action.term.isBlank()) {
                    stateFlow.update {
                        it.copy(
                            items = emptyList(),
                            isNoResultVisible = false,
                            isLoading = false,
                        )
                    }
                } else {
                    // Loading is set inside the job, so it rises only once the search starts; the
                    // query goes to the search field's own URL under its own parameter name.
                    searchJob = launchCollect {
                        stateFlow.update { it.copy(isLoading = true) }
                        with(args.searchField) {
                            val result = repository.getAdInsertionSearchAustriaLocation(
                                searchUrl,
                                queryParameterName,
                                action.term,
                            )
                            when (result) {
                                is ConnectSuccess<*> -> {
                                    // A success is taken to carry this response model; any other
                                    // value type makes the cast throw inside the job.
                                    val groups = (result.value as AdInsertionSearchAustriaLocationResponseModel).groups
                                    // With no groups the store's resetState is called and the job
                                    // ends here, skipping both the row building and the failure
                                    // check.
                                    if (groups.isEmpty()) {
                                        (stateHolder as StateStore).resetState()
                                        return@launchCollect
                                    }
                                    // Each group becomes one header row followed by its locations;
                                    // for "Wien" with two locations and "Graz" with none, items
                                    // are the header "key.location_group-Wien0" plus two location
                                    // rows, and Graz adds nothing.
                                    stateFlow.update { state ->
                                        groups.flatMapIndexed { groupIndex, group ->
                                            val groupKey = group.label
                                            val locations = group.locations

                                            if (locations.isEmpty()) {
                                                emptyList()
                                            } else {
                                                buildList<Keyed2>(locations.size + 1) {
                                                    // Appending the group index keeps header keys
                                                    // distinct when two groups share a label.
                                                    add(Group2("key.location_group-$groupKey$groupIndex", groupKey))
                                                    addAll(locations.mapIndexed { index, locationKeyed ->
                                                        locationKeyed.let {
                                                            val location = it.location
                                                            // Corner style comes from the row's position within
                                                            // its own group and that group's size, not the full
                                                            // list; a row is selected when its id equals the
                                                            // state's selected id.
                                                            LocationSelection2(
                                                                key = "key.location-${location.locationId}",
                                                                postCode = location.postCode,
                                                                location = location.location,
                                                                label = it.label,
                                                                shapeCornerStyle = ShapeCornerStyle.getShapeCornerStyle(
                                                                    index,
                                                                    locations.size
                                                                ),
                                                                locationId = location.locationId,
                                                                selected = state.selectedLocationId == location.locationId,
                                                            )
                                                        }
                                                    })
                                                }
                                            }
                                        }.let { items ->
                                            state.copy(
                                                items = items,
                                                isNoResultVisible = false,
                                                isLoading = false,
                                            )
                                        }
                                    }
                                }
                                else -> {}
                            }
                            // Only a FailureResult2 resets the store; any other non-success result
                            // leaves the state as it is.
                            if (result is FailureResult2) {
                                (stateHolder as StateStore).resetState()
                            }
                        }
                    }
                }
            }
            is Action.LocationSelect -> {
                // The event carries args.fieldKey so the receiver can tell which form field the
                // location belongs to; ResultEvent is the type onModalResult stores before
                // dismissing.
                resultFlow.emit(
                    ResultEvent(
                        AdInsertionSearchAustriaLocationResult(
                            fieldKey = args.fieldKey,
                            location = action.location.location,
                            postCode = action.location.postCode,
                            locationId = action.location.locationId,
                        )
                    )
                )
            }
        }
    }
}
