package at.syrodor.dto.common.widget

import kotlinx.serialization.Serializable

/**
 * How the server asks an advertisement widget to be drawn; the JSON value is the constant name.
 * ModuleMapper maps it to AdvertisementRenderType.
 */
@Serializable
enum class AdvertisementRenderTypeDtoType {
    SMALL_AD_ROW,
}
