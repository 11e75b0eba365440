/*
 * Runs a suspend API call on the main coroutine context and turns the outcome into a
 * ConnectResult2: a success holding the block's value, or a failure pairing the exception with a
 * mapped user-facing error. Before each call it waits for a pre-syncer completable resolved from
 * Koin, then checks the network status and returns an offline failure when offline. Cancellation
 * is rethrown untouched. Any other Exception is logged, reported to Crashlytics when a
 * SerializationException sits in its cause chain, and mapped by its type through ErrorMapper.
 */
package at.syrodor.network_core.impl

import at.syrodor.whlog.WhLogger
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import at.syrodor.network_core.R
import at.syrodor.network_core.error.NetworkException
import at.syrodor.network_core.error.OfflineException
import at.syrodor.network_core.error.UnauthorizedException
import at.syrodor.whlog.LogCategory
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.Completable

import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.ErrorMapper
import unnamed.FailureResult2
import unnamed.KoinComponentHost
import unnamed.NetworkCallExecutor
import unnamed.ScopeContexts
import unnamed.WhExceptionWrapper

class NetworkCallExecutorImpl(
        val dispatcherProvider: ScopeContexts,
        val networkStatus: NetworkStatusImpl,
        val errorMapper: ErrorMapper,
    ) : NetworkCallExecutor, KoinComponentHost {
        // Suspends until the pre-syncer completable has completed, or rethrows its error
        suspend fun awaitPreSyncer() {
            // Resolved again on every call, with the caller's name that each pre-syncer is given;
            // each call subscribes once and suspends until the completable finishes.
            val completable: Completable = get(named("PRE_SYNCER_COMPLETABLE")) { parametersOf(javaClass.toString()) }
            suspendCoroutine<Unit> { cont ->
                completable.subscribe(
                    { cont.resume(Unit) },
                    { throwable -> cont.resumeWithException(throwable) },
                )
            }
        }

        override suspend fun <T> makeApiCall(block: suspend () -> T): ConnectResult2 =
            withContext(dispatcherProvider.mainCoroutineContext()) {
                try {
                    // A pre-syncer error lands in the catch below like any failure of the block,
                    // so it becomes a FailureResult2 instead of escaping.
                    awaitPreSyncer()
                    // The check comes after the pre-syncer wait and before the block, so the block
                    // never runs while offline.
                    if (!networkStatus.checkOnline()) {
                        // This failure is returned rather than thrown, so it is neither logged nor
                        // passed through the mapping below.
                        FailureResult2(WhExceptionWrapper(OfflineException(), errorMapper.offlineError()))
                    } else {
                        ConnectSuccess(block())
                    }
                } catch (ce: CancellationException) {
                    // This catch comes before the general Exception catch so that cancellation
                    // propagates instead of turning into a FailureResult2.
                    throw ce
                } catch (e: Exception) {
                    WhLogger.error(LogCategory.APP, this, e, "makeApiCall error")
                    // The whole cause chain is walked, so a wrapped SerializationException is
                    // still reported, at most once. The report wraps the top exception e, not the
                    // match.
                    var walk: Throwable? = e
                    while (walk != null) {
                        if (walk is SerializationException) {
                            FirebaseCrashlytics.getInstance().recordException(
                                IllegalStateException("SerializationException in makeApiCall", e)
                            )
                            break
                        }
                        walk = walk.cause
                    }
                    // Only the outer exception's type picks the message. For example, a timeout
                    // wrapped inside another exception falls through to mapError.
                    val error =
                        when (e) {
                            is SocketTimeoutException,
                            is UnknownHostException,
                            is OfflineException -> errorMapper.offlineError()
                            is NetworkException ->
                                with(errorMapper) {
                                    // Too many requests against the service registry get a dedicated message
                                    if (e.response.request.url.toString().contains("service-registry") && e.response.code == 429) {
                                        buildMessage(application, e, e.responseBody)
                                            .copy(title = application.getString(R.string.session_expired_title))
                                    } else {
                                        buildMessage(application, e, e.responseBody)
                                    }
                                }
                            is UnauthorizedException ->
                                with(errorMapper) {
                                    buildMessage(application, e, e.responseBody)
                                }
                            else -> errorMapper.mapError(e)
                        }
                    // The original exception travels with the mapped error, so callers get both.
                    FailureResult2(WhExceptionWrapper(e, error))
                }
            }
    }
