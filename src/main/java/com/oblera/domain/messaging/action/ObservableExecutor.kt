package com.oblera.domain.messaging.action

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Runs Observable use cases on the schedulers of its transformer. Each subscription is kept in
 * the composite disposable, so clear() cancels all that are still running; errors that the
 * parameters don't handle go to onError.
 */
class ObservableExecutor(
    private val compositeDisposable: CompositeDisposable,
    private val schedulersTransformer: SchedulersTransformer,
    private val onError: Consumer<Throwable>
) {
    private var running = 0

    fun <T> execute(observable: Observable<T>): Disposable = execute(paramBuilder(observable))

    fun <T> execute(parameters: Parameters.Builder<T>): Disposable = execute(parameters.build(onError))

    fun <T> execute(parameters: Parameters.Builder<T>, onComplete: () -> Unit): Disposable =
        execute(parameters.onComplete(Action { onComplete() }))

    fun <T> execute(parameters: Parameters<T>): Disposable {
        synchronized(this) { running++ }
        return schedulersTransformer.execute(parameters.observable)
            .doFinally { synchronized(this@ObservableExecutor) { running-- } }
            .subscribe(parameters.onSuccess, parameters.onError, parameters.onComplete)
            .also { compositeDisposable.add(it) }
    }

    /**
     * True when no subscription started here is running any more.
     */
    fun hasFinished(): Boolean = synchronized(this) { running <= 0 }

    fun clear() {
        compositeDisposable.clear()
    }

    class Parameters<T>(
        val observable: Observable<T>,
        val onSuccess: Consumer<T>,
        val onError: Consumer<Throwable>,
        val onComplete: Action
    ) {
        class Builder<T>(private val observable: Observable<T>) {
            private var onSuccess: Consumer<T> = Consumer { }
            private var onError: Consumer<Throwable>? = null
            private var onComplete: Action = Action { }

            fun onSuccess(onSuccess: Consumer<T>) = apply { this.onSuccess = onSuccess }

            fun onError(onError: Consumer<Throwable>) = apply { this.onError = onError }

            fun onComplete(onComplete: Action) = apply { this.onComplete = onComplete }

            /**
             * The parameters' own onError, else the given one.
             */
            fun build(defaultOnError: Consumer<Throwable> = LOG_ERROR) =
                Parameters(observable, onSuccess, onError ?: defaultOnError, onComplete)
        }
    }

    companion object {
        private val LOG_ERROR = Consumer<Throwable> { Timber.tag("MESSAGING_TAG").e(it) }

        /**
         * Works and delivers on the IO scheduler; errors that no caller handles are logged.
         */
        fun createIO() = ObservableExecutor(CompositeDisposable(), SchedulersTransformer.createIo(), LOG_ERROR)

        fun create(
            compositeDisposable: CompositeDisposable,
            schedulersTransformer: SchedulersTransformer,
            onError: Consumer<Throwable>
        ) = ObservableExecutor(compositeDisposable, schedulersTransformer, onError)

        fun <T> paramBuilder(observable: Observable<T>) = Parameters.Builder(observable)
    }
}
