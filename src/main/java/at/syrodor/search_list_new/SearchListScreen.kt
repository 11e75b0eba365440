/*
 * Hosts the search-list fragment and supplies its collaborators. Navigator, view model and
 * navigation are held in lazily created, synchronized values built from factories over the screen
 * flow. Binding a fragment injects the navigator, the navigation and a selection callback tied to
 * this screen.
 */
package at.syrodor.search_list_new

import at.syrodor.LazyInitializer
import at.syrodor.aza.selection.SelectionCallback
import at.syrodor.chat.ui.conversation.ConversationFactory
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import at.syrodor.mytransactions.TransactionsFactory
import kotlin.LazyThreadSafetyMode
import screenflow.ScreenFlow

class SearchListScreen(screenFlow: ScreenFlow) :FragmentScreen<SearchListFragment>(screenFlow = screenFlow) {
    override val fragmentClass: Class<SearchListFragment>
        get(){
            return SearchListFragment::class.java
        }

    /**
     * SYNCHRONIZED mode runs each initializer at most once, even when first read from several
     * threads at the same time.
     */
    val navigatorLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInitializer(19, this, ConversationFactory(screenFlow, 1)))

    val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInitializer(20, this, ConversationFactory(screenFlow, 2)))

    val navigationLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInitializer(21, this, TransactionsFactory(10, this, screenFlow)))

    override fun bindFragment(fragment: SearchListFragment) {
        // Reading value forces creation on the first bind, and later binds get the same instance.
        fragment.searchListNavigator = navigatorLazy.value
        fragment.navigation = navigationLazy.value
        fragment.selectionCallback = SelectionCallback(this, 24)
    }
}
