package at.syrodor.dto.common.widget.marketing_banner

import kotlinx.serialization.Serializable

/**
 * Alignment of a banner text as the server sends it, serialized by name. The mappers convert it to
 * TextAlignmentModelType by constant name, so both enums keep the same names.
 */
@Serializable
enum class TextAlignmentDtoType {
    LEFT,
    CENTER,
    RIGHT,
}
