package unnamed

import android.view.View

/**
 * A click listener that runs the adapter's holder callback; kind 10 is the search list's filter
 * suggestion bubble, the only kind that the adapter builds.
 */
class ClickListenerAdapter(private val callback: Function0<Unit>, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        callback()
    }
}
