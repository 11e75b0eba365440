/*
 * Wraps a single error message model as an error state.
 */
package unnamed

data class ErrorState8(
    val errorMessage: ErrorMessageModel,
)
