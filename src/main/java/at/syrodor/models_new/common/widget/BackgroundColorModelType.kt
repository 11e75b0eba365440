package at.syrodor.models_new.common.widget

/**
 * Background colour of a widget model. ModuleMapper builds it from a BackgroundColorDtoType by name
 * (BackgroundColorModelType.valueOf(colorName)) and it turns into a BackgroundColorType the same way,
 * so each constant matches one of theirs.
 */
enum class BackgroundColorModelType {
    BASIC_SURFACE,
    BASIC_SURFACE_CONTAINER,
    MAIN_PRIMARY_CONTAINER,
}
