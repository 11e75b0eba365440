package at.syrodor.designsystem.text

/**
 * Design-system text styles. TextWidgetMapper builds it from a model type by name
 * (TextStyleType.valueOf(it.name)); the constants are those the code names.
 */
enum class TextStyleType {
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
