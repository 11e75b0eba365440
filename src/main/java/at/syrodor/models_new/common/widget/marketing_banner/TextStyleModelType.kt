package at.syrodor.models_new.common.widget.marketing_banner

/**
 * Text style of a widget model. TextStyleMapper builds it from the DTO type by name
 * (TextStyleModelType.valueOf(dto.textStyle.name)), and it turns into a TextStyleType the same way,
 * so each constant matches one of theirs.
 */
enum class TextStyleModelType {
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
