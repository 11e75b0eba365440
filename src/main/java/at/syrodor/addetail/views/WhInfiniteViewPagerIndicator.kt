/*
 * Scroll indicator for a ViewPager whose positions wrap around. It draws one segment, a
 * pageCount-th of the view width, that slides with page scrolls. On the last page a second
 * rectangle enters from the left edge, so the segment appears to wrap back to the first page.
 * onPageScrolled updates both rectangles, onDraw paints them, and SaveState carries them across
 * instance-state saves.
 */
package at.syrodor.addetail.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.core.platform.pager.util.PagePositions
import kotlin.math.max

class WhInfiniteViewPagerIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs),
    ViewPager.OnPageChangeListener {

    private val paint = Paint().apply {
        this.isAntiAlias = true
        this.color = ContextCompat.getColor(context, R.color.bg_white_other)
    }

    /**
     * Segment width uses at least 1 for this count, so a value of 0 cannot cause a division by
     * zero there.
     */
    var pageCount = 1

    private var indicatorRect = Rect()
    private var overflowRect = Rect()

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(ContextCompat.getColor(context, R.color.bg_white))
        canvas.drawRect(indicatorRect, paint)
        canvas.drawRect(overflowRect, paint)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val modPosition = PagePositions.toPageIndex(position, pageCount)
        val segmentWidth = measuredWidth / max(1, pageCount)
        // Example: width 300 and pageCount 3 give a segment of 100. Page 1 at offset 0.5 starts at
        // 150 and covers 150 to 250.
        val startPos = ((modPosition  + positionOffset) * segmentWidth).toInt()
        indicatorRect.set(startPos, 0, startPos + segmentWidth, measuredHeight)

        // On the last page the segment runs past the right edge. The overflow rect is shifted left
        // by the remaining width, so the overhang shows at the start: width 300, segment 100,
        // offset 0.5 give startPos 250, posEnd 50, and overflow from -50 to 50.
        if (modPosition == pageCount - 1) {
            val posEnd = measuredWidth - startPos
            overflowRect.set(-posEnd, 0, -posEnd + segmentWidth, measuredHeight)
        } else {
            // An empty rect draws nothing, which clears the wrap piece on every other page.
            overflowRect.set(0, 0, 0, 0)
        }

        invalidate()
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val indicator = indicatorRect
        val overflow = overflowRect
        return SaveState(superState, indicator, overflow)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as SaveState
        super.onRestoreInstanceState(savedState.superState)
        this.indicatorRect = savedState.indicatorRect
        this.overflowRect = savedState.overflowRect
        invalidate()
    }

    class SaveState : View.BaseSavedState {
        val indicatorRect: Rect
        val overflowRect: Rect

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SaveState> = object : Parcelable.Creator<SaveState> {
                override fun createFromParcel(parcel: Parcel): SaveState {
                    return SaveState(parcel)
                }

                override fun newArray(size: Int): Array<SaveState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        constructor(source: Parcel) : super(source) {
            // Reads must follow the order used by writeToParcel, indicator first and then
            // overflow.
            indicatorRect = source.readParcelable(Rect::class.java.classLoader)!!
            overflowRect = source.readParcelable(Rect::class.java.classLoader)!!
        }

        constructor(parcel : Parcelable, indicatorRect: Rect, overflowRect: Rect) : super(parcel) {
            this.indicatorRect = indicatorRect
            this.overflowRect = overflowRect
        }

        override fun writeToParcel(parcelable: Parcel, flags: Int) {
            super.writeToParcel(parcelable, flags)
            parcelable.writeParcelable(indicatorRect, 0)
            parcelable.writeParcelable(overflowRect, 0)
        }

        override fun describeContents() = 0
    }
}
