/*
 * Base for models that run one network load at a time in coroutines and publish each resulting
 * state over a channel. launchFlow runs a block unless another is still running, and turns any
 * exception into an ErrorMessage passed to handleError. sendState records the latest state and
 * sends it. saveState writes the busy flag, the last state and the login flag into a Bundle, and
 * the constructor reads them back, restarting loadData if a load was running when the bundle was
 * saved.
 */
package at.syrodor

import android.os.Bundle
import android.os.Parcelable

import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.error.OfflineException
import at.syrodor.network.helper.createConnectionErrorMessage
import at.syrodor.network.helper.toErrorMessage
import at.syrodor.whlog.LogCategory

import app.core.CoroutineExecutor
import app.core.inject.ServiceDelegate
import app.core.logging.AppLogger
import app.core.store.UserCredentialStore

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

abstract class SimpleNetworkUseCaseModel<T : Parcelable>(bundle: Bundle, capacity: Int = 0) : CoroutineExecutor() {

    /**
     * With the default capacity 0 the channel is a rendezvous channel, so each send suspends until
     * a receiver takes the value.
     */
    private val stateChannel: Channel<T> = Channel(capacity)
    /**
     * Both keys include the concrete class name, so subclasses saving into one Bundle keep
     * separate entries.
     */
    private val loadingStateKey = "LOADING_STATE_FROM_" + javaClass.name
    private val lastEmittedStateKey = "LAST_EMITTED_STATE_FROM_" + javaClass.name
    private var state: T? = null
    private var busy = false
    private val userCredentialStore: UserCredentialStore by ServiceDelegate(UserCredentialStore::class.java, "NONE", true, null)

    @Volatile
    var loginStateChanged = false

    init {
        AppLogger.debug(LogCategory.NETWORK, this, " - initializing...")
        // Null when the bundle holds no saved state, for example on first creation.
        state = bundle.getParcelable(lastEmittedStateKey)

        bundle.getBoolean(loadingStateKey, false).takeIf { it }?.also {
            AppLogger.debug(LogCategory.NETWORK, this, " - UseCaseModel is already in Loading State in init()")
            launchFlow(::loadData)
        }

        // Every change reported by the credential store marks the login state as changed
        launch {
            userCredentialStore.loginStateChannel().openSubscription().consumeEach {
                loginStateChanged = true
            }
        }   

        // Restores the flag written by saveState, false when the bundle lacks it.
        loginStateChanged = bundle.getBoolean(EXTRA_LOGIN_STATE_CHANGED, false)
    }

    fun getStateFlow(): ReceiveChannel<T> = stateChannel

    fun getStateChannel(): Channel<T> = stateChannel

    fun getState(): T? = state

    fun launchFlow(block: suspend () -> Unit) {
        // A call made while another block is running is dropped, not queued.
        if (busy) return
        launch {
            busy = true
            try {
                block()
            } catch (e: Exception) {
                AppLogger.error(LogCategory.NETWORK, this, e, e.message ?: "")
                // OfflineException gets a connection error message; every other exception is
                // converted with toErrorMessage.
                val errMsg = when (e) {
                    is OfflineException -> createConnectionErrorMessage()
                    else -> e.toErrorMessage()
                }
                handleError(errMsg)
            }
            // Reached only after the block or handleError returns, so saveState reports true for
            // the whole run.
            busy = false
        }
    }

    suspend fun sendState(state: T) {
        // The state is stored before the possibly suspending send, so getState and saveState
        // already see it while no receiver has taken it.
        this.state = state
        stateChannel.send(state)
        AppLogger.debug(LogCategory.NETWORK, this@SimpleNetworkUseCaseModel, " - sending <" + state.javaClass.simpleName + "> state")
    }

    protected open fun saveState(bundle: Bundle) {
        bundle.putBoolean(EXTRA_LOGIN_STATE_CHANGED, loginStateChanged)
        bundle.putBoolean(loadingStateKey, busy)
        bundle.putParcelable(lastEmittedStateKey, state)
    }

    protected abstract suspend fun loadData()

    protected abstract suspend fun handleError(errorMessage: ErrorMessage)

    companion object {
        private const val EXTRA_LOGIN_STATE_CHANGED = "EXTRA_LOGIN_STATE_CHANGED"
    }
}
