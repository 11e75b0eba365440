/*
 * Runs network use cases as RxJava Singles and tracks each running request under its caller key
 * plus a random id. It saves each outcome to the result store and passes it to registered
 * listeners. executeNetworkUseCase builds the chain, subscribes, and then records the subscription
 * in the running map. The result callbacks and the two cancel methods later remove entries from
 * that map. A pre-sync Completable resolved from Koin must complete before each use case runs.
 */
package at.syrodor.network.networkmanager

import at.syrodor.whlog.LogCategory
import core.app.log.LogWriter
import core.app.network.manager.NetworkListener
import core.app.network.manager.NetworkUseCaseBinder
import core.app.network.manager.RunningUseCase
import core.app.network.manager.RunningUseCaseKey
import core.app.network.storage.NetworkProvider
import core.app.network.storage.NetworkResult
import core.app.network.storage.NetworkResultKey
import core.app.network.usecase.NetworkUseCase
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class NetworkManagerImpl(
    private val networkResultStorage: NetworkProvider
) : NetworkUseCaseBinder, KoinComponent {

    /**
     * Synchronized, so single calls such as add, remove or contains are atomic; iteration still
     * needs a copy, as forEachListener makes.
     */
    private val networkListeners = Collections.synchronizedCollection(mutableListOf<NetworkListener>())

    /**
     * Running requests by key. An entry is removed when its request finishes or is disposed.
     */
    private val runningNetWorkUseCasesMap = ConcurrentHashMap<RunningUseCaseKey, RunningUseCase>()

    override fun <P, R> executeNetworkUseCase(networkUseCase: NetworkUseCase<P, R>,
                                              parameter: P,
                                              callerClassNetworkKey: String,
                                              source: String) {
        // The pre-sync step and the use case both run on the IO scheduler, and the callbacks below
        // run on the Android main thread. If the pre-sync Completable fails, the use case is
        // skipped and the error callback runs.
        val single = preSyncerCompletable
            .andThen(Single.create(NetworkUseCaseSource<P, R>(networkUseCase, parameter)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // each request gets its own key, even for the same caller
        val requestId = UUID.randomUUID()
        val runningUseCaseKey = RunningUseCaseKey(callerClassNetworkKey, requestId)

        // The entry is read before it is removed because its isNotifiable flag decides whether the
        // result is saved and announced. Saving happens before any listener is notified.
        val disposable = single.subscribe({ result ->
            val runningUseCase = runningNetWorkUseCasesMap[runningUseCaseKey]!!
            // A request marked not notifiable by cancelByCallerKey skips storage and listeners.
            if (runningUseCase.isNotifiable) {
                networkResultStorage.save(
                    NetworkResultKey(
                        callerClassNetworkKey,
                        networkUseCase.javaClass
                    ), NetworkResult(result, null)
                )
            }
            runningNetWorkUseCasesMap.remove(runningUseCaseKey)

            if (runningUseCase.isNotifiable) {
                forEachListener { it.onSuccess(callerClassNetworkKey, networkUseCase.javaClass, result) }
            }
        }, { throwable ->
            runningNetWorkUseCasesMap.remove(runningUseCaseKey)
            LogWriter.error(
                LogCategory.NETWORK,
                this,
                throwable,
                throwable.message ?: ""
            )
            // Unlike success, failure does not check isNotifiable: the error is saved and every
            // listener is told, even for a request that cancelByCallerKey marked.
            networkResultStorage.save(
                NetworkResultKey(
                    callerClassNetworkKey,
                    networkUseCase.javaClass
                ), NetworkResult(null, throwable as Exception)
            )
            forEachListener { it.onFailure(callerClassNetworkKey, networkUseCase.javaClass, throwable) }
        })

        // Stored after subscribe so the disposable exists; the success and error callbacks
        // remove this entry.
        runningNetWorkUseCasesMap[runningUseCaseKey] = RunningUseCase(
            shouldKeepRunning(networkUseCase),
            disposable
        )
    }

    /**
     * Duplicate adds are ignored, so a listener receives each outcome once.
     */
    override fun addListener(networkListener: NetworkListener) {
        if (networkListeners.contains(networkListener))
            return

        networkListeners.add(networkListener)
    }

    override fun cancelByCallerKey(callerClassNetworkKey: String) {
        // Removing entries while iterating a ConcurrentHashMap key set does not throw. Every
        // request with this caller key is handled, because only callerKey is compared and the
        // request id is not.
        for (runningUseCaseKey in runningNetWorkUseCasesMap.keys) {
            if (callerClassNetworkKey == runningUseCaseKey.callerKey) {
                val runningUseCase = runningNetWorkUseCasesMap[runningUseCaseKey]!!
                if (runningUseCase.cancelable) {
                    runningUseCase.disposable.dispose()
                    runningNetWorkUseCasesMap.remove(runningUseCaseKey)
                } else {
                    // not cancelable: let it finish, but mark it not notifiable
                    runningUseCase.isNotifiable = false
                }
            }
        }
    }

    override fun cancelAll() {
        // Disposes every request regardless of cancelable and removes its entry from the map.
        for ((runningUseCaseKey, runningUseCase) in runningNetWorkUseCasesMap) {
            runningUseCase.disposable.dispose()
            runningNetWorkUseCasesMap.remove(runningUseCaseKey)
        }
    }

    override fun removeListener(networkListener: NetworkListener) {
        networkListeners.remove(networkListener)
    }

    /**
     * Calls execute synchronously on the subscribing thread, which is the IO scheduler here.
     * Single.create turns an exception thrown by execute into onError.
     */
    class NetworkUseCaseSource<P, R>(private val networkUseCase: NetworkUseCase<P, R>,
                                     private val parameter: P): SingleOnSubscribe<R> {
        override fun subscribe(emitter: SingleEmitter<R>) {
            emitter.onSuccess(networkUseCase.execute(parameter))
        }
    }

    /**
     * Iterates over a copy so that adds or removes during delivery don't disturb the loop. It
     * re-checks membership so a listener removed after the copy was taken is skipped.
     */
    private fun forEachListener(function: (NetworkListener) -> Unit) {
        ArrayList(networkListeners).toList().forEach { networkListener ->
            // the listener could have been removed in between
            if (networkListeners.contains(networkListener)) {
                function(networkListener)
            }
        }
    }

    private fun shouldKeepRunning(networkUseCase: NetworkUseCase<*, *>) = networkUseCase.isCancelable()

    /**
     * Being a getter, it asks Koin for the named Completable on every execute call and passes this
     * class's name as the parameter.
     */
    private val preSyncerCompletable: Completable
        get() = get(named("PRE_SYNCER_COMPLETABLE")) { parametersOf(this.javaClass.toString()) }
}
