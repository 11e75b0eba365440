package at.syrodor.network

import kotlinx.coroutines.withContext
import o.b.a
import o.b.j0.g_2
import q.b.t0
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

interface NetworkManagerBridger {
    fun getNetworkOperation(): a

    // Suspends until the network operation completes, resuming with its error if it fails.
    suspend fun awaitCompletion() = suspendCoroutine<Unit> { cont ->
        getNetworkOperation().a(o.b.j0.a {
            // Resumes exactly once; a second callback would make suspendCoroutine throw.
            cont.resume(Unit)
        }, g_2<Throwable> {
            cont.resumeWithException(
                it
            )
        })
    }

    // Waits for the network operation, then runs the block on the dispatcher from t0.b().
    suspend fun <T> withNetworkContext(block: suspend () -> T): T {
        awaitCompletion()
        // The block runs only after awaitCompletion returns normally; a failed operation throws
        // here and the block never starts.
        return withContext(t0.b()) { block() }
    }
}
