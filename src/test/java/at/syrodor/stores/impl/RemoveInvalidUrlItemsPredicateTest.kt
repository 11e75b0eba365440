/*
 * Calls RemoveInvalidUrlItemsPredicate directly on search history items that differ only in their
 * URL. An item is expected to match when its URL holds the search path ending in 1/1, even with a
 * query after it, and not when the first 1 of that pair is 2.
 */
package at.syrodor.stores.impl

import at.syrodor.models.profile.searchhistory.SearchHistoryItem
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RemoveInvalidUrlItemsPredicateTest {

    private fun item(url: String) =
        SearchHistoryItem(url, 1, "t", "d", 1, 0L, null, null, null, null, null, null)

    @Test
    fun matchesOnlyUrlsHoldingTheInvalidSearchPath() {
        assertTrue(RemoveInvalidUrlItemsPredicate(item("https://x/restapi/v2/search/atz/1/1?rows=30")))
        assertFalse(RemoveInvalidUrlItemsPredicate(item("https://x/restapi/v2/search/atz/2/1")))
    }
}
