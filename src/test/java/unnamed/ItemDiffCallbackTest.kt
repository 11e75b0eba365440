/*
 * Checks two item diff callbacks. The shared SECOND_CALLBACK treats my-ads rows with the same ad
 * id as one item, and reports changed contents when the description differs. A callback built with
 * 3 compares search rows by their id.
 */
package unnamed

import at.syrodor.models.addetail.dto.AdDetail
import at.syrodor.models.search.entities.SearchListItem
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ItemDiffCallbackTest {
    @Test
    fun myAdsRowsMatchByAdIdAndSearchRowsNeedAnId() {
        val callback = ItemDiffCallback.SECOND_CALLBACK
        val before = MyAdsAdvertItem(AdDetail(id = "42", description = "old"), false)
        val edited = MyAdsAdvertItem(AdDetail(id = "42", description = "new"), false)
        assertTrue(callback.areItemsTheSame(before, edited))
        assertFalse(callback.areContentsTheSame(before, edited))
        assertFalse(callback.areItemsTheSame(before, MyAdsAdvertItem(AdDetail(id = "43"), false)))

        val search = ItemDiffCallback(3)
        assertTrue(search.areContentsTheSame(SearchListItem("7"), SearchListItem("7")))
        // Equal ids alone are not enough: two rows whose id is a single space still count as
        // having different contents.
        assertFalse(search.areContentsTheSame(SearchListItem(" "), SearchListItem(" ")))
    }
}
