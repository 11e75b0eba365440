package at.syrodor.designsystem.color

/**
 * Design-system foreground colours. The mappers turn a ColorDtoType / ColorModelType into this type by
 * name (ColorType.valueOf(it.name)), so each constant matches one of theirs.
 */
enum class ColorType {
    FOREGROUND_MAIN,
    MAIN_PRIMARY,
}
