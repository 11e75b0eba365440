package at.syrodor.designsystem.color

/**
 * Design-system background colours. The mappers build it from a BackgroundColorModelType or
 * BackgroundColorDtoType by name (BackgroundColorType.valueOf(it.name)), so each constant matches
 * one of theirs; the constants are those the code names.
 */
enum class BackgroundColorType {
    BASIC_SURFACE,
    BASIC_SURFACE_CONTAINER,
    MAIN_PRIMARY_CONTAINER,
}
