package at.syrodor.feed

import android.app.Activity
import android.content.Context
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.my.login.account_security.LoginActivity
import at.syrodor.navigation.ScreenFlowAppNavigator

/**
 * The feed's navigation through the app's navigator of its screen flow: the login and register
 * buttons start the login (its result, request code 1002, reaches the main activity), a search link
 * opens its search list and a web link its custom tab.
 */
class FeedNavigatorImpl(private val navigator: ScreenFlowAppNavigator) : FeedNavigator {

    override fun goToPostLoginStep() {
        LoginActivity.startForResult(navigator.screenFlow as Activity, 1002, null)
    }

    override fun deepLinkOrWebTransition(searchApiLink: String?, webLink: String?, context: Context) {
        if (searchApiLink != null) {
            navigator.openList(
                navigator.screenFlow,
                SearchListData(baseUrl = searchApiLink, listConfig = SearchListScreenConfig.Config.REGULAR_LIST, saveResultToBds = false, verticalId = 0),
            )
        } else if (webLink != null) {
            navigator.goToCustomTab(webLink)
        }
    }
}
