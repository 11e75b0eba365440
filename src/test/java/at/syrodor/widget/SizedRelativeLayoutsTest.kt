/*
 * Robolectric measure tests for two RelativeLayout subclasses. The square layout is checked with
 * and without its mode attribute under one pair of specs, and the max-width layout with a positive
 * cap and a zero cap.
 */
package at.syrodor.widget

import android.view.View.MeasureSpec
import at.syrodor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SizedRelativeLayoutsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun squareLayoutTakesTheSideItsModeNames() {
        // Builds the layout with or without a mode attribute, then measures it with a width of at
        // most 300 and a height of exactly 200.
        fun measured(mode: String?): Pair<Int, Int> {
            val layout = if (mode == null) SquareRelativeLayout(context) else SquareRelativeLayout(
                context, Robolectric.buildAttributeSet().addAttribute(R.attr.mode, mode).build()
            )
            layout.measure(
                MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY)
            )
            return layout.measuredWidth to layout.measuredHeight
        }
        // Without a mode the width side wins, giving a 300 square even though the height spec is
        // exactly 200.
        assertEquals(300 to 300, measured(null))
        // With these specs both modes yield the 200 height as the side.
        assertEquals(200 to 200, measured("useHeight"))
        assertEquals(200 to 200, measured("equalSize"))
    }

    @Test
    fun maxWidthLayoutClampsTheWidthAndKeepsItsMode() {
        // A 600px cap overrides even an EXACTLY width spec of 1080.
        val capped = MaxWidthRelativeLayout(
            context, Robolectric.buildAttributeSet().addAttribute(R.attr.maxWidth, "600px").build()
        )
        capped.measure(
            MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY)
        )
        assertEquals(600, capped.measuredWidth)
        // A 0px cap leaves the width unclamped, so the exact 1080 is kept.
        val uncapped = MaxWidthRelativeLayout(
            context, Robolectric.buildAttributeSet().addAttribute(R.attr.maxWidth, "0px").build()
        )
        uncapped.measure(
            MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY)
        )
        assertEquals(1080, uncapped.measuredWidth)
    }
}
