/*
 * Checks AdPlaceholders.getPlaceholderRes, which picks a raw resource id from its first argument
 * and, when that argument is 2, from the third flag as well.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class AdPlaceholdersTest {

    @Test
    fun eachVerticalHasItsPlaceholderAndAFlatShowsTheApartment() {
        val jobs = AdPlaceholders.getPlaceholderRes(1, 0, false, false)
        val house = AdPlaceholders.getPlaceholderRes(2, 0, false, false)
        val flat = AdPlaceholders.getPlaceholderRes(2, 0, true, false)
        val motor = AdPlaceholders.getPlaceholderRes(3, 0, true, false)
        val marketplace = AdPlaceholders.getPlaceholderRes(5, 0, false, true)
        val unknown = AdPlaceholders.getPlaceholderRes(0, 0, false, false)

        // Six distinct ids: each first-argument value tried, 0 included, gets its own resource,
        // and the flat variant gets another.
        assertEquals(6, setOf(jobs, house, flat, motor, marketplace, unknown).size)
        assertEquals(R.raw.placeholder_ad_apartment, flat)
        // For 3, the third flag makes no difference.
        assertEquals(motor, AdPlaceholders.getPlaceholderRes(3, 0, false, false))
    }
}
