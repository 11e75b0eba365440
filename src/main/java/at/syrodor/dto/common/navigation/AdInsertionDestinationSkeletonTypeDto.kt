package at.syrodor.dto.common.navigation

import kotlinx.serialization.Serializable

/**
 * Which loading skeleton an ad insertion destination shows before its content arrives.
 */
@Serializable
enum class AdInsertionDestinationSkeletonTypeDto {
    DEFAULT,
    PRODUCT_SELECTION,
    MOTOR_FORM,
}
