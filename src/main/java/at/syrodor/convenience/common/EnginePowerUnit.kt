package at.syrodor.convenience.common

/**
 * Unit an engine power value is entered or shown in: kilowatts or metric horsepower (PS).
 */
enum class EnginePowerUnit {
    KW,
    PS,
}
