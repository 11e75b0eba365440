/*
 * Applies an ExecutionContext's schedulers to RxJava streams: work is subscribed on its subscribe
 * scheduler and results are delivered on its observe scheduler. Each stream type has a
 * one-argument form that uses the context given at construction and a two-argument form that takes
 * another context. The companion builds instances from ExecutionContext's IO and IO-to-main-thread
 * presets.
 */
package com.oblera.domain.messaging.action

import com.oblera.domain.messaging.base.ExecutionContext
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

class SchedulersTransformer constructor(val executionContext: ExecutionContext) {

    companion object {
        fun createIo() = SchedulersTransformer(ExecutionContext.createIo())

        fun createIoMainThread() = SchedulersTransformer(ExecutionContext.createIoMainThread())
    }

    fun <T> execute(flowable: Flowable<T>): Flowable<T> = execute(flowable, executionContext)

    /**
     * Because observeOn follows subscribeOn, downstream operators added after this call run on the
     * observe scheduler.
     */
    fun <T> execute(flowable: Flowable<T>, executionContext: ExecutionContext): Flowable<T> {
        return flowable.compose { it.subscribeOn(executionContext.subscribeScheduler).observeOn(executionContext.observeScheduler) }
    }

    fun <T> execute(observable: Observable<T>): Observable<T> = execute(observable, executionContext)

    fun <T> execute(observable: Observable<T>, executionContext: ExecutionContext): Observable<T> {
        return observable.compose { it.subscribeOn(executionContext.subscribeScheduler).observeOn(executionContext.observeScheduler) }
    }

    fun <T> execute(single: Single<T>): Single<T> = execute(single, executionContext)

    fun <T> execute(single: Single<T>, executionContext: ExecutionContext): Single<T> {
        return single.compose { it.subscribeOn(executionContext.subscribeScheduler).observeOn(executionContext.observeScheduler) }
    }
}
