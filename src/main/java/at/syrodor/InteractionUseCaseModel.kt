/*
 * Lets interaction use-case models run one coroutine at a time: launchGuarded starts a block only
 * when none is running, and otherwise reports an error instead of launching.
 */
package at.syrodor

import app.common.CoroutineExecutor
import app.common.inject.ServiceDelegate
import app.common.logging.ErrorReporter
import app.common.store.UserCredentialStore
import kotlinx.coroutines.launch

abstract class InteractionUseCaseModel<in Q : Question, in A : Any, out U : UI> : CoroutineExecutor() {

    val userCredentialStore: UserCredentialStore by ServiceDelegate(UserCredentialStore::class.java, "NONE", true, null)

    /**
     * javaClass is the runtime class, so each concrete subclass gets its own key, made of
     * STATE_FROM_ followed by that subclass's full class name.
     */
    fun getStateKey() = "STATE_FROM_${javaClass.name}"

    private var running = false

    fun launchGuarded(block: suspend () -> Unit) {
        // A second call while the first block still runs, including a call from inside that block,
        // launches nothing and only reports the error.
        if (!running) {
            running = true
            launch {
                try {
                    block()
                } finally {
                    // The flag is reset however the block ends, so later calls are not blocked.
                    this@InteractionUseCaseModel.running = false
                }
            }
        } else {
            ErrorReporter.report(IllegalStateException("a new couroutine can't be launched, since another is still running, make sure that the flow is canceled before"))
        }
    }
}
