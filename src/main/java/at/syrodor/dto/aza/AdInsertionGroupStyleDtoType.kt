package at.syrodor.dto.aza

import kotlinx.serialization.Serializable

/**
 * How a group of the ad insertion form is drawn, as the server sends it; mapped to
 * AdInsertionGroupStyleModelType by name.
 */
@Serializable
enum class AdInsertionGroupStyleDtoType {
    PLAIN,
    INSET_CONTAINER,
}
