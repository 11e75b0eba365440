/*
 * Checks how BrazePropertiesBuilder turns tracking values into a user interest result: the
 * interest, the attribute for that interest in the given vertical, and a value joined with
 * semicolons in which missing parts read "null". The asserts show that the value is built only
 * when at least the requested number of parts are known.
 */
package at.syrodor.tracking.braze

import at.syrodor.models.tagging.TmsDataValues
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.UserInterestResult

class BrazePropertiesBuilderTest {
    /**
     * Vertical 2 with a category id and a region id gives three known parts. The fourth slot,
     * which the jobs case fills from "position", stays empty here and prints as "null".
     */
    private val realEstate = TmsDataValues(
        mapOf("vertical_id" to "2", "category_level_id_1" to "10", "region_level_id_2" to "900"),
    )

    @Test
    fun interestValueKeepsTheVerticalOrderAndNeedsEnoughKnownParts() {
        // A minimum of three is met by the three known parts, so the value is "2;10;900;null".
        assertEquals(
            UserInterestResult(WhBrazeUserInterest.SELLER_INTEREST, WhBrazeUserAttribute.LAST_RE_SELLER_INTEREST, "2;10;900;null"),
            BrazePropertiesBuilder.buildUserInterest(WhBrazeUserInterest.SELLER_INTEREST, realEstate, 3),
        )
        // Three parts are known, so asking for four leaves the value out but keeps the attribute.
        assertEquals(
            UserInterestResult(WhBrazeUserInterest.BUYER_INTEREST, WhBrazeUserAttribute.LAST_RE_BUYER_INTEREST, null),
            BrazePropertiesBuilder.buildUserInterest(WhBrazeUserInterest.BUYER_INTEREST, realEstate, 4),
        )
        // Jobs has no seller attribute, and no values give no result at all.
        val jobs = TmsDataValues(mapOf("vertical_id" to "1", "position" to "Koch"))
        // buildUserInterestWithDefaults takes the builder itself as its first argument. The result
        // is still non-null here, which the !! relies on; only its attribute is null.
        assertNull(BrazePropertiesBuilder.buildUserInterestWithDefaults(BrazePropertiesBuilder, WhBrazeUserInterest.SELLER_INTEREST, jobs)!!.attribute)
        assertEquals("1;null;null;Koch", BrazePropertiesBuilder.buildUserInterestWithDefaults(BrazePropertiesBuilder, WhBrazeUserInterest.JOB_APPLIED, jobs)!!.value)
        // Null values give a null result even when the minimum is zero.
        assertNull(BrazePropertiesBuilder.buildUserInterest(WhBrazeUserInterest.BUYER_INTEREST, null, 0))
    }
}
