package at.syrodor.dto.common.widget

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Type of the feed's header as the server sends it in "headerType"; the feed request names all of
 * them as the header types that the app can show. LoginHeaderV2 is the one the app knows.
 */
@Serializable
enum class HeaderDtoType {
    @SerialName("LoginHeaderV2")
    LOGIN_HEADER_V2,
}
