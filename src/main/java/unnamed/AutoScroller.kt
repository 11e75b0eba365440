package unnamed

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/**
 * The scroller that AutoScrollViewPager puts into ViewPager's own scroller field: every scroll
 * that the pager starts takes its duration times [durationScale].
 */
class AutoScroller(context: Context, interpolator: Interpolator) : Scroller(context, interpolator) {

    @JvmField
    var durationScale: Double = 1.0

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, (duration * durationScale).toInt())
    }
}
