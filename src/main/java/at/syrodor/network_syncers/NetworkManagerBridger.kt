/*
 * Holds suspend work until an Rx Completable finishes. doIORequest suspends until the
 * implementer's completable completes, then runs the given block on the IO dispatcher. The waiting
 * observer sits in the implementer's CompositeDisposable until it finishes. An error from the
 * completable is rethrown, so the block never runs.
 */
package at.syrodor.network_syncers

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

interface NetworkManagerBridger {

    fun getCompositeDisposable(): CompositeDisposable

    fun getCompletable(): Completable

    suspend fun doIORequest(suspendFunction: suspend () -> Unit) {

        // Waits for the completable to finish before the request runs on the IO dispatcher
        suspendCancellableCoroutine<Unit> { cont ->
            val observer = object : DisposableCompletableObserver() {
                override fun onComplete() {
                    getCompositeDisposable().delete(this)
                    cont.resume(Unit)
                }

                override fun onError(error: Throwable) {
                    // delete only takes the observer out of the composite and does not dispose it.
                    getCompositeDisposable().delete(this)
                    cont.resumeWithException(error)
                }
            }
            getCompositeDisposable().add(observer)
            // If the subscription is disposed, for example by clearing the composite, the waiting
            // coroutine is cancelled and does not stay suspended.
            getCompletable().doOnDispose { cont.cancel() }.subscribe(observer)
        }

        withContext(Dispatchers.IO) {
            suspendFunction()
        }
    }
}
