package at.syrodor.network_syncers

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * Runs network requests after the pre-syncers (initial data sync, push registration) have
 * completed, on the IO dispatcher. A view model implements it with its own completable; any other
 * caller gets the chain that Koin builds for its class name.
 */
interface NetworkRequestSyncer {

    val compositeDisposable: CompositeDisposable

    val preSyncerCompletable: Completable

    suspend fun <T> withIORequest(block: suspend CoroutineScope.() -> T): T = doIORequest(this, block)

    companion object {

        /**
         * Waits for the pre-syncers of [useCaseModel], then runs [block] on the IO dispatcher and
         * returns its result; a failure of either is thrown to the caller.
         */
        @JvmStatic
        suspend fun <T> doIORequest(useCaseModel: Any, block: suspend CoroutineScope.() -> T): T {
            preSyncerCompletableOf(useCaseModel).await()
            return withContext(Dispatchers.IO, block)
        }

        @JvmStatic
        suspend fun <T> syncRequest(useCaseModel: Any, block: suspend CoroutineScope.() -> T): T =
            doIORequest(useCaseModel, block)

        private fun preSyncerCompletableOf(useCaseModel: Any): Completable = when (useCaseModel) {
            is NetworkRequestSyncer -> useCaseModel.preSyncerCompletable
            is NetworkManagerBridger -> useCaseModel.getCompletable()
            else -> {
                val koin = (useCaseModel as? KoinComponent)?.getKoin() ?: GlobalContext.get()
                koin.get(named("PRE_SYNCER_COMPLETABLE")) { parametersOf(useCaseModel.javaClass.toString()) }
            }
        }
    }
}

/** [NetworkRequestSyncer.doIORequest] for the calling object. */
@JvmName("doIORequestOn")
suspend fun <T> Any.doIORequest(block: suspend CoroutineScope.() -> T): T =
    NetworkRequestSyncer.doIORequest(this, block)

/** [NetworkRequestSyncer.doIORequest] for [useCaseModel]. */
suspend fun <T> doIORequest(useCaseModel: Any, block: suspend CoroutineScope.() -> T): T =
    NetworkRequestSyncer.doIORequest(useCaseModel, block)
