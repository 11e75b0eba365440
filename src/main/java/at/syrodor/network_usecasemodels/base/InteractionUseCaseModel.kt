package at.syrodor.network_usecasemodels.base

import kotlinx.coroutines.launch
import org.koin.core.component.get
import at.syrodor.network_usecasemodels.base.BaseUseCaseModel
import unnamed.CredentialStore

/**
 * Base UseCaseModel for user-initiated interactions.
 */
abstract class InteractionUseCaseModel<Q, A, U> : BaseUseCaseModel() {

    private val lazyStore: CredentialStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<CredentialStore>() }
    protected val store: CredentialStore
        get() = lazyStore

    private var launching = false

    /**
     * Does nothing while a guarded block is already running. Resets the flag however the block ends.
     */
    protected fun launchGuarded(block: suspend () -> Unit) {
        // A call made while a block is still running is dropped, not queued.
        if (launching) return

        launching = true
        launch {
            try {
                block()
            } finally {
                // Reset however the block ends, so a later call can start again.
                launching = false
            }
        }
    }

    /**
     * The class name makes keys distinct per subclass sharing one bundle.
     */
    protected val stateKey: String
        get() = "STATE_FROM_${javaClass.name}"
}
