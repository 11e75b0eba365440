/*
 * Shows a short snackbar for each snackbar event, and shows nothing while the fragment has no
 * view.
 */
package at.syrodor.feed_new

import com.google.android.material.snackbar.Snackbar

internal fun FeedFragment.collectScreenContentEvent(event: ScreenContentEvent) {
    when (event) {
        is ScreenContentEvent.SnackbarEvent -> view?.let { view ->
            Snackbar.make(view, event.message, Snackbar.LENGTH_SHORT).show()
        }
    }
}
