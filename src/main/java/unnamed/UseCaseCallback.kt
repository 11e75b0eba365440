package unnamed

import at.syrodor.network_usecases.WhNetworkUseCase

/**
 * A screen or controller that runs network use cases through its [UseCaseExecutor] and is told
 * of each outcome on the main thread, named by the use case's class.
 */
interface UseCaseCallback {

    fun getUseCaseExecutor(): UseCaseExecutor

    fun onResult(requestName: Class<*>, result: Any)

    fun onError(requestName: Class<*>, error: Throwable)

    /**
     * Outcomes that arrived while detached are handed over now.
     */
    fun attachUseCaseListeners() {
        getUseCaseExecutor().attach()
    }

    /**
     * Outcomes are held back until the next attach.
     */
    fun detachUseCaseListeners() {
        getUseCaseExecutor().detach()
    }

    /**
     * Running use cases are cancelled; their outcomes are not delivered.
     */
    fun cancelUseCases() {
        getUseCaseExecutor().cancel()
    }

    companion object {
        @JvmStatic
        fun execute(callback: UseCaseCallback, useCase: WhNetworkUseCase, request: Any?) {
            callback.getUseCaseExecutor().execute(callback, useCase, request)
        }
    }
}
