/*
 * Click handler that branches on action: 0 refetches the screen's category data for its navigator
 * level and search URL, and any other value asks the screen's host to go back.
 */
package unnamed

import android.view.View
import at.syrodor.search_entry.category.SearchEntryCategoryScreen

class SearchEntryCategoryClickListener(
    val screen: SearchEntryCategoryScreen,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val searchEntryCategoryUm = screen.searchEntryCategoryUm
                val searchUrl = screen.searchUrl
                searchEntryCategoryUm.fetchData(screen.navigatorLevel, searchUrl)
            }

            else -> {
                val host = screen.host
                host.goBack(null)
            }
        }
    }
}
