package at.syrodor.network_syncers

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface NetworkManagerBridger {

    fun getCompositeDisposable(): CompositeDisposable

    fun getCompletable(): Completable

    suspend fun doIORequest(suspendFunction: suspend () -> Unit) {

        // Waits for the completable to finish before the request runs on the IO dispatcher
        suspendCoroutine<Unit> {
            // The subscription is added to the composite so disposing it cancels the wait; an
            // error from the completable is rethrown here and the request never runs.
            getCompositeDisposable().add(
                getCompletable().subscribe(
                    {
                        it.resume(Unit)
                    }, { error ->
                        it.resumeWithException(error)
                    })
            )
        }

        // Only the request is moved to the IO dispatcher; the caller's context is restored
        // afterwards.
        withContext(Dispatchers.IO) {
            suspendFunction()
        }
    }
}
