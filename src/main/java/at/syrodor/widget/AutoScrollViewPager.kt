/*
 * Shows pages in a pager narrowed to three quarters of the offered width that turns pages by
 * itself on a timer and reports taps. startAutoScroll posts a delayed SCROLL message to
 * ScrollHandler; each message advances one page and posts the next, so the loop runs until
 * stopAutoScroll removes the pending message. The DurationScroller that installScroller sets up in
 * init is read by both the handler and the delay calculation when present. Touches record the down
 * point, fire the callback on a tap and stop auto scrolling on a wide sideways move.
 */
package at.syrodor.widget

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Interpolator
import androidx.viewpager.widget.ViewPager
import app.core.logging.AppLogger
import app.core.widget.AdSlideshowCallback
import app.core.widget.DurationScroller
import at.syrodor.whlog.LogCategory
import java.lang.ref.WeakReference

/**
 * [ViewPager] with auto scroll
 */
class AutoScrollViewPager : FixedViewPager {

    /**
     * Both slops are compared with raw MotionEvent x and y offsets from the down point, in pixels.
     */
    private val swipeSlop = 50f
    private val tapSlop = 10f
    private val scrollerFactor = 1.toDouble()

    var interval = DEFAULT_INTERVAL
    /**
     * With the defaults this is 1000 / 200 = 5.0, applied to the scroller only during timed page
     * changes.
     */
    var autoScrollFactor = DEFAULT_AUTO_SCROLL_DURATION_MS / BASE_AUTO_SCROLL_DURATION_MS
    var direction = RIGHT

    var cycle = true

    var stopScrollWhenTouch = true

    var allowScroll = true
    var borderAnimation = true
    private var stopOnSwipe = true
    private var touchDownX: Float = 0f
    private var touchDownY: Float = 0f

    private var scroller: DurationScroller? = null
    /**
     * Stays Int.MAX_VALUE, so no cap, until init reads the dimension resource.
     */
    private var maxWidth: Int = Int.MAX_VALUE

    val isAutoScroll: Boolean
        get() = autoScroll

    var autoScroll: Boolean = false
    var callback: AdSlideshowCallback? = null

    private val handler: Handler = ScrollHandler(this)

    companion object {
        @JvmStatic
        val LEFT = 0
        @JvmStatic
        var RIGHT = 1
        @JvmStatic
        val SCROLL = 0

        @JvmStatic
        var DEFAULT_INTERVAL = 2800.toDouble()
        @JvmStatic
        var DEFAULT_AUTO_SCROLL_DURATION_MS = 1000.toDouble()
        @JvmStatic
        var BASE_AUTO_SCROLL_DURATION_MS = 200.toDouble()
    }

    constructor(ctx: Context) : super(ctx) {}

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {}


    init {
        val metrics = getContext().resources.getDimensionPixelSize(R.dimen.product_detail_image_width)
        maxWidth = metrics

        installScroller()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // Integer division comes first: a 1081 px spec gives 1081 / 4 = 270, times 3 = 810; the
        // smaller of that and maxWidth is then forced as an exact width.
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(Math.min(width / 4 * 3, maxWidth), View.MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val eventX = ev.x
        val eventY = ev.y

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = eventX
                touchDownY = eventY
            }
            // A tap needs the up point strictly within 10 px of the down point on both axes: 9 px
            // off counts, 10 px does not.
            MotionEvent.ACTION_UP -> if (eventX < touchDownX + tapSlop && eventX > touchDownX - tapSlop && // x range
                eventY < touchDownY + tapSlop && eventY > touchDownY - tapSlop) { // y range
                callback?.onClick()
            }
        }
        if (stopScrollWhenTouch) {
            // Checked on every event, moves included, against the last down X, so dragging more
            // than 50 px sideways ends auto scrolling until startAutoScroll is called again.
            if ((eventX < touchDownX - swipeSlop || eventX > touchDownX + swipeSlop) && stopOnSwipe) {
                stopAutoScroll()
            }
        }

        // With allowScroll off the pager's own touch handling is skipped, so the user cannot swipe
        // pages.
        return if (!allowScroll) {
            false
        } else super.onTouchEvent(ev)

    }

    fun advancePage() {
        val pagePosition = currentItem

        val adapter = adapter
        val count: Int? = adapter?.count

        if (count != null && count > 1) {
            // With 3 pages moving right from item 2, nextItem is 3 == count, so cycle wraps to 0
            // using borderAnimation; without cycle the page stays. No adapter or fewer than two
            // pages does nothing.
            val nextItem = if (direction == LEFT) pagePosition - 1 else pagePosition + 1
            if (nextItem < 0) {
                if(cycle) {
                    setCurrentItem(count - 1, borderAnimation)
                }
            } else if (nextItem == count) {
                if(cycle) {
                    setCurrentItem(0, borderAnimation)
                }
            } else {
                setCurrentItem(nextItem, true)
            }
        }
    }

    // Replaces the pager's internal scroller via reflection so the scroll duration can be scaled
    private fun installScroller() {

        try {
            val viewPager = ViewPager::class.java
            // If a field lookup fails, the exception is logged and this.scroller is never
            // assigned, so the delays fall back to interval alone.
            val scroller = viewPager.getDeclaredField("j")
            scroller.isAccessible = true
            val interpolator = viewPager.getDeclaredField("p0")
            interpolator.isAccessible = true
            this.scroller = DurationScroller(context, interpolator.get(null) as Interpolator)

            scroller.set(this, this.scroller)
        } catch (e: Exception) {
            AppLogger.e(LogCategory.APP, this, e, "Exception: ")
        }

    }


    fun startAutoScroll() {
        if (!allowScroll) {
            return
        }

        autoScroll = true
        // Adding the scroller duration lets the current scroll finish before the interval starts.
        // Without an installed scroller only the interval is used.
        scheduleScroll((scroller?.let { interval + it.duration } ?: interval).toLong())
    }

    fun stopAutoScroll() {
        autoScroll = false
        handler.removeMessages(SCROLL)
    }

    private fun scheduleScroll(delayMillis: Long) {
        handler.removeMessages(SCROLL)
        handler.sendEmptyMessageDelayed(SCROLL, delayMillis)
    }

    private class ScrollHandler(autoScrollViewPager: AutoScrollViewPager) : Handler() {

        private val pagerRef: WeakReference<AutoScrollViewPager> = WeakReference(autoScrollViewPager)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                SCROLL -> {
                    val pager = pagerRef.get()
                    if (pager != null) {
                        // The auto-scroll factor is set only around advancePage and reset to
                        // scrollerFactor (1.0) afterwards, so later page changes from swipes use
                        // the reset factor.
                        pager.scroller?.setScrollDurationFactor(pager.autoScrollFactor)
                        pager.advancePage()
                        pager.scroller?.setScrollDurationFactor(pager.scrollerFactor)
                        pager.scheduleScroll((pager.scroller?.let { pager.interval + it.duration } ?: pager.interval).toLong())
                    }
                }
            }
        }
    }
}
