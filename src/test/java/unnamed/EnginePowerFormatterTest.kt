/*
 * Checks that EnginePowerFormatter converts engine power text between KW and PS through
 * LongUnitConverter, rounded to a whole number.
 */
package unnamed

import at.syrodor.convenience.common.EnginePowerUnit
import org.junit.Assert.assertEquals
import org.junit.Test

class EnginePowerFormatterTest {
    private val formatter = EnginePowerFormatter(LongUnitConverter())

    @Test
    fun convertsBetweenKilowattAndHorsepowerRounded() {
        // 100 kW ≈ 135.96 PS, rounded to 136.
        assertEquals("136", formatter.format("100", EnginePowerUnit.KW, EnginePowerUnit.PS))
        // 136 PS ≈ 100.03 kW, rounded to 100.
        assertEquals("100", formatter.format("136", EnginePowerUnit.PS, EnginePowerUnit.KW))
        // With the same unit on both sides, the value comes back unchanged.
        assertEquals("77", formatter.format("77", EnginePowerUnit.PS, EnginePowerUnit.PS))
    }

    @Test
    fun missingOrUnparsableInputGivesAnEmptyText() {
        assertEquals("", formatter.format(null, EnginePowerUnit.KW, EnginePowerUnit.PS))
        // Text that is not a number gives an empty string, not an exception.
        assertEquals("", formatter.format("12x", EnginePowerUnit.KW, EnginePowerUnit.PS))
    }
}
