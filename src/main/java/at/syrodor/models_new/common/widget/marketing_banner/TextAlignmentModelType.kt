package at.syrodor.models_new.common.widget.marketing_banner

/**
 * Text alignment of a widget model. TextStyleMapper builds it from the DTO type by name
 * (TextAlignmentModelType.valueOf(dto.textAlignment.name)), and it turns into a TextAlignmentType the
 * same way, so each constant matches one of theirs.
 */
enum class TextAlignmentModelType {
    LEFT,
    CENTER,
    RIGHT,
}
