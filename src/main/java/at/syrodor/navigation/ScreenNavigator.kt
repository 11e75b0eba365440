/*
 * Maps each navigation request to a screen shown through the given ScreenFlow, and because the
 * class keeps no state, each call depends only on its arguments. Some methods hand off to a
 * screen's own static open helper, while the rest construct the screen and call goToScreen
 * themselves, most with BackStackStrategy.PUT and the fixed arguments true, -1, false, false. The
 * two search-list builders cast the flow to MultiStackScreenFlowActivity, run inside
 * safeStartActivity and pass their data through a Bundle applied before the screen is shown.
 * goToSearchList picks one of those builders by vertical id, and goToProfile and goToSearch switch
 * to a bottom-nav tab on a fresh start instead of pushing a screen.
 */
package at.syrodor.navigation

import android.os.Bundle
import at.syrodor.ad_detail.BaseAdvertDetailScreen
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.infohelp.InfoScreen
import at.syrodor.convenience_activity.safeStartActivity
import at.syrodor.favorites.FavoritesScreen
import at.syrodor.filter.screens.FilterScreen
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.job_application.application.JobApplicationScreen
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.SearchSuggestionData
import at.syrodor.models.search.navigators.TextSearchNavigator
import at.syrodor.models.search.entities.AdvertSummaryListItem
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.tracking.pulse.model.PulseMetaData
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity
import at.syrodor.myads.MyAdsScreen
import at.syrodor.screenmodels.addetail.AdvertScreenModel
import at.syrodor.screenmodels.filter.FilterScreenModel
import at.syrodor.screenmodels.jobs.JobApplicationScreenModel
import at.syrodor.screenmodels.profile.useralert.UserAlertDetailScreenModel
import at.syrodor.screenmodels.sellerprofile.SellerProfileScreenModel
import at.syrodor.search_entry.entry.SearchEntryScreen
import at.syrodor.search_list.JobsSearchListScreen
import at.syrodor.search_list.SearchListScreen
import at.syrodor.search_suggestions.common.CommonSearchSuggestionScreen
import at.syrodor.search_suggestions.jobs.JobsSearchSuggestionScreen
import at.syrodor.searchhistory.SearchHistoryScreen
import at.syrodor.seller_profile.SellerProfileScreen
import at.syrodor.trends.TrendsScreen
import at.syrodor.user_profile.profile.ProfileScreen
import at.syrodor.useralerts.screen.detail.UserAlertDetailScreen
import at.syrodor.useralerts.screen.list.UserAlertListScreen
import at.syrodor.windowshopper.WindowshopperScreen

import unnamed.ScreenNavigator as ScreenFlow
import base.core.store.RemoteConfig
import base.core.store.TrackingUserProfile
import base.core.navigation.SearchTabArgs

class ScreenNavigator {

    /**
     * Starts from a list item, while goToAdvertDetailFromModel starts from a full
     * AdvertScreenModel; both go to BaseAdvertDetailScreen.
     */
    fun goToAdvertDetail(screenFlow: ScreenFlow, item: AdvertSummaryListItem) {
        BaseAdvertDetailScreen.open(screenFlow, item)
    }

    fun goToAdvertDetailFromModel(screenFlow: ScreenFlow, model: AdvertScreenModel) {
        BaseAdvertDetailScreen.openFromModel(screenFlow, model)
    }

    /**
     * Precondition: screenFlow must be a MultiStackScreenFlowActivity, or the cast throws
     * ClassCastException before anything is built.
     */
    fun goToCommonSearchListScreen(
        screenFlow: ScreenFlow,
        searchListData: SearchListData,
        backStackStrategy: BackStackStrategy,
        searchSuggestionData: SearchSuggestionData?,
        recommendationPulseMetaData: PulseMetaData? = null
    ) {
        (screenFlow as MultiStackScreenFlowActivity).safeStartActivity {
            // The screen and its arguments are created inside the lambda, so nothing is built
            // unless safeStartActivity invokes the block.
            val commonSearchListScreen = SearchListScreen(screenFlow)
            val args = Bundle()
            args.putParcelable("SEARCHLIST_DATA", searchListData)
            // The optional values are added only when non-null, so a missing value leaves its key
            // absent from the Bundle.
            recommendationPulseMetaData?.let {
                args.putParcelable("ARGS_RECOMMENDATION_PULSE_METADATA", it)
            }
            searchSuggestionData?.let {
                args.putParcelable("SEARCH_SUGGESTION_DATA", it)
            }
            // Arguments are applied before goToScreen, so they are already in place when the
            // screen is shown.
            commonSearchListScreen.applyArguments(args)
            screenFlow.goToScreen(commonSearchListScreen, backStackStrategy, true, -1, false, false)
        }
    }

    /**
     * Forwards all eight values unchanged to CommonSearchSuggestionScreen.open, including any
     * nulls.
     */
    fun goToCommonSearchSuggestions(
        screenFlow: ScreenFlow,
        title: String?,
        timestampAgo: Int,
        favoriteId: String?,
        id: String?,
        attributeData: ArrayList<String>?,
        bookmarkId: String?,
        bookmarkName: String?
    ) {
        CommonSearchSuggestionScreen.open(screenFlow, title, timestampAgo, favoriteId, id, attributeData, bookmarkId, bookmarkName)
    }

    fun goToFavorites(screenFlow: ScreenFlow) {
        val favoritesScreen = FavoritesScreen(screenFlow)
        screenFlow.goToScreen(favoritesScreen, BackStackStrategy.PUT, true, -1, false, false)
    }

    /**
     * extractedAttributes and searchResultEntity are nullable and go to FilterScreen.open
     * unchanged.
     */
    fun goToFilter(screenFlow: ScreenFlow, model: FilterScreenModel, extractedAttributes: WhListItem<*>?, searchResultEntity: SearchResultEntity?) {
        FilterScreen.open(screenFlow, model, extractedAttributes, searchResultEntity)
    }

    /**
     * gaBundle holds a SearchResultEntity and is passed on as is, together with both stores.
     */
    fun goToFilterWithLabel(screenFlow: ScreenFlow, model: FilterScreenModel, label: String, gaBundle: SearchResultEntity?, applicationDataStore: RemoteConfig, userDetailsInfoStore: TrackingUserProfile) {
        FilterScreen.openWithLabel(screenFlow, model, label, gaBundle, applicationDataStore, userDetailsInfoStore)
    }

    fun goToInfo(screenFlow: ScreenFlow) {
        screenFlow.goToScreen(InfoScreen(screenFlow), BackStackStrategy.PUT, true, -1, false, false)
    }

    fun goToJobApplication(screenFlow: ScreenFlow, model: JobApplicationScreenModel) {
        // The screen reads its model from its saved-state property, set before it is shown.
        val screen = JobApplicationScreen(screenFlow)
        screen.screenModel = model
        screenFlow.goToScreen(screen, BackStackStrategy.PUT, true, -1, false, false)
    }

    /**
     * Differs from the common variant in three ways: it has no pulse metadata, it takes a nullable
     * strategy, and it never skips the suggestion key.
     */
    fun goToJobsSearchListScreen(
        screenFlow: ScreenFlow,
        searchListData: SearchListData,
        searchSuggestionData: SearchSuggestionData?,
        backStackStrategy: BackStackStrategy?
    ) {
        (screenFlow as MultiStackScreenFlowActivity).safeStartActivity {
            val args = Bundle()
            args.putParcelable("SEARCHLIST_DATA", searchListData)
            // Unlike the common variant, this stores the key even when searchSuggestionData is
            // null, mapping it to null.
            args.putParcelable("SEARCH_SUGGESTION_DATA", searchSuggestionData)

            val commonSearchListScreen = JobsSearchListScreen(screenFlow)
            commonSearchListScreen.applyArguments(args)
            // A null strategy falls back to PUT, the same default that most other methods here
            // use.
            screenFlow.goToScreen(commonSearchListScreen, backStackStrategy ?: BackStackStrategy.PUT, true, -1, false, false)
        }
    }

    /**
     * The strategyPUT flag and baseLink go straight to JobsSearchSuggestionScreen.open, which
     * applies them.
     */
    fun goToJobsSearchSuggestions(
        screenFlow: ScreenFlow,
        title: String?,
        suggestionsURL: String?,
        jobSearchQueryTypes: List<TextSearchNavigator>?,
        strategyPUT: Boolean,
        baseLink: String
    ) {
        JobsSearchSuggestionScreen.open(screenFlow, title, suggestionsURL, jobSearchQueryTypes, strategyPUT, baseLink)
    }

    fun goToMyAds(screenFlow: ScreenFlow) {
        screenFlow.goToScreen(MyAdsScreen(screenFlow), BackStackStrategy.PUT, true, -1, false, false)
    }

    /**
     * When isFreshStart is true, this selects the existing profile tab by its ordinal and needs
     * the MultiStackScreenFlowActivity cast. When it is false, it pushes a new ProfileScreen and
     * passes the PROFILE ordinal where other pushes pass -1.
     */
    fun goToProfile(screenFlow: ScreenFlow, isFreshStart: Boolean) {
        if (isFreshStart) {
            (screenFlow as MultiStackScreenFlowActivity).selectTab(FurbyBottomNavBar.Nav.PROFILE.ordinal)
        } else {
            screenFlow.goToScreen(ProfileScreen(screenFlow), BackStackStrategy.PUT, true, FurbyBottomNavBar.Nav.PROFILE.ordinal, false, false)
        }
    }

    /**
     * On a fresh start this opens the search tab with entrySource wrapped by SearchTabArgs.create.
     * Otherwise it opens SearchEntryScreen with the same entrySource, and neither path needs a
     * cast.
     */
    fun goToSearch(screenFlow: ScreenFlow, entrySource: Int, isFreshStart: Boolean) {
        if (isFreshStart) {
            screenFlow.openTab(FurbyBottomNavBar.Nav.SEARCH.ordinal, SearchTabArgs.create(entrySource))
        } else {
            SearchEntryScreen.open(screenFlow, entrySource)
        }
    }

    fun goToSearchHistory(screenFlow: ScreenFlow) {
        screenFlow.goToScreen(SearchHistoryScreen(screenFlow), BackStackStrategy.PUT, true, -1, false, false)
    }

    /**
     * Both branches pass null suggestion data, and the common branch also gets the default null
     * pulse metadata. For example, verticalId 1 goes to the jobs list with the given strategy,
     * while any other value, such as 2, goes to the common list.
     */
    fun goToSearchList(screenFlow: ScreenFlow, searchListData: SearchListData, backStackStrategy: BackStackStrategy) {
        when {
            // vertical id 1 opens the jobs search list
            searchListData.verticalId == 1 ->
                goToJobsSearchListScreen(screenFlow, searchListData, null, backStackStrategy)
            else ->
                goToCommonSearchListScreen(screenFlow, searchListData, backStackStrategy, null)
        }
    }

    fun goToSellerProfile(screenFlow: ScreenFlow, model: SellerProfileScreenModel) {
        SellerProfileScreen.open(screenFlow, model)
    }

    /**
     * Uses the same fixed push as goToFavorites: a new screen, PUT, and the arguments true, -1,
     * false, false.
     */
    fun goToTrends(screenFlow: ScreenFlow) {
        screenFlow.goToScreen(TrendsScreen(screenFlow), BackStackStrategy.PUT, true, -1, false, false)
    }

    /**
     * Delegates to UserAlertDetailScreen.open, which receives the model unchanged.
     */
    fun goToUserAlertDetail(screenFlow: ScreenFlow, model: UserAlertDetailScreenModel) {
        UserAlertDetailScreen.open(screenFlow, model)
    }

    fun goToUserAlertList(screenFlow: ScreenFlow) {
        screenFlow.goToScreen(UserAlertListScreen(screenFlow), BackStackStrategy.PUT, true, -1, false, false)
    }

    /**
     * Like goToTrends, this pushes a fresh screen instance each time, with no check for one
     * already on the stack.
     */
    fun goToWindowshopper(screenFlow: ScreenFlow) {
        screenFlow.goToScreen(WindowshopperScreen(screenFlow), BackStackStrategy.PUT, true, -1, false, false)
    }
}
