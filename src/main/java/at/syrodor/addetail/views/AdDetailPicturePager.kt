/*
 * ViewPager for ad pictures that decides its own height instead of taking it from the parent. The
 * height follows the measured width, either square or 4:3 depending on sizeMode. It is capped at a
 * share of the display height given by maxHeightRatio, and the result is handed to ViewPager as an
 * exact measure spec.
 */
package at.syrodor.addetail.views

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import androidx.viewpager.widget.ViewPager
import app.core.ui.ConnectivityChecker
import app.core.ui.DeviceOrientation

class AdDetailPicturePager(context: Context, attributeSet: AttributeSet?) : ViewPager(context, attributeSet) {
    enum class SizeMode {
        SQUARE, FOUR_TO_THREE
    }

    var sizeMode: SizeMode = SizeMode.SQUARE

    private fun maxHeightRatio(): Double {
        // Portrait tablets get the tighter 0.45 cap, while phones and landscape tablets get 0.6.
        return if (ConnectivityChecker.isTablet(context) && !DeviceOrientation.isTabletInLandscape(context)) {
            0.45
        } else {
            0.6
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val display = wm.defaultDisplay

        val displaySize = Point()
        display.getSize(displaySize)
        val displayHeight = displaySize.y

        val displayWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        val suggestedHeight: Int = if (sizeMode != SizeMode.SQUARE) {
            (displayWidth.toDouble() * ( 3.0 / 4.0)).toInt()
        } else {
            displayWidth
        }

        val adjHeight = (displayHeight * maxHeightRatio()).toInt()

        // Example: width 1080 and display height 1920 give a cap of 1152. SQUARE then yields 1080,
        // because the width is smaller than the cap, and FOUR_TO_THREE yields 810.
        val calculatedHeight = Math.min(adjHeight, suggestedHeight)

        val newHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(calculatedHeight, View.MeasureSpec.EXACTLY)

        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }
}
