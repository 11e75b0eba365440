/*
 * Measures a MaxWidthLinearLayout built with a 500 px cap around one child that asks for 800 px.
 * Under EXACTLY, AT_MOST and UNSPECIFIED specs wider than the cap, the layout still measures 500.
 * An exact 300 px spec, narrower than the cap, is kept as 300.
 */
package at.syrodor.convenience.platform.view

import android.view.View
import android.view.View.MeasureSpec
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MaxWidthLinearLayoutTest {
    /**
     * A new layout is built for each spec, so no earlier measurement carries over.
     */
    private fun measuredWidth(widthSpec: Int): Int {
        val layout = MaxWidthLinearLayout(RuntimeEnvironment.getApplication(), 500)
        // A child that asks for 800 px shows whether the cap holds.
        layout.addView(View(layout.context), LinearLayout.LayoutParams(800, 10))
        // The height spec is always UNSPECIFIED, so only the width spec varies between cases.
        layout.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        return layout.measuredWidth
    }

    @Test
    fun theWidthIsCappedWhateverTheParentOffersAndSmallerBoundsStand() {
        assertEquals(500, measuredWidth(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY)))
        assertEquals(500, measuredWidth(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST)))
        // UNSPECIFIED offers no bound at all, yet the cap still holds the child's 800 px down to
        // 500.
        assertEquals(500, measuredWidth(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)))
        assertEquals(300, measuredWidth(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY)))
    }
}
