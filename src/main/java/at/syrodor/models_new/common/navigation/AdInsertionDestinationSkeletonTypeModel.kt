package at.syrodor.models_new.common.navigation

import kotlinx.serialization.Serializable

/**
 * Which loading skeleton an ad insertion destination shows before its content arrives.
 */
@Serializable
enum class AdInsertionDestinationSkeletonTypeModel {
    DEFAULT,
    PRODUCT_SELECTION,
    MOTOR_FORM,
}
