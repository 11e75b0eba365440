/*
 * Wraps CloseCallable in a Completable that runs on the io scheduler, passes the subscription to
 * welredor.disposables, and logs any failure.
 */
package com.welredor.android

import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * Disposes the SDK's subscriptions on the io scheduler, logging any error.
 */
internal class CloseAction(val welredor: Welredor) : () -> Boolean {

    /**
     * Returns whatever disposables.b gives back for the new subscription. The callable runs later
     * on an io thread, so invoke does not wait for the close work, and a failure there reaches
     * only the onError logger.
     */
    override fun invoke(): Boolean =
        welredor.disposables.b(
            Completable.fromCallable(CloseCallable(this))
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = {
                        welredor.logger.d("Error closing welredor", it)
                    }
                )
        )
}
