/*
 * An image view measured the same way as AdDetailPicturePager, from its width and sizeMode.
 */
package at.syrodor.ad_detail.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import core.app.addetail.layout.MeasureUtils

class AdDetailPictureSkeleton(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    var sizeMode = SizeMode.SQUARE

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The same call and the same SQUARE default as the pager give both views equal sizes
        // unless sizeMode is changed.
        val (w, h) = MeasureUtils.measure(context, sizeMode, widthMeasureSpec)
        super.onMeasure(w, h)
    }
}
