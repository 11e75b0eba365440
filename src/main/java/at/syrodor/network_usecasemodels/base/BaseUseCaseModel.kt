package at.syrodor.network_usecasemodels.base

import android.content.Context
import android.os.Bundle
import common.Clearable
import connectivity.ConnectivityUtils
import at.syrodor.network_syncers.initialservice.InitialServiceSyncer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseUseCaseModel: Clearable, CoroutineScope, KoinComponent {

    protected val job = Job()

    private val context: Context by inject()
    private val initialServiceSyncer: InitialServiceSyncer by inject()

    /**
     * Cancelling the job stops the sync observer and every coroutine launched in this scope.
     */
    override fun clear() {
        job.cancel()
    }

    protected open fun onInitialSyncDone() {

    }

    /**
     * Writes the model's state into the bundle of the screen that owns it, which the screen keeps
     * with its own state; a model made again from that bundle reads it back.
     */
    open fun saveState(bundle: Bundle) {
    }

    protected fun isNetworkAvailable() = ConnectivityUtils.isNetworkAvailable(context)

    init {
        // Runs during construction on Main, so injected members must be ready before subclasses
        // initialize.
        launch {
            initialServiceSyncer.observeInitialSync().collect {
                // False emissions are ignored; the hook can fire again for each later true.
                if (it) onInitialSyncDone()
            }
        }
    }

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main
}
