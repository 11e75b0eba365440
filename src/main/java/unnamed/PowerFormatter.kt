package unnamed

import at.syrodor.convenience.common.EnginePowerUnit

/**
 * Turns an engine power text given in one unit into the text of the same power in another unit.
 */
interface PowerFormatter {
    fun format(value: String?, from: EnginePowerUnit, to: EnginePowerUnit): String
}
