/*
 * Runs the initial data sync and reports its progress to an observer through the conflated events
 * channel. loadInitialData ignores calls while syncInProgress is set. Without a network it sends
 * only an error event. Otherwise it sends a SyncRequest and subscribes to
 * initialServiceSyncer.awaitSync: success sends EmptyInitialDataModel, and failure clears the flag
 * and sends an error event. Each subscription is kept in disposables until clear() disposes them.
 */
package at.syrodor.initialdata

import android.content.Context
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.initialservice.InitialServiceSyncer
import at.syrodor.network_usecasemodels.base.BaseUseCaseModel
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import org.koin.core.component.inject
import unnamed.EmptyInitialDataModel
import unnamed.ErrorMessageProvider

class InitialDataUseCaseModel : BaseUseCaseModel() {

    private val context: Context by inject()
    private val initialServiceSyncer: InitialServiceSyncer by inject()
    private val disposables: CompositeDisposable = CompositeDisposable()

    // Only the most recent event is kept for the observer
    val events = Channel<InitialDataEvent>(Channel.CONFLATED)

    /**
     * Set once a sync starts; while it is true, loadInitialData returns at once, and the error
     * handler clears it so a later call can try again.
     */
    private var syncInProgress = false

    /**
     * Disposing after the base cleanup stops pending sync callbacks, so no further events are
     * sent.
     */
    override fun clear() {
        super.clear()
        disposables.dispose()
    }

    fun loadInitialData(userInitiatedSync: Boolean) {
        if (syncInProgress) return
        // Without a network an error is sent and no sync or loading event is started.
        if (!isNetworkAvailable()) {
            val errorMessage: ErrorMessage = ErrorMessageProvider.getNetworkError(context)
            launch { events.send(InitialDataEvent.ErrorEvent2(errorMessage)) }
            return
        }
        syncInProgress = true
        launch { events.send(InitialDataEvent.SyncRequest(userInitiatedSync)) }
        // The class name string is the awaitSync argument; the success handler ignores the emitted
        // value and each handler sends its event from a new launch.
        val loadInitialDataDisposable = initialServiceSyncer.awaitSync(InitialDataUseCaseModel::class.java.toString())
            .subscribe({
                sendLoaded()
            },{ throwable: Throwable ->
                syncInProgress = false
                val errorMessage: ErrorMessage = ErrorMessageProvider.getError(context, throwable)
                launch { events.send(InitialDataEvent.ErrorEvent2(errorMessage)) }
            })
        // Kept so clear() can dispose a sync that is still running.
        disposables.add(loadInitialDataDisposable)
    }

    private fun sendLoaded() {
        launch { events.send(EmptyInitialDataModel) }
    }
}
