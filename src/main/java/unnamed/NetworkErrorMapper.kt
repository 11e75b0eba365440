package unnamed

import at.syrodor.network_core.error.NetworkException
import java.util.concurrent.CancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Maps network errors from various sources into displayable ValidationErrorDisplay models.
 */
class NetworkErrorMapper(
    private val json: Json,
    private val conflictMapper: MarkerInterface6,
    private val validationMapper: ValidationMapper
) {
    /**
     * Maps WhExceptionWrapper to ValidationErrorDisplay.
     * Handles both HTTP errors (409, 422) and non-HTTP errors.
     *
     * @param error The processed network error to map
     * @return A ValidationErrorDisplay containing error messages
     */
    fun mapError(error: WhExceptionWrapper): ValidationErrorDisplay {
        // The fallback is used for non-network errors, a missing body, other status codes and any
        // decode failure.
        val defaultError =
            GenericErrorModel(
                errorMessage = error.errorMessage
            )

        // Only try to extract response body if we have a NetworkException
        if (error.throwable !is NetworkException) return defaultError

        // A NetworkException without a body has nothing to decode, so only the generic message can
        // be shown.
        val responseBody = error.throwable.responseBody ?: return defaultError

        val json = json

        // Decoding or mapping errors fall back to the generic error, while cancellation is not
        // caught so it can still propagate.
        return runCatching {
            when (error.throwable.response.code) {
                // A 409 body is decoded as a form input component and turned into a conflict
                // display.
                409 -> {
                    conflictMapper.transform(
                        json.decodeFromString<AdInsertionFormInputComponent>(responseBody)
                    ) as ValidationErrorDisplay
                }

                422 -> {
                    val errorResponse =
                        json.decodeFromString<AdInsertionValidationErrorResponseDto>(responseBody)
                    validationMapper.map(errorResponse)
                }

                else -> defaultError
            }
        }.fold(
            onSuccess = { it },
            onFailure = { if (it is CancellationException) throw it else defaultError }
        )
    }
}
