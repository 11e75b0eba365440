package at.syrodor.dto.common.widget

import kotlinx.serialization.Serializable

/**
 * Size of a header widget as the server sends it; a header without one is BIG.
 */
@Serializable
enum class HeaderVariantDtoType {
    BIG,
    SMALL,
}
