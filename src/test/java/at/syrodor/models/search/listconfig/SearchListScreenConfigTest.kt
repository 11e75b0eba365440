/*
 * Checks how the search list configs choose a list mode, and how a Config value resolves to the
 * config class for a vertical number. determineListMode takes the user's mode, an API mode, a flag
 * and a vertical number, and the tests show which of them wins. getSupportedSearchListMode and
 * setAllowSuperList are checked for the modes they allow. Unknown verticals must be rejected with
 * an exception, and formatAmount is checked on the side.
 */
package at.syrodor.models.search.listconfig

import at.syrodor.models.formatAmount
import at.syrodor.models.search.SearchListMode.MODE_GRID
import at.syrodor.models.search.SearchListMode.MODE_LIST
import at.syrodor.models.search.SearchListMode.MODE_SUPER
import at.syrodor.models.search.listconfig.SearchListScreenConfig.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchListScreenConfigTest {
    @Test
    fun listModeFollowsUserThenApiThenInitialAndFallsBackWhenUnsupported() {
        val immo = ImmoListConfig()
        // With the flag false and no API mode, the user's MODE_SUPER is kept.
        assertEquals(MODE_SUPER, immo.determineListMode(MODE_SUPER, null, false, 2))
        // super is not offered on tablets, so the API mode (or the initial one) is taken instead
        assertEquals(MODE_GRID, immo.determineListMode(MODE_SUPER, MODE_GRID, true, 2))
        // With super refused and no API mode, the result falls back to MODE_LIST.
        assertEquals(MODE_LIST, immo.determineListMode(MODE_SUPER, null, true, 2))
        // jobs lists ignore the user's choice
        assertEquals(MODE_LIST, JobsListConfig().determineListMode(MODE_GRID, null, false, 1))
        assertEquals(listOf(MODE_LIST, MODE_GRID), BapListConfig().getSupportedSearchListMode(false, null, 5))
        // Even with MODE_SUPER as the API mode, the windowshopper config offers only list and
        // grid.
        assertEquals(listOf(MODE_LIST, MODE_GRID), WindowshopperConfig(3).getSupportedSearchListMode(false, MODE_SUPER, 3))
        // setAllowSuperList with false stores false in allowSuperlist on the same instance.
        immo.setAllowSuperList(false, MODE_GRID, 2)
        assertFalse(immo.allowSuperlist)
    }

    @Test
    fun configsArePickedByVerticalAndUnknownVerticalsAreRejected() {
        assertTrue(Config.REGULAR_LIST.determineConfig(3) is MotorListConfig)
        // The returned config keeps, in its config field, the Config value that determineConfig
        // was called on.
        assertEquals(Config.SIMILAR_JOBS, Config.SIMILAR_JOBS.determineConfig(1)!!.config)
        assertFalse(Config.JOBS_COMPANY_USER_ALERT.determineConfig(1)!!.allowKeywordSearch)
        // Vertical 2's regular list config gives a category tagging page whose piano value is
        // Browse.
        assertEquals("Browse", Config.REGULAR_LIST.determineConfig(2)!!.getCategoryTaggingPage(2)!!.piano)
        // Vertical 4 must throw IllegalArgumentException. Only that exception is caught, so a
        // normal return fails the test through the AssertionError.
        try {
            Config.REGULAR_LIST.determineConfig(4)
            throw AssertionError("vertical 4 was accepted")
        } catch (expected: IllegalArgumentException) {
        }
        // formatAmount groups thousands with dots and gives null for a negative amount.
        assertEquals("1.234.567", formatAmount(1234567))
        assertNull(formatAmount(-1))
    }
}
