/*
 * A ViewPager whose measured size comes from MeasureUtils, using its width and sizeMode.
 */
package at.syrodor.ad_detail.views

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import core.app.addetail.layout.MeasureUtils

class AdDetailPicturePager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    var sizeMode = SizeMode.SQUARE

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's heightMeasureSpec is ignored, and both specs passed on come from
        // MeasureUtils.
        val (w, h) = MeasureUtils.measure(context, sizeMode, widthMeasureSpec)
        super.onMeasure(w, h)
    }
}
