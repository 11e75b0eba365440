package at.syrodor.data.repositories.braze

import at.syrodor.tracking.braze.WhBrazeImpl
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withTimeout

class BrazeRepositoryImpl(private val brazeTracker: WhBrazeImpl, private val scope: ScopeContexts, private val mapper: RemoteConfigProvider) :
    BrazeRepository {
    override suspend fun fetchBrazeModel(extractModel: CaseDispatchLambda): ConnectResult2 {
        return try {
            // If Braze is not initialized, the check throws and a failure result is returned
            // without subscribing.
            check(brazeTracker.initialized) { "Braze is not initialized" }
            // The whole wait for the first in-app message is capped at two seconds; if none
            // arrives, the timeout ends up in the catch below.
            val result = withTimeout(2000.milliseconds) {
                buildChannelFlow {
                    val trackerCallback = InAppMessageCallback(this@BrazeRepositoryImpl, this, extractModel)
                    brazeTracker.subscribeToInAppMessages(trackerCallback)
                    // The callback is subscribed before the flush, so a message produced by the
                    // flush can still reach it.
                    brazeTracker.flushData(true)
                    // Unsubscribes the callback when the flow is closed
                    awaitClose(TaskRunner(0, this@BrazeRepositoryImpl, trackerCallback))
                }.flowOn(scope.mainContext()).first()
            }
            ConnectSuccess(result)
        } catch (e: Throwable) {
            // Cancellation, including the TimeoutCancellationException raised when the timeout
            // expires, is rethrown rather than wrapped, so a cancelled caller stays cancelled.
            if (e is CancellationException) throw e
            FailureResult2(WhExceptionWrapper(e, ErrorMessageModel(error = e.message.orEmpty(), title = "Error")))
        }
    }
}
