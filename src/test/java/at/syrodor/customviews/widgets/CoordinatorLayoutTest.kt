/*
 * Inflates the search history row as a CoordinatorLayout, lays it out at 400 by 100 px and feeds
 * MotionEvents straight to its foregroundView. A drag from x 300 to 100 shifts the foreground by
 * -200 and reports nothing. A second move at the same x, read in the shifted view's coordinates,
 * carries it to -400. That is the row's full width, and there the listener receives swipeId once.
 */
package at.syrodor.customviews.widgets

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import at.syrodor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.SwipeToDeleteListener

@RunWith(RobolectricTestRunner::class)
class CoordinatorLayoutTest {

    @Test
    fun draggingTheRowFollowsTheFingerAndASwipeAcrossTheWholeRowReportsItsId() {
        val row = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.item_search_history, null) as CoordinatorLayout
        // Measuring and laying out fixes the row at 400 px, the width the swipe has to cover
        // before it is reported.
        row.measure(
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)
        )
        row.layout(0, 0, 400, 100)
        val swiped = mutableListOf<String>()
        row.swipeId = "search-1"
        row.swipeToDeleteListener = object : SwipeToDeleteListener {
            override fun onSwiped(swipeId: String) {
                swiped += swipeId
            }
        }
        val foreground = row.foregroundView

        // The events bypass dispatch, so each x is taken as given in the foreground's own
        // coordinates.
        foreground.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300f, 10f, 0))
        foreground.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100f, 10f, 0))
        assertEquals(-200f, foreground.translationX)
        // At -200, half the row, the swipe is not yet reported.
        assertEquals(emptyList<String>(), swiped)

        // The row moved with the finger, so the finger stays at 100 in the row's own coordinates.
        foreground.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 100f, 10f, 0))
        assertEquals(-400f, foreground.translationX)
        assertEquals(listOf("search-1"), swiped)
    }
}
