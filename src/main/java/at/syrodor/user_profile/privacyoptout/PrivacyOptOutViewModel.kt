package at.syrodor.user_profile.privacyoptout

import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach
import unnamed.OptOutNavigationEvent
import unnamed.OptOutPreferences
import unnamed.PrivacySettingsSavedEvent
import unnamed.PrivacySettingsUseCase
import unnamed.ScopeContexts
import unnamed.ScreenStateStore
import unnamed.UiStateHolder

internal class PrivacyOptOutViewModel(
    scopeContexts: ScopeContexts,
    private val userRepository: PrivacySettingsUseCase,
    private val chatDataSource: OptOutPreferences,
    private val savedStateHandle: ScreenStateStore
) : BaseViewModel<PrivacyOptOutViewModel.Action>(scopeContexts) {

    private val screenState = UiStateHolder(
        savedStateHandle.restore("key.privacy_screen_state")
    )
    internal val screenStateFlow = screenState.stateFlow

    val navigationEvents = MutableSharedFlow<OptOutNavigationEvent>()
    val saveResultEvents = MutableSharedFlow<PrivacySettingsSavedEvent>()

    init {
        // Stores every new screen state under the key it is restored from
        collect {
            screenStateFlow.onEach {
                savedStateHandle.save(it, "key.privacy_screen_state")
            }
        }
        screenState.enableFlag()
        launchCollect { getUserData() }
    }

    override suspend fun handleAction(action: Action) {
        when (action) {
            Action.BackClick -> {
                navigationEvents.emit(OptOutNavigationEvent.GoBack)
            }
            is Action.ToggleChanged -> {
                when (action.type) {
                    ToggleType.SHARE_PRESENCE_STATUS -> {
                        screenState.update {
                            copy(sharePresenceState = action.enabled)
                        }
                    }
                }
            }
            Action.ReloadClick -> {
                // Reload sets the flag again before fetching, as on first load, and the fetch runs
                // inside this action rather than in a separate coroutine.
                screenState.enableFlag()
                getUserData()
            }
            Action.SaveClick -> {
                onSaveClick()
            }
            Action.ErrorDialogButtonClick -> {
                // Dismissing the dialog only clears its message; other state is left as is.
                screenState.update {
                    copy(errorDialogMessage = null)
                }
            }
        }
    }

    private suspend fun getUserData() {
        userRepository.getUserData().onSuccess { userData ->
            screenState.update {
                copy(
                    showErrorDialog = false,
                    sharePresenceState = userData.sharePresenceState,
                    errorMessage = null
                )
            }
        }.onFailure {
            // A failed load keeps the last presence value and only sets the screen error message.
            screenState.update {
                copy(
                    showErrorDialog = false,
                    errorMessage = it.message
                )
            }
        }
    }

    private suspend fun onSaveClick() {
        screenState.update { copy(isSaving = true) }
        // Reads the toggle value after the saving flag is set, so the saved value is whatever the
        // state holds at this moment, including any unsaved toggle change.
        val sharePresenceState: Boolean = screenStateFlow.value.sharePresenceState

        // On a successful save, local opt-out preferences are cleared only when sharing was turned
        // off; enabling keeps them.
        userRepository.saveSharePresenceState(sharePresenceState).onSuccess {
            if (!sharePresenceState) {
                chatDataSource.resetAll()
            }
            saveResultEvents.emit(PrivacySettingsSavedEvent)
            // The saved event is emitted before navigation so collectors see the result before the
            // screen leaves; the saving flag is not reset on success.
            navigationEvents.emit(OptOutNavigationEvent.GoBackAfterSave)
        }.onFailure {
            // A failed save clears the saving flag so the user can retry, and reports through the
            // dialog message rather than the screen error.
            screenState.update {
                copy(
                    showErrorDialog = false,
                    isSaving = false,
                    errorDialogMessage = it.message
                )
            }
        }
    }

    sealed interface Action {
        data object SaveClick : Action
        data object BackClick : Action
        data object ReloadClick : Action
        data class ToggleChanged(
            val type: ToggleType,
            val enabled: Boolean
        ) : Action
        data object ErrorDialogButtonClick : Action
    }
}
