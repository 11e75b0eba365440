/*
 * Backs a privacy opt-out screen that loads the user's share-presence setting, lets the user
 * toggle it and saves it. UI actions enter through handleAction, which changes a state holder
 * seeded from SavedStateHandle and exposed as screenStateFlow. Every emitted state is written back
 * under the same key. One-off save and navigation events leave through two shared flows. Loading
 * runs at init and again on ReloadClick.
 */
package at.syrodor.user_profile.privacyoptout

import androidx.lifecycle.SavedStateHandle
import at.syrodor.models.common.UserData
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach
import unnamed.ConnectSuccess
import unnamed.FailureResult2
import unnamed.OptOutNavigationEvent
import unnamed.OptOutPreferences
import unnamed.PrivacySettingsSavedEvent
import unnamed.PrivacySettingsUseCase
import unnamed.ScopeContexts

internal class PrivacyOptOutViewModel(
    scopeContexts: ScopeContexts,
    private val userRepository: PrivacySettingsUseCase,
    private val chatDataSource: OptOutPreferences,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<PrivacyOptOutViewModel.Action>(scopeContexts) {

    /**
     * Seeded with whatever was stored under the key, which is null on first launch.
     */
    private val screenState = PrivacyOptOutStateHolder(
        savedStateHandle["key.privacy_screen_state"]
    )
    internal val screenStateFlow = screenState.stateFlow

    /**
     * With no replay or buffer, emit waits for active collectors, and an event emitted while
     * nothing collects is lost.
     */
    val navigationEvents = MutableSharedFlow<OptOutNavigationEvent>()
    val saveResultEvents = MutableSharedFlow<PrivacySettingsSavedEvent>()

    init {
        // Stores every new screen state under the key it is restored from
        collect(this) {
            screenStateFlow.onEach {
                savedStateHandle["key.privacy_screen_state"] = it
            }
        }
        // Called before each load, both here and on ReloadClick.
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
                screenState.enableFlag()
                getUserData()
            }
            Action.SaveClick -> {
                onSaveClick()
            }
            Action.ErrorDialogButtonClick -> {
                // Clears only the save error; a load error stays until the next successful load.
                screenState.update {
                    copy(saveUserErrorMessage = null)
                }
            }
        }
    }

    private suspend fun getUserData() {
        when (val result = userRepository.getUserData()) {
            is ConnectSuccess<*> -> screenState.update {
                copy(
                    isGlobalLoading = false,
                    sharePresenceState = (result.value as UserData).sharePresenceState,
                    getUserErrorMessage = null
                )
            }
            is FailureResult2 -> screenState.update {
                copy(
                    isGlobalLoading = false,
                    getUserErrorMessage = result.errorWrapper.errorMessage
                )
            }
        }
    }

    private suspend fun onSaveClick() {
        screenState.update { copy(isSaveButtonLoading = true) }
        // Read after the loading update, so this is the value the user last toggled, not one
        // fetched from the server.
        val sharePresenceState: Boolean = screenStateFlow.value.sharePresenceState

        when (val result = userRepository.saveSharePresenceState(sharePresenceState)) {
            is ConnectSuccess<*> -> {
                // Only opting out calls resetAll; opting back in leaves chatDataSource as it is.
                if (!sharePresenceState) {
                    chatDataSource.resetAll()
                }
                // The saved event goes out before navigation, so listeners learn of the save
                // before the screen leaves.
                saveResultEvents.emit(PrivacySettingsSavedEvent)
                navigationEvents.emit(OptOutNavigationEvent.GoBackAfterSave)
            }
            is FailureResult2 -> {
                // isSaveButtonLoading is reset only here; on success it stays true while the
                // screen navigates away.
                screenState.update {
                    copy(
                        isGlobalLoading = false,
                        isSaveButtonLoading = false,
                        saveUserErrorMessage = result.errorWrapper.errorMessage
                    )
                }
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
