package at.syrodor.dto.common.widget.marketing_banner

import kotlinx.serialization.Serializable

/**
 * Typography of a banner text as the server sends it, serialized by name. The mappers convert it to
 * TextStyleModelType by constant name, so both enums keep the same names.
 */
@Serializable
enum class TextStyleDtoType {
    HEADLINE_MEDIUM_PROMINENT,
    HEADLINE_MEDIUM,
    TITLE_MEDIUM_PROMINENT,
    TITLE_MEDIUM,
    TITLE_SMALL,
    LABEL_LARGE,
    LABEL_MEDIUM_PROMINENT,
    LABEL_MEDIUM,
    LABEL_SMALL_PROMINENT,
    LABEL_SMALL,
    BODY_LARGE,
    BODY_MEDIUM,
    BODY_MEDIUM_PROMINENT,
    BODY_SMALL,
}
