/*
 * Checks that building a RangeInfo rewrites the labels of the wheels it is given: the unit is
 * appended to every item except those whose value is "*", and without a unit the labels stay as
 * they are.
 */
package at.syrodor.filter.items

import at.syrodor.search.model.RangeItem
import org.junit.Assert.assertEquals
import org.junit.Test

class RangeInfoTest {
    @Test
    fun unitIsAddedToEveryLabelButTheUnconstrainedOne() {
        val from = WheelInfo(listOf(RangeItem("any", "*"), RangeItem("100", "100")))
        val to = WheelInfo(listOf(RangeItem("200", "200"), RangeItem("any", "*")))
        // The result is not kept; the checks read the passed wheels, whose items change in place.
        RangeInfo(from, to, "m²")
        assertEquals(listOf("any", "100 m²"), from.list.map { it.label })
        assertEquals(listOf("200 m²", "any"), to.list.map { it.label })

        val plain = WheelInfo(listOf(RangeItem("5", "5")))
        // The same wheel is passed as both ends, with no unit.
        RangeInfo(plain, plain)
        assertEquals("5", plain.list[0].label)
    }
}
