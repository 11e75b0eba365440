package unnamed

import at.syrodor.network_usecases.WhNetworkUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs a use case's blocking process(request) on the IO dispatcher and hands the result, or the
 * failure, to the callback on the main thread. While detached, outcomes wait in arrival order
 * until the next attach.
 */
class UseCaseExecutor {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var detached = false
    private val pending = ArrayList<() -> Unit>()

    fun execute(callback: UseCaseCallback, useCase: WhNetworkUseCase, request: Any?) {
        val requestName = useCase.javaClass
        scope.launch {
            val outcome: Result<Any?> = try {
                Result.success(withContext(Dispatchers.IO) { useCase.process(request) })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            val delivery = {
                val error = outcome.exceptionOrNull()
                if (error != null) {
                    callback.onError(requestName, error)
                } else {
                    callback.onResult(requestName, outcome.getOrNull() ?: Unit)
                }
            }
            if (detached) pending.add(delivery) else delivery()
        }
    }

    fun attach() {
        detached = false
        val waiting = ArrayList(pending)
        pending.clear()
        waiting.forEach { it() }
    }

    fun detach() {
        detached = true
    }

    fun cancel() {
        scope.coroutineContext.cancelChildren()
        pending.clear()
    }
}
