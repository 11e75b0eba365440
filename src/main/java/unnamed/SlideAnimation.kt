package unnamed

import android.view.View

/**
 * Slides [view] in from below its place ([slideIn]) or out below it, in 200 ms, the time that the
 * list's scroll listener waits for it; a view slid out is gone at the end.
 */
class SlideAnimation(private val view: View, private val slideIn: Boolean) {
    fun start() {
        view.animate().cancel()
        if (slideIn) {
            view.translationY = view.height.toFloat()
            view.visibility = View.VISIBLE
            view.animate().translationY(0f).setDuration(200).start()
        } else {
            view.animate().translationY(view.height.toFloat()).setDuration(200)
                .withEndAction { view.visibility = View.GONE }
                .start()
        }
    }
}
