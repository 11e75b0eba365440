package at.syrodor.initialdata

import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecasemodels.base.BaseUseCaseModel
import at.syrodor.stores.SessionStore
import errorhandling.ViewHelper
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import org.koin.core.component.inject

class InitialDataUseCaseModel : BaseUseCaseModel() {

    private val availabilityStore: SessionStore by inject()
    private val disposables: CompositeDisposable = CompositeDisposable()

    // Only the most recent event is kept for the observer
    val events = Channel<InitialDataEvent>(Channel.CONFLATED)

    private var syncInProgress = false

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun loadInitialData(userInitiatedSync: Boolean) {
        // Ignores repeated calls while a sync is running, so only one subscription is active. Only
        // the error path clears the flag.
        if (syncInProgress) return
        // When availability is required but missing, an error is sent and no sync or delete event
        // is started.
        if (requiresAvailability() && !availabilityStore.isAvailable) {
            val errorMessage: ErrorMessage = ViewHelper.createUnavailableErrorMessage(context)
            launch { events.send(InitialDataEvent.ShowError(errorMessage)) }
            return
        }
        syncInProgress = true
        // Sent before the sync starts, so the observer hears of it ahead of any loaded or error
        // event.
        launch { events.send(InitialDataEvent.DeleteSelectedEvent(userInitiatedSync)) }
        val loadInitialDataDisposable = updateMessageDao.value.startSync(InitialDataUseCaseModel::class.java.toString())
            .subscribe({
                sendLoaded()
            },{ throwable ->
                syncInProgress = false
                val errorMessage: ErrorMessage = ViewHelper.createErrorMessage(context, throwable)
                launch { events.send(InitialDataEvent.ShowError(errorMessage)) }
            })
        // Tracked so onCleared can dispose it and stop callbacks after the model is gone.
        disposables.add(loadInitialDataDisposable)
    }

    private fun sendLoaded() {
        launch { events.send(InitialDataEvent.DeleteConversationEvent) }
    }
}
