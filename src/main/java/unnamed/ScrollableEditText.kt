package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.widget.EditText

/**
 * Lets the multi-line field [editText] (its view id [viewId]) scroll its own text inside a scroll
 * view: once it holds more than [maxVisibleLines] lines, a touch on it keeps the parent from taking
 * the gesture until the finger is lifted.
 */
@SuppressLint("ClickableViewAccessibility")
fun setupScrollableEditText(viewId: Int, maxVisibleLines: Int, editText: EditText) {
    editText.isVerticalScrollBarEnabled = true
    editText.setOnTouchListener { view, event ->
        if (view.id == viewId && editText.lineCount > maxVisibleLines) {
            view.parent?.requestDisallowInterceptTouchEvent(true)
            if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                view.parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        false
    }
}
