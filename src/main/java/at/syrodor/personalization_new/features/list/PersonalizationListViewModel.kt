/*
 * Drives the personalization list screen: each UI action reaches handleAction, which emits
 * navigation or snackbar events, sends tracking calls and changes the list state held by the
 * injected PreferenceStateHolder. The class exposes that holder's state flow directly, so both
 * share one state. Preferences reload on every screen resume: the state is marked as loading, then
 * filled from the repository's first summary, or an error snackbar is shown. A toggle updates the
 * state at once and saves in a background job. A failed save restores the old value, and a newer
 * toggle of the same preference cancels the older job.
 */
package at.syrodor.personalization_new.features.list

import androidx.compose.material3.SnackbarDuration

import at.syrodor.models.search.SearchListData
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel

import java.util.LinkedHashMap

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import unnamed.ConnectSuccess
import unnamed.DataObjectMarker
import unnamed.FailureResult2
import unnamed.NavigateBack
import unnamed.OpenPreferenceDetails
import unnamed.NavigateToSearchListEvent
import unnamed.PersonalizationListState
import unnamed.PersonalizationRepository
import unnamed.PianoEventProperties
import unnamed.PreferenceStateHolder
import unnamed.ScopeContexts
import unnamed.ShowSnackbarEvent
import at.syrodor.tracking.piano.PianoTracker
import unnamed.SnackbarMessage
import unnamed.ToolbarAction
import unnamed.UserFilterPreferenceSummary2
import unnamed.UserFilterPreferenceModel

internal class PersonalizationListViewModel(
    scopeProvider: ScopeContexts,
    private val searchListData: SearchListData?,
    private val preferenceStore: PreferenceStateHolder,
    private val repository: PersonalizationRepository,
    private val tracker: PianoTracker,
) : BaseViewModel<PersonalizationListViewModel.Action>(scopeProvider) {

    /**
     * This is the same flow object as preferenceStore.state, so writes in loadPreferences and
     * updatePreference are what findElement and the screen read here.
     */
    val state: MutableStateFlow<PersonalizationListState> = preferenceStore.state

    /**
     * Carries NavigateBack, OpenPreferenceDetails and NavigateToSearchListEvent; created without
     * replay, so an event emitted while nothing collects is lost.
     */
    val navigationEvents = MutableSharedFlow<Any>()

    val snackbarEvents = MutableSharedFlow<ShowSnackbarEvent>()

    // Running save jobs, keyed by the preference's xmlName
    private val pendingToggles = LinkedHashMap<String, Job>()

    /**
     * Runs once at construction: the toolbar gets exactly one ShowSearchList action when
     * searchListData is present, and none otherwise.
     */
    init {
        val hasSearchList = searchListData != null
        state.update {
            it.copy(
                showSearchList = hasSearchList,
                toolbarActions = if (hasSearchList) listOf<ToolbarAction>(
                    ToolbarAction(
                        type = Action.Toolbar.ShowSearchList,
                        actionIcon = 2131230943,
                        contentDescription = preferenceStore.strings.getString(2131953915),
                    )
                ) else emptyList(),
            )
        }
    }

    override suspend fun handleAction(action: Action) {
        when (action) {
            is Action.OnBackClick -> {
                navigationEvents.emit(NavigateBack)
            }

            is Action.OnItemClick -> {
                // An xmlName missing from the current elements, for example before the first load
                // finishes, ends the action with no tracking or navigation.
                val element = findElement(action.xmlName) ?: return
                // Elements without a "fetchPreferenceDetails" link cannot be opened, and because
                // this return comes before trackClick, no click is tracked for them.
                val contextLink = element.contextLinks["fetchPreferenceDetails"] ?: return
                val xmlName = element.xmlName
                tracker.trackClick(
                    PianoEventProperties.editClickProperties(xmlName)
                )

                navigationEvents.emit(
                    OpenPreferenceDetails(
                        contextLink = contextLink,
                        title = element.title,
                        xmlName = element.xmlName
                    )
                )
            }

            is Action.OnTogglePreference -> {
                val xmlName = action.xmlName
                val enabled = action.enabled
                val element = findElement(xmlName) ?: return
                // Read before the optimistic update so a failed save can roll back, e.g. element
                // false, user toggles to true, save fails, element returns to false.
                val originalEnabled = element.enabled

                // Cancels any save still running for this preference, so a quick on-then-off
                // leaves only the latest job able to roll the value back.
                pendingToggles[xmlName]?.cancel(null)

                // Update the UI right away, the save runs in the background
                preferenceStore.updatePreference(xmlName, enabled)
                tracker.trackClick(
                    PianoEventProperties.toggleClickProperties(xmlName, enabled)
                )

                // The save sends the element's context links captured at click time; a success
                // needs no state change because the UI already shows the new value.
                val job = launchCollect {
                    when (val result = repository.saveUserFilterPreference(
                        element.contextLinks,
                        action.enabled
                    )) {
                        is ConnectSuccess<*> -> {}

                        is FailureResult2 -> {
                            // Saving failed, restore the previous value
                            preferenceStore.updatePreference(action.xmlName, originalEnabled)
                        }
                    }
                    // Drops this preference's entry once its save result has been handled,
                    // whichever branch ran.
                    pendingToggles.remove(action.xmlName)
                }

                pendingToggles[xmlName] = job
            }

            is Action.OnToolbarActionClick -> {
                when (action.type) {
                    Action.Toolbar.ShowSearchList -> {
                        // Returns quietly when no search list was passed, matching init, which
                        // shows this toolbar action only when one exists.
                        val list = searchListData ?: return
                        navigationEvents.emit(NavigateToSearchListEvent(list))
                    }
                }
            }

            is Action.OnScreenResumed -> {
                // Reloading on every resume refreshes values changed on the details screen opened
                // from here.
                loadPreferences()
            }

            is Action.TagScreen -> {
                tracker.trackPageDisplay(PianoEventProperties.pageProperties)
            }
        }
    }

    /**
     * Scans the current elements in order and returns the first with a matching xmlName, or null.
     */
    private fun findElement(xmlName: String): UserFilterPreferenceSummary2? =
        state.value.elements.firstOrNull { it.xmlName == xmlName }

    private suspend fun loadPreferences() {
        // Both result branches set isLoading back to false.
        preferenceStore.state.update { it.copy(isLoading = true) }
        when (val result = repository.getUserFilterPreferences()) {
            is ConnectSuccess<*> -> {
                // Only the first summary is used; null or empty summaries give an empty list and a
                // null hint.
                val summary = (result.value as UserFilterPreferenceModel).summaries?.firstOrNull()
                preferenceStore.state.update {
                    it.copy(
                        isLoading = false,
                        elements = summary?.elements ?: emptyList(),
                        hint = summary?.hint,
                    )
                }
            }

            is FailureResult2 -> {
                // On failure the old elements and hint stay; only the loading flag is cleared
                // before the short snackbar shows the error message.
                preferenceStore.state.update { it.copy(isLoading = false) }
                snackbarEvents.emit(
                    ShowSnackbarEvent(
                        SnackbarMessage(
                            SnackbarDuration.Short,
                            result.errorWrapper.errorMessage.message,
                        )
                    )
                )
            }
        }
    }

    sealed interface Action {
        data object TagScreen : Action

        data object OnScreenResumed : Action

        data object OnBackClick : Action

        data class OnItemClick(val xmlName: String) : Action

        data class OnTogglePreference(
            val xmlName: String,
            val enabled: Boolean,
        ) : Action

        /**
         * Toolbar is a separate sealed type so ToolbarAction can carry it and the when in
         * handleAction covers every case.
         */
        sealed interface Toolbar : DataObjectMarker {
            data object ShowSearchList : Toolbar
        }

        data class OnToolbarActionClick(
            val type: Toolbar,
        ) : Action
    }
}
