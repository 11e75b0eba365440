/*
 * Checks the click id model: an id stays valid for ninety days after its timestamp, and
 * formatClickId prefixes META ids while handing GOOGLE models back unchanged.
 */
package unnamed

import at.syrodor.models_new.tracking.segment.WhSegmentClickIdVendor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class WhSegmentVendorClickIdModelTest {
    private val day = 24L * 60 * 60 * 1000

    @Test
    fun clickIdsStayValidForNinetyDays() {
        val now = System.currentTimeMillis()
        assertTrue(WhSegmentVendorClickIdModel(WhSegmentClickIdVendor.GOOGLE, "g", now - 89 * day).isValid)
        // 89 days is still inside and 90 days plus one second is outside, so the cutoff lies
        // between them.
        assertFalse(WhSegmentVendorClickIdModel(WhSegmentClickIdVendor.GOOGLE, "g", now - 90 * day - 1000).isValid)
    }

    @Test
    fun metaIdsGetTheirPrefixAndGoogleIdsPassThrough() {
        val meta = WhSegmentVendorClickIdModel(WhSegmentClickIdVendor.META, "abc", 1700000000000L)
        // The prefix is "fb.1." plus the timestamp, and the source model keeps its raw id.
        assertEquals("fb.1.1700000000000.abc", meta.formatClickId().id)
        assertEquals("abc", meta.id)
        val google = WhSegmentVendorClickIdModel(WhSegmentClickIdVendor.GOOGLE, "xyz", 1L)
        assertSame(google, google.formatClickId())
    }
}
