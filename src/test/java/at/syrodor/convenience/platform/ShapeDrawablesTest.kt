/*
 * Checks the corner radii from ShapeDrawables.createShapeDrawable and the colour spans from
 * MarkupView.buildMarkupText. cornerRadii holds four x/y pairs in GradientDrawable's order:
 * top-left, top-right, bottom-right, bottom-left. FULL rounds all four corners, TOP the upper two
 * and BETWEEN none. A side gravity keeps only the rounded corners on that side, so TOP with LEFT
 * rounds just the top-left corner.
 */
package at.syrodor.convenience.platform

import android.text.style.ForegroundColorSpan
import at.syrodor.aza.immoaza.view.MarkupView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShapeDrawablesTest {
    /**
     * cornerRadii is asserted non-null, so even a shape with all corners square gets an explicit
     * array of zeros. Every rounded corner here takes 3f from the last argument.
     */
    private fun radii(shape: WhShape, gravity: WhGravity) =
        ShapeDrawables.createShapeDrawable(RuntimeEnvironment.getApplication(), shape, gravity, 1, 2, 3f).cornerRadii!!

    @Test
    fun cornersFollowThePlaceInTheGroupAndTheAttachedSide() {
        assertArrayEquals(floatArrayOf(3f, 3f, 3f, 3f, 3f, 3f, 3f, 3f), radii(WhShape.FULL, WhGravity.NONE), 0f)
        assertArrayEquals(floatArrayOf(3f, 3f, 3f, 3f, 0f, 0f, 0f, 0f), radii(WhShape.TOP, WhGravity.NONE), 0f)
        assertArrayEquals(floatArrayOf(3f, 3f, 0f, 0f, 0f, 0f, 0f, 0f), radii(WhShape.TOP, WhGravity.LEFT), 0f)
        assertArrayEquals(floatArrayOf(0f, 0f, 0f, 0f, 3f, 3f, 0f, 0f), radii(WhShape.BOTTOM, WhGravity.RIGHT), 0f)
        assertArrayEquals(FloatArray(8), radii(WhShape.BETWEEN, WhGravity.NONE), 0f)
        assertArrayEquals(FloatArray(8), radii(WhShape.NONE, WhGravity.LEFT), 0f)
    }

    @Test
    fun markupTextMarksMandatoryFieldsInTheirOwnColor() {
        val text = MarkupView.buildMarkupText(10, 20, "Price", true)
        assertEquals("Price *", text.toString())
        val spans = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
        // Each span is paired with its colour and the text it covers. The label takes the first
        // colour, and the appended space and star take the second.
        assertEquals(listOf(10 to "Price", 20 to " *"), spans.map { it.foregroundColor to text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
        // Without the mandatory flag the label comes back with no star.
        assertEquals("Rooms", MarkupView.buildMarkupText(10, 20, "Rooms", false).toString())
    }
}
