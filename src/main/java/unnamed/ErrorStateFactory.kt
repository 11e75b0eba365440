package unnamed

import android.content.Context
import java.io.IOException
import kotlinx.serialization.json.Json

internal class ErrorStateFactory(
    private val service: SourceMarker,
    private val contextProvider: AppConfig
) : ErrorStateSource {

    /**
     * The stack trace becomes errorMessage; with no throwable it stays null.
     */
    fun errorState(e: Throwable? = null): ErrorMessageModel =
        with(contextProvider.context) {
            ErrorMessageModel(
                title = getString(R.string.connection_lost_title),
                message = getString(R.string.connection_lost_body),
                errorMessage = e?.stackTraceToString()
            )
        }

    /**
     * Sets offline, unlike errorState, and carries no stack trace.
     */
    fun offlineState(): ErrorMessageModel =
        with(contextProvider.context) {
            ErrorMessageModel(
                title = getString(R.string.offline_title),
                message = getString(R.string.offline_body),
                offline = true
            )
        }

    companion object {

        /**
         * Attempt to parse [s] as an [ErrorMessageDto] object. If successful, return a
         * corresponding [ErrorMessageModel] object (using defaults where necessary). If unsuccessful,
         * return the result of invoking the [errorState] method on [factory].
         */
        fun loadOrFallback(
            factory: ErrorStateFactory,
            context: Context,
            e: IOException,
            s: String?
        ): ErrorMessageModel {
            // Any failure while decoding or mapping, including a null or malformed body, yields
            // errorState(e) instead.
            return runCatching {
                val payload = s ?: ""
                // Default configuration, so a body with unknown keys fails to decode and takes the
                // fallback.
                val json = Json { }
                val dto = json.decodeFromString<ErrorMessageDto>(payload)
                // Blank title or message from the mapped model is replaced below, so the result
                // never shows empty texts.
                val model = factory.service.toModel(dto)

                // If fields have empty values, replace them with the default connection-lost texts.
                model.copy(
                    title = if (model.title.isEmpty())
                        context.getString(R.string.connection_lost_title)
                    else
                        model.title,
                    message = if (model.message.isEmpty())
                        context.getString(R.string.connection_lost_body)
                    else
                        model.message,

                    // Keep the raw payload as the error message.
                    errorMessage = payload
                )
            }.getOrElse { factory.errorState(e) }
        }
    }
}
