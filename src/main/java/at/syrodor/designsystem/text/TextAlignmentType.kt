package at.syrodor.designsystem.text

/**
 * Horizontal alignment of a design-system text. Built from the model type by name
 * (TextAlignmentType.valueOf(it.name)).
 */
enum class TextAlignmentType {
    LEFT,
    CENTER,
    RIGHT,
}
