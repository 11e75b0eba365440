package at.syrodor.dto.common.widget

import kotlinx.serialization.Serializable

/**
 * The size of an ad's image as the server sends it (an ad slider item's adImageSize); its constants
 * are those that AdImageSizeToAspectRatioMapper maps one to one onto AdImageAspectRatioType.
 */
@Serializable
enum class AdImageSizeDtoType {
    RECTANGULAR,
    SQUARE,
    MEDIUMRECTANGLE,
    SMALLRECTANGLE,
}
