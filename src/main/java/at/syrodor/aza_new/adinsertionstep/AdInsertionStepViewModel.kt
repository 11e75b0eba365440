/*
 * Drives a screen that loads an ad insertion step and shows it through the state holder. On
 * creation it resolves a step URL from the params or from application data, fetches the step, and
 * fetches again whenever the user status flow emits. A reload fetches again using the value kept
 * under the saved-state key. Each fetch shows loading first, then either the step model or the
 * error message.
 */
package at.syrodor.aza_new.adinsertionstep

import androidx.lifecycle.q0_2
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.widgets.ui.renderer.WidgetNavigationAction
import dependencies.ViewModelDependencies
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.j
import kotlinx.coroutines.flow.onEach
import models.AdInsertionStepModel
import repositories.AdInsertionStepRepository
import repositories.ApplicationDataRepository
import repositories.UserRepository
import results.ResponseError
import results.ResponseSuccess
import widgets.WidgetAction

class AdInsertionStepViewModel(
    private val stateHolder: AdInsertionStepStateHolder,
    private val adInsertionStepRepository: AdInsertionStepRepository,
    private val applicationDataRepository: ApplicationDataRepository,
    private val stepParams: AdInsertionStepParams?,
    private val savedStateHandle: q0_2,
    private val userRepository: UserRepository,
    viewModelDependencies: ViewModelDependencies,
) : BaseViewModel<AdInsertionStepViewModel.Action>(viewModelDependencies) {

    val uiState = stateHolder.uiState()
    /**
     * Only widget actions that are WidgetNavigationAction are emitted here, each wrapped in a
     * WidgetNavigationEvent.
     */
    val navigationEvents = MutableSharedFlow<WidgetNavigationEvent>()

    sealed interface Action {
        data object ReloadClick : Action
        data class AdInsertionStepWidgetInteraction(val action: WidgetAction) : Action
    }

    /**
     * The status flow is collected first and the initial load is then launched separately, so a
     * status emission can start a second load alongside the first.
     */
    init {
        observeLogInState()

        launchCoroutine { getAdInsertionStepData() }
    }

    // Reloads the step whenever the login state flow emits
    private fun observeLogInState() {
        collectFlow {
            j.n(userRepository.statusChangeFlow).onEach {
                getAdInsertionStepData()
            }
        }
    }

    override suspend fun onAction(action: Action) {
        when (action) {
            // The URL is not resolved again here; it uses whatever getAdInsertionStepData last
            // handed to the saved-state handle under this key.
            Action.ReloadClick -> fetchAdInsertionStep(savedStateHandle.a("key.ad_insertion_step_url") as String?)
            is Action.AdInsertionStepWidgetInteraction -> {
                val navAction = action.action
                // Any other widget action is dropped without effect.
                if (navAction is WidgetNavigationAction) {
                    navigationEvents.emit(WidgetNavigationEvent(navAction))
                }
            }
        }
    }

    private suspend fun fetchAdInsertionStep(adStepUrl: String?) {
        stateHolder.showLoading()
        when (val response = adInsertionStepRepository.getAdInsertionStep(adStepUrl)) {
            is ResponseSuccess -> stateHolder.showAdInsertionStep(response.data as AdInsertionStepModel)
            is ResponseError -> stateHolder.showError(response.error.errorMessage)
        }
    }

    // Takes the step URL from the params, or looks it up in the application data by the given key
    private suspend fun getAdInsertionStepData() {
        // A non-null url in the params wins over urlKey. If stepParams is null, or the key is
        // missing from the data, url stays null and is still passed on.
        val url = if (stepParams?.url != null) {
            stepParams.url
        } else {
            stepParams?.urlKey?.let { urlKey ->
                val urls = applicationDataRepository.getApplicationData().getOrNull() as Map<*, *>?
                urls?.get(urlKey) as String?
            }
        }
        // Uses the same key that ReloadClick reads, so a later reload goes through this value.
        savedStateHandle.b(url, "key.ad_insertion_step_url")
        fetchAdInsertionStep(savedStateHandle.a("key.ad_insertion_step_url") as String?)
    }
}
