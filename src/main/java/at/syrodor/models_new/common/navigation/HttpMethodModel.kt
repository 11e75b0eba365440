package at.syrodor.models_new.common.navigation

import kotlinx.serialization.Serializable

/**
 * The HTTP method a navigation action's request is sent with; mapped from HttpMethodDto by name.
 */
@Serializable
enum class HttpMethodModel {
    GET,
    POST,
    PUT,
    PATCH,
    DELETE,
}
