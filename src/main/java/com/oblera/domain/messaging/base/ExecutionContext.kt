/*
 * Pairs the scheduler that work subscribes on with the scheduler that results are observed on; the
 * factories give either all-io, or io work with main-thread results.
 */
package com.oblera.domain.messaging.base

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ExecutionContext(val subscribeScheduler: Scheduler, val observeScheduler: Scheduler) {

    companion object {

        fun createIo() = ExecutionContext(Schedulers.io(), Schedulers.io())

        fun createIoMainThread() = ExecutionContext(Schedulers.io(), AndroidSchedulers.mainThread())
    }
}
