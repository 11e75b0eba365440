package at.syrodor.models_new.common.navigation

import kotlinx.serialization.Serializable

/**
 * HTTP method with which a navigation or form action sends its request to its url.
 */
@Serializable
enum class HttpMethodModel {
    GET,
    POST,
    PUT,
    PATCH,
    DELETE,
}
