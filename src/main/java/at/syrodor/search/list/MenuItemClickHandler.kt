/*
 * A no-argument callback that applies the held search result to the screen's navigation view and
 * returns the Boolean result of that call.
 */
package at.syrodor.search.list

import at.syrodor.R
import at.syrodor.search.entities.SearchResultEntity
import at.syrodor.search.list.view.SearchNavigationView

class MenuItemClickHandler(
        private val entity: SearchResultEntity,
        private val screen: SearchListScreen
    ) : Function0<Boolean> {

    /**
     * The view is looked up on every call, so the screen's view must exist when this is invoked.
     */
    override operator fun invoke() = screen.requireView().findViewById<SearchNavigationView>(R.id.searchNavigation).applySearchResult(entity)

}
