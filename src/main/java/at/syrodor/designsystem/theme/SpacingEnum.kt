package at.syrodor.designsystem.theme

/**
 * Spacing steps of the design system, from none to extra large. The mappers convert the DTO and
 * model spacing types to this one by constant name, so the three enums keep the same names.
 */
enum class SpacingEnum {
    NONE,
    XXS,
    XS,
    S,
    M,
    L,
    XL,
}
