/*
 * Holds an error response body for kotlinx.serialization; every field defaults to null, so absent
 * keys still decode.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ErrorMessageDto(
    val errorMessage: String? = null,
    val errors: List<String>? = null,
    val path: String? = null,
    val serverAddress: String? = null,
    val serverName: String? = null,
    val statusCode: Int? = null,
    val message: String? = null,
    val title: String? = null
)
