package at.syrodor.network_usecasemodels.base

import android.content.Context
import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_core.error.OfflineException
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.component.inject
import unnamed.CredentialStore
import unnamed.ErrorMessageProvider

/**
 * Base UseCaseModel that loads data over the network, passes failures to [handleError]
 * and emits the resulting states through [stateChannel].
 *
 * The loading flag and the class of the last emitted state are kept in the state bundle;
 * a load that was running when the state was saved is started again.
 */
abstract class SimpleNetworkUseCaseModel<T>(capacity: Int, stateBundle: Bundle) : BaseUseCaseModel() {

    private val lazyStore: CredentialStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<CredentialStore>() }
    protected val store: CredentialStore
        get() = lazyStore

    protected val context: Context by inject()

    /**
     * The class name keeps keys of different subclasses in one bundle from colliding.
     */
    private val loadingStateKey = "LOADING_STATE_FROM_${javaClass.name}"
    private val lastEmittedStateKey = "LAST_EMITTED_STATE_FROM_${javaClass.name}"

    val stateChannel = Channel<T>(capacity)

    private var loading = false

    var lastEmittedClass = stateBundle.getSerializable(lastEmittedStateKey) as? Class<*>

    @Volatile
    protected var loginStateChanged: Boolean = false

    /**
     * Whether a login state change was observed.
     */
    val isLoginStateChanged: Boolean
        get() = loginStateChanged

    init {
        // A load that was running when the state was saved is started again; the loading guard
        // keeps it single.
        if (stateBundle.getBoolean(loadingStateKey, false)) launchFlow { load() }

        // every logout event of the store marks the login state as changed
        launch {
            store.logoutEvents
                .collect {
                    loginStateChanged = true
                }
        }

        // The restored value replaces whatever the collector set before this line.
        loginStateChanged = stateBundle.getBoolean("EXTRA_LOGIN_STATE_CHANGED", false)
    }

    /**
     * Writes the same keys that the constructor reads, so a new instance can continue from this
     * state.
     */
    override fun saveState(stateBundle: Bundle) {
        stateBundle.putBoolean("EXTRA_LOGIN_STATE_CHANGED", loginStateChanged)
        stateBundle.putBoolean(loadingStateKey, loading)
        stateBundle.putSerializable(lastEmittedStateKey, lastEmittedClass)
    }

    protected fun launchFlow(block: suspend () -> Unit) {
        // A second call while a flow is running is ignored, so at most one flow runs at a time.
        if (loading) return

        loading = true
        launch {
            try {
                if (!isNetworkAvailable()) {
                    handleError(ErrorMessageProvider.getNetworkError(context))
                } else {
                    block()
                }
            } catch (e: Exception) {
                // Exceptions are logged and turned into an error message here instead of ending
                // the coroutine.
                WhLogger.error(LogCategory.NETWORK, this, e, e.message.orEmpty())
                val errorMessage =
                    if (e is OfflineException) ErrorMessageProvider.getNetworkError(context)
                    else ErrorMessageProvider.getError(context, e)

                handleError(errorMessage)
            }

            // Reached after success and after a handled exception, so the next call can start a
            // flow.
            loading = false
        }
    }

    protected abstract suspend fun load()

    abstract suspend fun handleError(errorMessage: ErrorMessage)

    protected suspend fun send(value: T) {
        // Set before the send, which may suspend while the channel is full, so a state saved
        // during that wait already has this class.
        lastEmittedClass = value?.let { it::class.java }
        stateChannel.send(value)
        WhLogger.debug(LogCategory.NETWORK, this, " - sending <${value?.let { it::class.java.simpleName }}> state")
    }
}
