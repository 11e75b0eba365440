package unnamed

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.FloatRef

class ScrollTouchListener(
    val previousY: FloatRef,
    val downY: FloatRef,
    val isDragging: BooleanRef,
    val interceptCheck: () -> Any,
    val touchSlop: Int
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                previousY.element = event.y
                downY.element = event.y
                isDragging.element = false
                // Keep the parent from intercepting while the gesture starts
                v.parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                // When the condition holds, the move is ignored entirely, so previousY is not
                // updated for this event.
                if (interceptCheck.invoke() as Boolean) return false

                val dy = event.y - previousY.element

                // Track if user is actually swiping (threshold: touchSlop)
                if (!isDragging.element && Math.abs(event.y - downY.element) > touchSlop) {
                    isDragging.element = true
                }

                // At the very top and swiping down: let the parent intercept again
                if (!v.canScrollVertically(-1) && dy > 0 && isDragging.element) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }

                previousY.element = event.y
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Reset the parent's ability to intercept
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Always returns false so the view still receives and handles every event itself.
        return false
    }
}
