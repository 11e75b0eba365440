package at.syrodor.dto.common.widget

import kotlinx.serialization.Serializable

/**
 * Style of a navigation row as the server sends it; ModuleMapper turns it into a
 * NavigationRowStyleType by name.
 */
@Serializable
enum class NavigationRowStyleDtoType {
    DEFAULT,
    LARGE,
}
