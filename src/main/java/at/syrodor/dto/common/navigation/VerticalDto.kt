package at.syrodor.dto.common.navigation

import kotlinx.serialization.Serializable

/**
 * The marketplace vertical a navigation action's search belongs to (VerticalDtoMapper gives its code).
 */
@Serializable
enum class VerticalDto {
    BAP,
    ESTATE,
    JOBS,
    MOTOR,
}
