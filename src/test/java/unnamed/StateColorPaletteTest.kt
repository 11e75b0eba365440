/*
 * Checks StateColorPalette. It holds six colours in four states, given as 24 values in groups of
 * six: default, disabled, pressed and selected. The getters take an enabled, a pressed and a
 * selected flag. Disabled wins over selected, selected wins over pressed, and pressed wins over
 * default.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class StateColorPaletteTest {
    // Colour one is 1 by default, 2 disabled, 3 pressed and 4 selected; the other five are 0.
    private fun palette(selected: Long = 4L) = StateColorPalette(
        1L, 0L, 0L, 0L, 0L, 0L,
        2L, 0L, 0L, 0L, 0L, 0L,
        3L, 0L, 0L, 0L, 0L, 0L,
        selected, 0L, 0L, 0L, 0L, 0L,
    )

    @Test
    fun disabledWinsOverSelectedWhichWinsOverPressed() {
        val palette = palette()
        // The first argument false means disabled, which wins even with pressed and selected both
        // true.
        assertEquals(2L, palette.colorOne(false, true, true))
        // When enabled, selected wins over pressed.
        assertEquals(4L, palette.colorOne(true, true, true))
        // Pressed but not selected gives the pressed value.
        assertEquals(3L, palette.colorOne(true, true, false))
        // With no state flag set, the default value is used.
        assertEquals(1L, palette.colorOne(true, false, false))
    }

    @Test
    fun colourFourToSixEachTakeTheirOwnValues() {
        // Colour N is N1 by default, N2 disabled, N3 pressed and N4 selected.
        val palette = StateColorPalette(
            11L, 21L, 31L, 41L, 51L, 61L,
            12L, 22L, 32L, 42L, 52L, 62L,
            13L, 23L, 33L, 43L, 53L, 63L,
            14L, 24L, 34L, 44L, 54L, 64L,
        )
        // Enabled with no flags gives colour four's default, 41.
        assertEquals(41L, palette.colorFour(true, false, false))
        // Selected wins for colour five, which gives 54.
        assertEquals(54L, palette.colorFive(true, true, true))
        // Disabled colour six gives 62.
        assertEquals(62L, palette.colorSix(false, false, false))
    }

    @Test
    fun palettesAreEqualOnlyWithEveryColourEqual() {
        assertEquals(palette(), palette())
        // Equal palettes must also have equal hash codes.
        assertEquals(palette().hashCode(), palette().hashCode())
        // Changing one value out of the 24, colour one's selected value, already breaks equality.
        assertNotEquals(palette(), palette(selected = 5L))
    }
}
