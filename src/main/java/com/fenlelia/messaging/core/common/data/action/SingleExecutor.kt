/*
 * Runs RxJava Singles through a SingleScheduler, subscribes to them, and adds each subscription to
 * one shared CompositeDisposable while counting executions. Before scheduling, each Single gets
 * doFinally with a DoFinallyCallback that wraps the executor. execute ignores emitted values and
 * reports errors to the executor's handler. executeParameters takes success and optional error
 * callbacks from a Parameters bundle.
 */
package com.fenlelia.messaging.core.common.data.action

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.schedulers.Schedulers
import og.DoFinallyCallback
import og.SingleScheduler
import qg.IoMainScheduler

class SingleExecutor(
    private val scheduler: SingleScheduler,
    private val onError: (throwable: Throwable) -> Unit,
    private val disposables: CompositeDisposable
) {
    /**
     * Both execute and executeParameters add one to this for every subscription they create.
     */
    private var executionCount: Int = 0

    fun <T> execute(single: Single<T>) =
            scheduler
                .schedule(
                    single.doFinally(DoFinallyCallback(this, {}))
                )
                .subscribe({}, onError)
                .apply {
                    // Collecting the Disposable lets whoever holds this CompositeDisposable cancel
                    // every pending Single at once.
                    disposables.add(this)
                    executionCount++
                }

    /**
     * A null onError means executeParameters uses the executor's own handler instead.
     */
    data class Parameters<T>(
        val single: Single<T>,
        val onError: ((throwable: Throwable) -> Unit)? = null,
        val onSuccess: (value: T) -> Unit = {}
    )

    companion object {
        // The scheduler wraps Schedulers.io() and AndroidSchedulers.mainThread(), and the error
        // handler does nothing, so failures produce no visible effect.
        fun createIOMainThread(): SingleExecutor = SingleExecutor(
            SingleScheduler(
                IoMainScheduler(
                    Schedulers.io(),
                    AndroidSchedulers.mainThread()
                )
            ),
            {
                // errors are ignored
            },
            CompositeDisposable()
        )

        // Adapts an RxJava Consumer to the Kotlin success lambda and leaves onError null.
        fun <T> paramBuilder(single: Single<T>, onSuccess: Consumer<T>) = Parameters(single, onSuccess = { onSuccess.accept(it) })

        fun <T> paramBuilderOnSuccess(single: Single<T>, onSuccess: (value: T) -> Unit) = paramBuilder(single, Consumer(onSuccess))

        // The success callback is a no-op, so only failures reach the caller here.
        fun <T, R> paramBuilderWithErrorK(single: SingleFlatMap<T, R>, onError: (throwable: Throwable) -> Unit) = Parameters(single, { onError(it) }, {})

        @JvmStatic
        fun <T> executeParameters(singleExecutor: SingleExecutor, parameters: Parameters<T>): Disposable {
            // with(singleExecutor) exposes that instance's private scheduler, disposables and
            // onError to this static method.
            return with(singleExecutor) {
                scheduler
                    .schedule(
                        parameters.single.doFinally(DoFinallyCallback(singleExecutor, {}))
                    )
                    // falls back to the executor's error handler when the parameters have none
                    .subscribe(parameters.onSuccess, parameters.onError ?: onError)
                    .apply {
                        disposables.add(this)
                        executionCount++
                    }
            }
        }
    }
}
