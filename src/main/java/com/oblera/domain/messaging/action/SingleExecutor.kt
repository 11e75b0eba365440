package com.oblera.domain.messaging.action

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs Single use cases on the schedulers of its transformer. Each subscription is kept in the
 * composite disposable, so clear() cancels all that are still running; errors that the
 * parameters don't handle go to onError.
 */
class SingleExecutor(
    private val schedulersTransformer: SchedulersTransformer,
    private val onError: (throwable: Throwable) -> Unit,
    private val disposables: CompositeDisposable
) {
    private val running = AtomicInteger(0)

    fun <T> execute(single: Single<T>): Disposable = execute(Parameters(single))

    fun <T> execute(parameters: Parameters<T>): Disposable {
        running.incrementAndGet()
        return schedulersTransformer.execute(parameters.single)
            .doFinally { running.decrementAndGet() }
            .subscribe({ parameters.onSuccess(it) }, { (parameters.onError ?: onError)(it) })
            .also { disposables.add(it) }
    }

    /**
     * True when no subscription started here is running any more.
     */
    fun hasFinished(): Boolean = running.get() <= 0

    fun clear() {
        disposables.clear()
    }

    data class Parameters<T>(
        val single: Single<T>,
        val onSuccess: (value: T) -> Unit = {},
        val onError: ((throwable: Throwable) -> Unit)? = null
    )

    companion object {
        /**
         * Works and delivers on the IO scheduler; errors that no caller handles are logged.
         */
        fun createIO() = SingleExecutor(SchedulersTransformer.createIo(), ::logError, CompositeDisposable())

        /**
         * Works on the IO scheduler and delivers on the main thread; errors that no caller handles
         * are logged.
         */
        fun createIOMainThread() = SingleExecutor(SchedulersTransformer.createIoMainThread(), ::logError, CompositeDisposable())

        fun <T> paramBuilder(single: Single<T>, onSuccess: (value: T) -> Unit) = Parameters(single, onSuccess)

        fun <T> paramBuilderK(single: Single<T>, onSuccess: (value: T) -> Unit) = Parameters(single, onSuccess)

        fun <T> paramBuilderK(single: Single<T>, onSuccess: (value: T) -> Unit, onError: (throwable: Throwable) -> Unit) =
            Parameters(single, onSuccess, onError)

        private fun logError(throwable: Throwable) {
            timber.log.Timber.tag("MESSAGING_TAG").e(throwable)
        }
    }
}
