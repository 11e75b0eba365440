/*
 * Robolectric tests measure DefaultImageViewWithProgressbar and read back the size it assigns to
 * its inner ImageView. The view is configured either from XML attributes or from constructor
 * arguments. A second test checks what loadImage does when there is no URL: the progress view
 * hides, an SVG placeholder is shown and the scale type changes.
 */
package at.syrodor.widget

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import at.syrodor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.TintedSvgDrawable

@RunWith(RobolectricTestRunner::class)
class DefaultImageViewWithProgressbarTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Declares the view from XML with a 150% aspect ratio, a 250px maximum height and a raw SVG
     * placeholder.
     */
    private fun fromXml() = DefaultImageViewWithProgressbar(
        context,
        Robolectric.buildAttributeSet()
            .addAttribute(R.attr.progressImageAspectRatio, "150%")
            .addAttribute(R.attr.progressImageMaxHeight, "250px")
            .addAttribute(R.attr.progressImageSvgPlaceholder, "@raw/basic")
            .build()
    )

    /**
     * Measures and lays out the view with exact specs, then returns the width and height the view
     * wrote into its image's layout params.
     */
    private fun imageSize(view: DefaultImageViewWithProgressbar, width: Int, height: Int): Pair<Int, Int> {
        view.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, width, height)
        return view.getImageView().layoutParams.let { it.width to it.height }
    }

    @Test
    fun imageSideFollowsTheAspectRatioUpToTheMaxHeight() {
        // A width of 400 at ratio 1.5 gives 400 / 1.5 ≈ 266.7 for the height. The XML maximum of
        // 250 caps that, and the width stays MATCH_PARENT.
        assertEquals(MATCH_PARENT to 250, imageSize(fromXml(), 400, 1000))
        // Without a maximum height, the same 266.7 comes out as 267.
        assertEquals(MATCH_PARENT to 267, imageSize(DefaultImageViewWithProgressbar(context, aspectRatio = 1.5f), 400, 1000))
        // With sizeMode 1 the height drives the size: 200 × 1.5 = 300 becomes the width, and the
        // height stays MATCH_PARENT.
        assertEquals(300 to MATCH_PARENT, imageSize(DefaultImageViewWithProgressbar(context, aspectRatio = 1.5f, sizeMode = 1), 1000, 200))
        // With no aspect ratio both sides stay MATCH_PARENT.
        assertEquals(MATCH_PARENT to MATCH_PARENT, imageSize(DefaultImageViewWithProgressbar(context), 400, 1000))
    }

    @Test
    fun withoutUrlTheProgressHidesAndTheSvgPlaceholderShows() {
        val view = fromXml()
        // The scale type is set to CENTER_CROP first, so the FIT_CENTER assertion below proves
        // that loadImage(null) changed it.
        view.getImageView().scaleType = ImageView.ScaleType.CENTER_CROP
        view.loadImage(null)
        // The second child must be INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, view.getChildAt(1).visibility)
        assertTrue(view.getImageView().drawable is TintedSvgDrawable)
        assertEquals(ImageView.ScaleType.FIT_CENTER, view.getImageView().scaleType)
    }
}
