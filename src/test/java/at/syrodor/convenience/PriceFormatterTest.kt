/*
 * Pins PriceFormatter's German notation: dots group thousands, a comma marks decimals and whole
 * amounts drop the fraction. Negative amounts give null. parseLoosely accepts either notation.
 */
package at.syrodor.convenience

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PriceFormatterTest {
    @Test
    fun pricesAreWrittenTheGermanWayAndCutToCents() {
        assertEquals("1.234.567,50", PriceFormatter.formatPrice(1234567.5))
        assertEquals("12", PriceFormatter.formatPrice(12.0))
        // 12.999 gives 12,99, not 13, so digits past the cents are cut rather than rounded.
        assertEquals("12,99", PriceFormatter.formatPrice(12.999))
        assertNull(PriceFormatter.formatPrice(-1.0))
    }

    @Test
    fun bothNotationsAreReadAndGermanWinsWhenAmbiguous() {
        assertEquals(1234.56, PriceFormatter.parseLoosely("1.234,56")!!, 0.0)
        assertEquals(1234.5, PriceFormatter.parseLoosely("1,234.5")!!, 0.0)
        assertEquals(12.5, PriceFormatter.parseLoosely("12.5")!!, 0.0)
        assertEquals(1.23, PriceFormatter.parseLoosely("1,23")!!, 0.0)
        assertNull(PriceFormatter.parseLoosely("007"))
        assertEquals("1.234,56", PriceFormatter.formatPriceText("1234,56"))
    }
}
