/*
 * Routes decoded payloads: Response2 DTOs go downstream, events are dropped, and unparseable text
 * is checked for a request_id so its parse error reaches Crashlytics only when it matches the
 * current request.
 */
package at.syrodor.chat.base.backend.websocket

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.BaseRequest
import unnamed.ConnectSuccess
import unnamed.ErrorMessage2
import unnamed.Event3
import unnamed.EventPayload2
import unnamed.FailureResult2
import unnamed.LabeledEnum
import unnamed.Response2
import unnamed.UnparsedJson
import unnamed.WhExceptionWrapper

class ResponseDispatcher(
    val collector: FlowCollector<LabeledEnum>,
    val session: ChatWebSocketConnectionImpl,
    val requestIdProvider: BaseRequest,
) : FlowCollector<EventPayload2> {

    override suspend fun emit(value: EventPayload2) {
        // Event3 payloads are consumed without emitting, so only responses ever reach the
        // downstream collector.
        when (value) {
            is Response2 -> collector.emit(value.dto)
            is Event3 -> Unit
            is UnparsedJson -> {
                val requestId = requestIdProvider.requestId
                val result = try {
                    // Extracts the top-level request_id text; a missing key gives a success
                    // holding null, while non-object text or a non-primitive value throws into the
                    // catch below.
                    ConnectSuccess(
                        session.lazyValue.value.parseToJsonElement(value.jsonText)
                            .jsonObject["request_id"]?.jsonPrimitive?.content
                    )
                } catch (throwable: Throwable) {
                    // Cancellation is rethrown so a cancelled coroutine is not turned into a
                    // failure result.
                    if (throwable is CancellationException) {
                        throw throwable
                    }
                    FailureResult2(
                        WhExceptionWrapper(
                            throwable,
                            ErrorMessage2(message = throwable.message.orEmpty(), title = "Error")
                        )
                    )
                }

                // Report the parse error only when the unparsed message belongs to this request.
                if (result.getOrNull() == requestId) {
                    FirebaseCrashlytics.getInstance().recordException(value.parseError)
                }
            }
        }
    }
}
