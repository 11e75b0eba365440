package at.syrodor.models_new.filter

/**
 * The unit an engine power filter shows its range in: horsepower (PS) or kilowatt (KW). The
 * mappers convert the state's unit to this type by constant name, so both keep the same names.
 */
enum class EnginePowerUnitModel {
    PS,
    KW,
}
