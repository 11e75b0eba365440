/*
 * Turns each widget navigation action into one navigation call, chosen by the action's type in
 * navigate. Actions leave by four routes. Some are calls on the screen-flow navigator. Some are
 * calls on the search navigator with the current screen flow. Some are static launchers (advert
 * detail, web view, share) that take the flow or its activity. The rest are deep links, which the
 * private helpers build from a url or an entry point and hand to the search navigator. The handler
 * keeps no state beyond the two navigators, and it looks up the screen flow and activity again for
 * each action.
 */
package at.syrodor.widgets.navigation

import android.app.Activity
import at.syrodor.ad_detail.BaseAdvertDetailScreen
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.EntryPoint
import at.syrodor.models.profile.useralert.entities.UserAlertEntity
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.navigation.ScreenFlowAppNavigator
import at.syrodor.webview.WebViewLauncher
import at.syrodor.widgets.ui.renderer.WidgetNavigationAction
import unnamed.AdvertScreenModel
import unnamed.ComposeOwner
import unnamed.DeepLinkParser
import unnamed.ScreenNavigator
import unnamed.SearchEntryParamsFactory
import unnamed.SearchNavigator
import unnamed.SellerProfileScreenModel
import unnamed.ShareHelper

/**
 * Carries out a widget's navigation action on the screen flow of the screen that shows the widget
 * (the feed, the search entry, the search host and the ad insertion host): through the app's
 * navigator of that flow and the search navigator. A report of a user has no screen to go to from
 * a widget here, so that action does nothing.
 */
class WidgetNavigationHandler(
    private val navigator: ScreenFlowAppNavigator,
    private val searchNavigator: SearchNavigator,
) : SearchEntryParamsFactory {

    /**
     * A custom getter, so each read asks the navigator for its current flow instead of keeping the
     * one present at construction.
     */
    private val screenFlow: ScreenNavigator get() = navigator.screenFlow
    /**
     * The web view, share, jobs insertion and deep-link routes need the flow as an Activity, and
     * this cast throws ClassCastException when the flow is not one.
     */
    private val activity: Activity get() = screenFlow as Activity

    /**
     * Each branch makes one call and returns nothing. For example, SearchJobs with its url and
     * config goes to openSearchList(url, 1, config), while Search passes the action's own vertical
     * id. The default-folder and folder-list favourites actions both open the same favourites
     * entry.
     */
    override fun navigate(action: WidgetNavigationAction) {
        when (action) {
            // A step or a confirmation is a single page of the ad insertion, a multi-page form
            // starts or goes on at its url; both open in the ad insertion tab.
            is WidgetNavigationAction.AdInsertionStep -> searchNavigator.openAdInsertionFlow(screenFlow, action.url, true)
            is WidgetNavigationAction.AdInsertionConfirmationNavigation -> searchNavigator.openAdInsertionFlow(screenFlow, action.url, true)
            is WidgetNavigationAction.AdInsertionEnterMultiPageForm -> searchNavigator.openAdInsertionFlow(screenFlow, action.url, false)
            is WidgetNavigationAction.AdInsertionMultiPageFormSubmit -> searchNavigator.openAdInsertionFlow(screenFlow, action.url, false)
            is WidgetNavigationAction.AdInsertionExitFlowAndGoToMyAdsNavigation -> navigator.goToMyAds()
            is WidgetNavigationAction.AdInsertionExitFlowAndGoToVerticalSelectionNavigation ->
                openEntry(EntryPoint.AZA_VERTICAL_SELECTION)
            is WidgetNavigationAction.AdInsertionExitFlowNavigation -> screenFlow.onBackClicked(null)
            is WidgetNavigationAction.AdInsertionLegacyStep -> openDeepLink(action.deeplinkUrl)
            is WidgetNavigationAction.AdInsertionBundleInfo -> WebViewLauncher.openWithDefaults(activity, action.url, action.title, 0)
            is WidgetNavigationAction.AdInsertionJobs -> navigator.goToJobsAdInsertion(activity, action.url)
            is WidgetNavigationAction.Search -> openSearchList(action.url, action.verticalId, action.searchListConfig)
            // The jobs vertical is 1.
            is WidgetNavigationAction.SearchJobs -> openSearchList(action.url, 1, action.searchListConfig)
            is WidgetNavigationAction.AdDetail -> BaseAdvertDetailScreen.startAdvertScreen(
                screenFlow,
                AdvertScreenModel(adDetailLink = action.url, adDetailImagePosition = action.imagePosition),
            )
            is WidgetNavigationAction.AdDetailJobs -> BaseAdvertDetailScreen.startAdvertScreen(screenFlow, AdvertScreenModel(adDetailLink = action.url))
            // A new alert is saved to the create link, with the options of its link.
            is WidgetNavigationAction.CreateSearchAgent -> navigator.openAlert(
                screenFlow,
                ComposeOwner(UserAlertEntity(id = 0, description = null, isSeller = false, selfLink = action.createUrl), action.optionsUrl),
            )
            is WidgetNavigationAction.SearchAgents -> openEntry(EntryPoint.USER_ALERTS_HOME)
            is WidgetNavigationAction.PersonalizationSettings -> openEntry(EntryPoint.PERSONALIZATION)
            is WidgetNavigationAction.SearchHistory -> openEntry(EntryPoint.SEARCH_HISTORY_HOME)
            is WidgetNavigationAction.WebView -> WebViewLauncher.openWithDefaults(activity, action.url, action.title, 0)
            is WidgetNavigationAction.SellerProfilePrivate -> navigator.openSellerProfile(
                screenFlow,
                SellerProfileScreenModel(action.sellerProfileUrl, action.furtherAdsUrl, true, false, action.verticalId, action.sellerProfileAppaUrl),
            )
            is WidgetNavigationAction.SellerProfileDealer -> navigator.openSellerProfile(
                screenFlow,
                SellerProfileScreenModel(action.sellerProfileUrl, action.furtherAdsUrl, false, false, action.verticalId, action.sellerProfileAppaUrl),
            )
            is WidgetNavigationAction.MyFavoritesDefaultFolder -> openEntry(EntryPoint.FAVORITES_HOME)
            is WidgetNavigationAction.MyFavoritesFolderList -> openEntry(EntryPoint.FAVORITES_HOME)
            is WidgetNavigationAction.MyFavoritesJobsFolder -> searchNavigator.openJobsFavorites(screenFlow)
            is WidgetNavigationAction.Deeplink -> openDeepLink(action.url)
            is WidgetNavigationAction.PaymentWebViewNavigation -> WebViewLauncher.openWithDefaults(activity, action.url, action.title, 0)
            is WidgetNavigationAction.ShareNavigation -> ShareHelper.startShareChooser(activity, action.url, action.text, action.title)
            is WidgetNavigationAction.ReportUser -> Unit
        }
    }

    /**
     * Builds the list data from the url, config and vertical, with saveResultToBds off. It then
     * pushes the list onto the current flow with BackStackStrategy.PUT. Only Search and SearchJobs
     * call it.
     */
    private fun openSearchList(url: String, verticalId: Int, config: SearchListScreenConfig.Config) {
        val data = SearchListData(baseUrl = url, listConfig = config, saveResultToBds = false, verticalId = verticalId)
        searchNavigator.openSearchListWithStrategy(screenFlow, data, BackStackStrategy.PUT)
    }

    /**
     * Parses the url into a deep link against the activity, with the parser's flag false, and
     * starts it through the search navigator. Deeplink and AdInsertionLegacyStep use it.
     */
    private fun openDeepLink(url: String) {
        searchNavigator.startDeepLink(activity, DeepLinkParser.parseDeepLink(activity, url, false))
    }

    /**
     * Wraps a fixed entry point, with no second argument, in a deep-link entry point. In-app
     * destinations thus reach the search navigator by the same startDeepLink route as a parsed
     * url.
     */
    private fun openEntry(entryPoint: EntryPoint) {
        searchNavigator.startDeepLink(activity, DeepLinkingEntryPoint(entryPoint, null))
    }
}
