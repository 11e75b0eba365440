/*
 * Binds a NavigatorRangeItem into the holder of the selected-range layout, with wheels fixed at 10
 * and 50, and checks the label, the value text and when the reset group shows.
 */
package at.syrodor.filter.items

import android.view.LayoutInflater
import android.view.View
import at.syrodor.R

import at.syrodor.models.filter.RangeNavigatorUrlInfo

import at.syrodor.models.search.navigators.RangeItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NavigatorRangeItemTest {
    /**
     * Only the summary, the enabled flag and the reset link vary between cases; everything else
     * stays fixed.
     */
    private fun bind(summary: String?, enabled: Boolean, resetLink: String?): NavigatorRangeViewHolder {
        val context = RuntimeEnvironment.getApplication()
        val holder = NavigatorRangeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_navigator_range_selected, null))
        // Each wheel has a single item, so the bounds are 10 and 50.
        val range = at.syrodor.models.filter.RangeInfo(at.syrodor.models.filter.WheelInfo(listOf(RangeItem("10", "10"))), at.syrodor.models.filter.WheelInfo(listOf(RangeItem("50", "50"))))
        NavigatorRangeItem("Price", null, summary, RangeNavigatorUrlInfo("u", "from", "to"), range, null, null, enabled, resetLink).bind(holder)
        return holder
    }

    @Test
    fun showsTheSummaryOrTheBoundsAndTheResetOnlyWhenEnabledWithALink() {
        val plain = bind(null, true, "https://reset")
        assertEquals("Price", plain.labelView!!.text.toString())
        // With no summary, the value shows the two bounds joined as "10 - 50".
        assertEquals("10 - 50", plain.valueView!!.text.toString())
        assertEquals(View.VISIBLE, plain.groupView!!.visibility)

        // A summary, when given, replaces the bounds text.
        assertEquals("up to 50", bind("up to 50", true, " ").valueView!!.text.toString())
        // A blank link (a single space) hides the reset group, as a missing link would.
        assertEquals(View.GONE, bind(null, true, " ").groupView!!.visibility)
        // Disabled hides the group even when there is a real link.
        assertEquals(View.GONE, bind(null, false, "https://reset").groupView!!.visibility)
    }
}
