package unnamed

import at.syrodor.convenience.common.EnginePowerUnit
import kotlin.math.roundToLong

/**
 * Converts a whole-number engine power between kW and PS (1 kW = 1.35962 PS), rounded to the
 * nearest whole number. A null value stays null.
 */
class LongUnitConverter {

    fun convert(value: Long?, from: EnginePowerUnit, to: EnginePowerUnit): Long? {
        if (value == null) return null
        if (from == to) return value
        return when (to) {
            EnginePowerUnit.PS -> (value * KW_TO_PS).roundToLong()
            EnginePowerUnit.KW -> (value / KW_TO_PS).roundToLong()
        }
    }

    private companion object {
        const val KW_TO_PS = 1.35962
    }
}
