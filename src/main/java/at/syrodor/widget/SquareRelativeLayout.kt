/*
 * Forces a RelativeLayout to measure as a square whose side is the width, the height or the
 * smaller of the two offered by the parent. Which one is used depends on a mode read from XML
 * attributes once, in the two-argument constructor; the one-argument constructor leaves the width
 * rule in place.
 */
package at.syrodor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec
import android.widget.RelativeLayout
import at.syrodor.R
import kotlin.math.min

class SquareRelativeLayout : RelativeLayout {
    constructor(ctx: Context) : super(ctx)
    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        readAttributes(ctx, attrs)
    }

    /**
     * Holds one of the three constants below; the default 0 is USE_WIDTH.
     */
    private var mode = 0

    companion object {
        private const val USE_WIDTH = 0
        private const val USE_HEIGHT = 1
        private const val EQUAL_SIZE = 2
    }

    private fun readAttributes(context: Context, set: AttributeSet) {
        val a = context.obtainStyledAttributes(set, R.styleable.SquareRelativeLayout)
        try {
            val n = a.indexCount
            for (i in 0..n -1) {
                val attr = a.getIndex(i)
                when (attr) {
                    R.styleable.SquareRelativeLayout_mode -> {
                        mode = a.getInt(attr, USE_WIDTH)
                    }
                }
            }
        } finally {
            a.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the size part of each spec is read; the parent's measure mode is dropped.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // any other mode keeps the width
        var size = width
        when (mode) {
            USE_HEIGHT -> size = height
            EQUAL_SIZE -> size = min(width, height)
        }
        // Both dimensions are forced to EXACTLY with the same size, e.g. width 300 and height 500
        // under EQUAL_SIZE become 300 by 300.
        super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY))
    }
}
