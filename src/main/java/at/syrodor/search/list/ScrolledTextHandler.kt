/*
 * A callback that writes the given text into the distance header inside the navigation view,
 * reaching the screen through the scroll listener it holds.
 */
package at.syrodor.search.list

import android.widget.TextView
import at.syrodor.R
import at.syrodor.search.list.view.SearchNavigationView

class ScrolledTextHandler(private val listener: SearchListScreen.HideSubBarScrollListener) : Function1<String, Unit> {

    override operator fun invoke(text: String) {
        // The header is looked up on every call rather than cached, so the text always lands in
        // the screen's current view.
        listener.screen.requireView().findViewById<SearchNavigationView>(R.id.searchNavigation).findViewById<TextView>(R.id.screenSearchDistanceHeader).text = text
    }
}
