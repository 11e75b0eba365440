package at.syrodor.dto.common.navigation

import kotlinx.serialization.Serializable

/**
 * The HTTP method a navigation action's request is sent with.
 */
@Serializable
enum class HttpMethodDto {
    GET,
    POST,
    PUT,
    PATCH,
    DELETE,
}
