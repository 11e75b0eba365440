/*
 * Wraps ViewPager touch handling so that any Exception it throws is swallowed and reported as a
 * handled event instead of reaching the caller.
 */
package at.syrodor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

open class FixedViewPager : ViewPager {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context) : super(context)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            // While a fake drag runs the pager never intercepts touches, leaving them to its
            // children.
            if (isFakeDragging) false else super.onInterceptTouchEvent(ev)
        } catch (ex: Exception) {
            // After an exception the pager claims the gesture.
            return true
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return try {
            return super.onTouchEvent(ev)
        } catch (ex: Exception) {
            // The failed event is reported as consumed.
            return true
        }

    }
}
