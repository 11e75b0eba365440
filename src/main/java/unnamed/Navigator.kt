package unnamed

import android.app.Activity
import android.os.Bundle
import at.syrodor.models.search.CommonSearchSuggestionData
import at.syrodor.models.search.SearchListData
import at.syrodor.multistackscreenflow.BackStackStrategy

/**
 * Navigations that screens ask of the app's navigator (ScreenFlowAppNavigator, bound as this in
 * ConfigurationHolder's module): the tenant profile's exchanges tab and preview, and the search
 * history's lists, alerts and login.
 */
interface Navigator {

    /** Opens the advert detail of [adId] (the tenant profile's exchanges tab; [imageUrl] may be null). */
    fun openTab(adId: Long, imageUrl: String?)

    /** Opens the conversation [conversationId] (the tenant profile's exchanges tab; [title] may be null). */
    fun applyTab(conversationId: String, title: String?)

    /** Closes the current screen and starts its stack again (the tenant profile preview's back). */
    fun finishCurrentAndStartStack()

    /** Opens the search list of [data] from the search history. */
    fun openList(screenFlow: ScreenNavigator, data: SearchListData)

    /** Opens the search list of [data] with [strategy]; a jobs list gets [suggestion]. */
    fun openList(screenFlow: ScreenNavigator, data: SearchListData, suggestion: CommonSearchSuggestionData?, strategy: BackStackStrategy)

    /** Opens the search of [data] (a history entry) on the search tab. */
    fun openSearch(screenFlow: ScreenNavigator, data: SearchListData)

    /** Opens the search of [data] on the search tab with [strategy]; a jobs list gets [suggestion]. */
    fun openSearch(screenFlow: ScreenNavigator, data: SearchListData, strategy: BackStackStrategy, suggestion: CommonSearchSuggestionData?)

    /** Opens the saved search alert [alertModel]. */
    fun openAlert(screenFlow: ScreenNavigator, alertModel: ComposeOwner)

    /** Starts the login for a result with [requestCode]; [bundle] comes back with the result. */
    fun openLoginForResultWithAlertLink(activity: Activity, requestCode: Int, bundle: Bundle)

    /** Opens the seller profile of [model] (a user alert of a seller's ads): the private or the commercial screen. */
    fun openSellerProfile(screenFlow: ScreenNavigator, model: SellerProfileScreenModel)
}
