package at.syrodor.models_new.common.widget

/**
 * Foreground colour of a widget model. The mappers build it from a ColorDtoType by name
 * (ColorModelType.valueOf(dto.name)) and turn it into a ColorType the same way, so each constant
 * matches one of theirs.
 */
enum class ColorModelType {
    FOREGROUND_MAIN,
    MAIN_PRIMARY,
}
