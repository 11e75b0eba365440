/*
 * Measures FixedAspectRatioFrameLayout within AT_MOST bounds and checks that it keeps a 4:3 box
 * inside them.
 */
package at.syrodor.aza.bapAza.pictureEditor.add

import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FixedAspectRatioFrameLayoutTest {
    private fun measure(width: Int, height: Int): Pair<Int, Int> {
        val attrs = Robolectric.buildAttributeSet().build()
        val layout = FixedAspectRatioFrameLayout(RuntimeEnvironment.getApplication(), attrs)
        layout.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
        )
        return layout.measuredWidth to layout.measuredHeight
    }

    @Test
    fun fitsTheDefaultFourToThreeBoxByWidthOrElseByHeight() {
        // A width of 400 gives a height of 300, which fits under 1000. Under a height of 200, the
        // width shrinks to 200 × 4 / 3 = 266.67, truncated to 266.
        assertEquals(400 to 300, measure(400, 1000))
        assertEquals(266 to 200, measure(400, 200))
    }
}
