package at.syrodor.models_new.common.widget

/**
 * Spacing of a widget as the models carry it. ModuleMapper converts SpacingDtoType to this type by
 * constant name, so both enums keep the same names.
 */
enum class SpacingModelType {
    NONE,
    XXS,
    XS,
    S,
    M,
    L,
    XL,
}
