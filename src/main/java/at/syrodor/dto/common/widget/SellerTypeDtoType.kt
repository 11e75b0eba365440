package at.syrodor.dto.common.widget

import kotlinx.serialization.Serializable

/**
 * Whether a seller is a private person or a professional one; mapped to SellerTypeModel by name.
 */
@Serializable
enum class SellerTypeDtoType {
    PRIVATE,
    PROFESSIONAL,
}
