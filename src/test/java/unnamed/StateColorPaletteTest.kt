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
        assertEquals(2L, palette.colorOne(false, true, true))
        assertEquals(4L, palette.colorOne(true, true, true))
        assertEquals(3L, palette.colorOne(true, true, false))
        assertEquals(1L, palette.colorOne(true, false, false))
    }

    @Test
    fun palettesAreEqualOnlyWithEveryColourEqual() {
        assertEquals(palette(), palette())
        assertEquals(palette().hashCode(), palette().hashCode())
        assertNotEquals(palette(), palette(selected = 5L))
    }
}
