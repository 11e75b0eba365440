package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import at.syrodor.MainActivity
import at.syrodor.convenience.navigationtoggles.PersonalizationToggle
import at.syrodor.convenience.navigationtoggles.SearchListToggle
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.EntryPoint
import at.syrodor.deeplink_entrypoints.SearchListEntry
import at.syrodor.filter.items.NavigatorAreaItem
import at.syrodor.filter.items.buildNavigatorListItems
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.filter.items.NavigatorNotSelectedItem
import at.syrodor.filter.items.NavigatorRangeItem
import at.syrodor.filter.items.NavigatorSelectedItem
import at.syrodor.filter.items.NestedNavigatorLabelItem
import at.syrodor.favorites.screens.favoriteads.common.CommonFavoriteAdsScreen
import at.syrodor.favorites.screens.favoriteads.jobs.JobsFavoriteAdsScreen
import at.syrodor.favorites.screens.favoritefolderselection.FavoriteFolderSelectionScreen
import at.syrodor.filter.screens.filterlist.CommonFilterListScreen
import at.syrodor.filter.screens.filterlist.JobsFilterListScreen
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.my.login.account_security.LoginActivity
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity
import at.syrodor.models.payment.PaymentInvoiceResponse
import at.syrodor.models.search.CommonSearchSuggestionData
import at.syrodor.models.search.JobsSearchSuggestionData
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.tracking.pulse.model.PulseData
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.search_entry.category.SearchEntryCategoryScreen
import at.syrodor.payment.PaymentActivity
import at.syrodor.pictureeditor.edit.EditPictureActivity
import at.syrodor.models.aza.Picture
import at.syrodor.models.aza.Advert
import at.syrodor.models.aza.AzaData
import at.syrodor.aza.AzaUpsellingActivity
import at.syrodor.search_list.JobsLegacySearchListScreen
import at.syrodor.search_list.SearchListScreen
import at.syrodor.search_list_new.SearchHostScreen
import at.syrodor.useralerts.screen.detail.UserAlertDetailScreen
import at.syrodor.report.ReportScreen
import at.syrodor.tenant_profile.screens.LessorOverviewScreen
import at.syrodor.search_suggestions.jobs.JobsSearchSuggestionScreen
import at.syrodor.search_suggestions.common.CommonSearchSuggestionScreen

class SearchNavigator internal constructor(
    val host: NavigationDispatcher,
    navigationConfig: DebugLog,
    val navigationToggles: SearchListToggle,
    val searchUrlBuilder: NavigationRepository,
    internal val navigationToggleSettings: PersonalizationToggle
) : DeepLinkNavigator, FolderSelectionNavigator {

    /**
     * Built once from the config given to the constructor.
     */
    val helper = AdvertisementLogger(navigationConfig)
    val pendingResults = DefaultHelperInstance()
    /**
     * Starts the intent for the given deep link from an [Activity].
     */
    override fun startDeepLink(
        activity: Activity,
        entryPoint: DeepLinkingEntryPoint,
    ) {
        UiHelpers.launchFromActivity(
            activity,
            DeepLinkIntents.createDeepLinkIntent(
                activity,
                entryPoint,
                null,
            )
        )
    }

    /**
     * Starts the intent for the given deep link from a [Context].
     * @param postNotificationsPermissionRequestCount is passed on when the intent is built.
     */
    override fun startDeepLinkFromContext(
        context: Context,
        entryPoint: DeepLinkingEntryPoint,
        postNotificationsPermissionRequestCount: Int?,
    ) {
        UiHelpers.launchFromContext(
            context,
            DeepLinkIntents.createDeepLinkIntent(
                context,
                entryPoint,
                postNotificationsPermissionRequestCount,
            )
        )
    }


    fun openFilterWithSelection(
        gab: ScreenNavigator,
        filterScreenModel: FilterScreenModel,
        label: String?,
        searchResultEntities: SearchResultEntity?,
        filterExcludeCategoryCtiTypesCompose: AdDetailConfig,
        adTrackingOriginCompose: UserProfileRepository,
    ) {
        // The first navigator item whose label matches is preselected; an area item matches
        // whatever the label, so list order decides which wins. With no search result entities
        // nothing is preselected. The filter list opens first, the preselected item's navigator on top
        // of it.
        openFilterScreen(gab, filterScreenModel, searchResultEntities)
        val selectedItem = searchResultEntities?.let { entity ->
            buildNavigatorListItems(entity, (gab as MultiStackScreenFlowActivity).resources, filterExcludeCategoryCtiTypesCompose, adTrackingOriginCompose).firstOrNull {
                it is NavigatorNotSelectedItem && it.label == label ||
                        it is NavigatorSelectedItem && it.label == label ||
                        it is NavigatorRangeItem && it.label == label ||
                        it is NestedNavigatorLabelItem && it.entity.label == label ||
                        it is NavigatorAreaItem
            }
        }
        val navigatorClicks = NavigatorClickHandler(gab)
        when (selectedItem) {
            is NavigatorRangeItem -> navigatorClicks.onRangeClick(selectedItem, searchResultEntities)
            is NavigatorAreaItem -> navigatorClicks.onAreaClick(selectedItem, searchResultEntities)
            is WhListItem<*> -> navigatorClicks.onNavigatorClick(selectedItem, searchResultEntities)
        }
    }


    fun openJobsSearchList(
        gab: ScreenNavigator,
        jobsSearchListData: SearchListData,
        commonSuggestionModel: JobsSearchSuggestionData?,
        openedFromScreenStrategy: BackStackStrategy?,
    ) {
        // The list opens only from the toggle callback, so nothing is shown until the toggle state
        // for this vertical is resolved.
        navigationToggles.onSearchListToggleState(jobsSearchListData.verticalId) { useNewSearchList ->
            showSearchList(gab, jobsSearchListData, useNewSearchList, commonSuggestionModel, openedFromScreenStrategy ?: BackStackStrategy.PUT)
        }
    }

    fun openJobsSuggestionScreen(
        gab: ScreenNavigator,
        jobSearchSuggestionState: JobSearchSuggestionState,
    ) {
        val bundle = Bundle().apply {
            putParcelable(
                "BUNDLE_JOBS_SUGGESTIONS_SCREEN_MODEL",
                jobSearchSuggestionState
            )
        }
        val screen: BaseScreen = JobsSearchSuggestionScreen(gab)
        // Arguments must be set before goToScreen so the screen can read its model when it is
        // created.
        screen.applyArguments(bundle)
        gab.goToScreen(screen, BackStackStrategy.PUT, true, -1, false, false)
    }

    /** The folder selection gets the folders as its model and hands its result back to [screen]'s flow. */
    override fun navigateToFolderSelectionScreen(screen: BaseScreen, folderList: FolderList, backStackStrategy: BackStackStrategy) {
        val folderSelectionScreen: BaseScreen = FavoriteFolderSelectionScreen(screen.screenFlow)
        folderSelectionScreen.applyArguments(Bundle().apply { putParcelable("BUNDLE_FAVORITE_LIST_SELECTION_MODEL", folderList) })
        screen.screenFlow.goToScreen(folderSelectionScreen, backStackStrategy, true, -1, false, false)
    }

    fun openLogin(
        activity: Activity,
        requestCode: Int,
        params: Bundle?,
    ) {
        LoginActivity.startForResult(activity, requestCode, params)
    }

    fun openAdInsertionFlow(
        gab: ScreenNavigator,
        url: String,
        isSinglePageFlow: Boolean,
    ) {
        // The ad insertion tab is selected with exactly one of the two URL keys set, which tells
        // the tab which form flow to start.
        gab.switchToStack(FurbyBottomNavBar.Nav.AZA.ordinal, Bundle().apply {
            if (isSinglePageFlow) {
                putString("AD_INSERTION_SINGLE_PAGE_FORM_FLOW_URL", url)
            } else {
                putString("AD_INSERTION_MULTI_PAGE_FORM_FLOW_URL", url)
            }
        })
    }


    /**
     * Opens the filter screen for the model's vertical: the jobs vertical (1) has its own filter
     * list, every other vertical the common one. The search result, when given, is the one the
     * filters start from.
     */
    fun openFilterScreen(
        gab: ScreenNavigator,
        filterScreenModel: FilterScreenModel,
        searchResult: SearchResultEntity?,
    ) {
        val screen: BaseScreen = if (filterScreenModel.verticalId == 1) {
            JobsFilterListScreen(gab)
        } else {
            CommonFilterListScreen(gab)
        }
        val bundle = Bundle().apply {
            putParcelable("EXTRA_FILTER_SCREEN_MODEL", filterScreenModel)
            putParcelable("EXTRA_INITIAL_SEARCH_RESULT_KEY", searchResult)
        }
        screen.applyArguments(bundle)
        gab.goToScreen(screen, BackStackStrategy.PUT, true, -1, false, false)
    }

    /**
     * Opens the categories below a search entry category: the category screen reads the search url
     * and the url parameter of the category's values.
     */
    fun openSearchResultFromCategory(gab: ScreenNavigator, searchUrl: String, urlParameterName: String) {
        val screen: BaseScreen = SearchEntryCategoryScreen(gab)
        screen.applyArguments(Bundle().apply {
            putString(SearchEntryCategoryScreen.EXTRA_SEARCH_URL, searchUrl)
            putString(SearchEntryCategoryScreen.EXTRA_URL_PARAMETER_NAME, urlParameterName)
        })
        gab.goToScreen(screen, BackStackStrategy.PUT, true, -1, false, false)
    }

    /**
     * Opens the favourite ads of the folder chosen in the folder selection, in place of the
     * selection.
     */
    fun onFavoritesFolderClicked(gab: ScreenNavigator, target: FavoritesTarget.Folder) {
        val screen: BaseScreen = CommonFavoriteAdsScreen(gab)
        screen.applyArguments(Bundle().apply { putLong(CommonFavoriteAdsScreen.BUNDLE_FOLDER_ID, target.folderId) })
        gab.goToScreen(screen, BackStackStrategy.REMOVE_CURRENT_AND_PUT, true, -1, false, false)
    }

    /**
     * Opens the saved jobs.
     */
    fun openJobsFavorites(gab: ScreenNavigator) {
        gab.goToScreen(JobsFavoriteAdsScreen(gab), BackStackStrategy.PUT, true, -1, false, false)
    }

    /**
     * Opens the keyword suggestions of a vertical: with the new search list and a search term, the
     * search host's keyword suggestions for the vertical's search URL (nothing opens when no URL can
     * be built); otherwise the common suggestions screen, which hands the chosen keyword back.
     */
    fun showSearchSuggestions(
        gab: ScreenNavigator,
        autoCompleteUrl: String?,
        verticalId: Int,
        searchTerm: String?,
        hint: String?,
        filterParameterName: String?,
        searchListBaseUrl: String?,
    ) {
        navigationToggles.onSearchListToggleState(verticalId) { useNewSearchList ->
            if (useNewSearchList && searchTerm != null) {
                val searchUrl = searchUrlBuilder.buildSearchUrl(verticalId, searchListBaseUrl)
                if (searchUrl != null) {
                    val screen: BaseScreen = SearchHostScreen(gab)
                    screen.applyArguments(Bundle().apply {
                        putParcelable("SEARCH_HOST_ARGUMENTS_KEY", VerticalSearchTarget.KeywordSuggestions(verticalId, searchUrl, searchTerm))
                    })
                    gab.goToScreen(screen, BackStackStrategy.PUT, true, -1, false, false)
                }
            } else {
                val screen: BaseScreen = CommonSearchSuggestionScreen(gab)
                // These keys are the ones CommonSearchSuggestionScreen reads.
                screen.applyArguments(Bundle().apply {
                    putString("AUTOCOMPLETE_URL", autoCompleteUrl)
                    putInt("VERTICAL_ID", verticalId)
                    putString("SEARCH_TERM", searchTerm)
                    putString("HINT", hint)
                    putString("SEARCH_LIST_BASE_URL", searchListBaseUrl)
                    putString("FILTER_NAVIGATOR_PARAMETER_NAME", filterParameterName)
                })
                gab.goToScreen(screen, BackStackStrategy.PUT, true, -1, false, false)
            }
        }
    }

    fun openSearchHost(
        gab: ScreenNavigator,
        initialUrl: String,
        resultType: Int,
    ) {
        // The URL is rebuilt for the result type before the screen gets it, so the screen never
        // sees initialUrl as passed in; nothing opens when no URL can be built.
        val requestedUrl = searchUrlBuilder.buildSearchUrl(resultType, initialUrl) ?: return
        val screen: BaseScreen = SearchHostScreen(
            gab
        )
        val bundle = Bundle().apply {
            putParcelable(
                "SEARCH_HOST_ARGUMENTS_KEY",
                VerticalSearchTarget.SearchList(resultType, requestedUrl)
            )
        }
        screen.applyArguments(bundle)
        gab.goToScreen(screen, BackStackStrategy.PUT, true, -1, false, false)
    }

    fun openPayment(
        ah: ActivityContext,
        paymentInvoiceResponse: PaymentInvoiceResponse,
        adTypeId: Int?,
        productId: Int,
        bundleId: Int?,
        title: String?,
        adId: String?,
        iIsEditPackage: Boolean,
        categoryXmlKey: String?,
        chapterXmlKey: String?,
        pulseData: PulseData?,
    ) {
        Intent(ah, PaymentActivity::class.java).also {
            it.putExtra("EXTRA_ADTYPEID", adTypeId)
            it.putExtra("EXTRA_PRODUCTID", productId)
            it.putExtra("EXTRA_BUNDLE_ID", bundleId)
            it.putExtra("EXTRA_TITLE", title)
            it.putExtra("EXTRA_ADID", adId)
            it.putExtra("EXTRA_PAYMENTRESPONSE", paymentInvoiceResponse)
            it.putExtra("EXTRA_ISEDIT", iIsEditPackage)
            it.putExtra("EXTRA_CATEGORY_XML_CODE", categoryXmlKey)
            it.putExtra("EXTRA_CHAPTER_XML_CODE", chapterXmlKey)
            // The cast throws if this PulseData is not Parcelable.
            it.putExtra("EXTRA_PULSE_DATA", pulseData as Parcelable?)
            // Opening without a transition animation.
            it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            // Results come back under request code 30003; whoever handles results must check for
            // that same code.
            UiHelpers.launchForResultFromFragmentHost(ah, it, 30003)
        }
    }


    fun openSearchListWithStrategy(
        gab: ScreenNavigator,
        searchData: SearchListData,
        openedFromScreenStrategy: BackStackStrategy,
    ) {
        // Same toggle-gated opening as the other search list paths, without a suggestion model.
        navigationToggles.onSearchListToggleState(searchData.verticalId) { useNewSearchList ->
            showSearchList(gab, searchData, useNewSearchList, null, openedFromScreenStrategy)
        }
    }

    fun openSearchList(
        gab: ScreenNavigator,
        searchListData: SearchListData,
        openedFromScreenStrategy: BackStackStrategy,
        commonSuggestionModel: CommonSearchSuggestionData?,
    ) {
        // Only MainActivity can host the search list directly; any other host goes through a deep
        // link intent, which drops the suggestion model and back stack strategy.
        if (gab is MainActivity) {
            navigationToggles.onSearchListToggleState(searchListData.verticalId) { useNewSearchList ->
                showSearchList(gab, searchListData, useNewSearchList, commonSuggestionModel, openedFromScreenStrategy)
            }
        } else {
            // Every ScreenNavigator that is not MainActivity must be a MultiStackScreenFlowActivity, or this
            // cast throws.
            val activity = gab as MultiStackScreenFlowActivity
            UiHelpers.launchFromActivity(
                activity,
                DeepLinkIntents.createDeepLinkIntent(
                    activity,
                    DeepLinkingEntryPoint(EntryPoint.SEARCH_LIST, SearchListEntry(searchListData)),
                    null,
                )
            )
        }
    }

    /**
     * Shows the search list once the toggle has answered, on the main thread: the search host with
     * the list's url when the new list is on, else the legacy list (the jobs list for vertical 1,
     * with its suggestion data; the common list with its keyword suggestion).
     */
    private fun showSearchList(
        gab: ScreenNavigator,
        searchListData: SearchListData,
        useNewSearchList: Boolean,
        suggestionModel: Parcelable?,
        openedFromScreenStrategy: BackStackStrategy,
    ) {
        (gab as Activity).runOnUiThread {
            if (useNewSearchList) {
                openSearchHost(gab, searchListData.baseUrl, searchListData.verticalId)
                return@runOnUiThread
            }
            val bundle = Bundle()
            bundle.putParcelable("SEARCHLIST_DATA", searchListData)
            val screen: BaseScreen = if (searchListData.verticalId == 1) {
                bundle.putParcelable("BUNDLE_JOBS_SEARCH_SUGGESTION_DATA", suggestionModel)
                JobsLegacySearchListScreen(gab)
            } else {
                bundle.putParcelable("BUNDLE_COMMON_SEARCH_SUGGESTION_DATA", suggestionModel)
                SearchListScreen(gab)
            }
            screen.applyArguments(bundle)
            gab.goToScreen(screen, openedFromScreenStrategy, true, -1, false, false)
        }
    }

    /** Opens the detail of the alert to save, with the alert as its screen model. */
    fun openUserAlertDetail(gab: ScreenNavigator, modelProvider: ComposeOwner) {
        val screen: BaseScreen = UserAlertDetailScreen(gab)
        screen.applyArguments(Bundle().apply { putParcelable("BUNDLE_USER_ALERT_DETAIL_SCREEN_MODEL", modelProvider) })
        gab.goToScreen(screen, BackStackStrategy.PUT, true, -1, false, false)
    }

    /**
     * Opens the report form with its reasons link, report link, title and subtitle (the screen
     * reads them under bundle_report_data).
     */
    fun openUserReport(gab: ScreenNavigator, report: ReportData) {
        val screen: BaseScreen = ReportScreen(gab)
        screen.applyArguments(Bundle().apply { putParcelable("bundle_report_data", report) })
        gab.goToScreen(screen, BackStackStrategy.PUT, true, -1, false, false)
    }

    /** Opens the lessor overview of the ad [adUuid] (the screen reads it under BUNDLE_AD_UUID). */
    fun openLessorOverview(gab: ScreenNavigator, adUuid: String?) {
        val screen: BaseScreen = LessorOverviewScreen(gab)
        screen.applyArguments(Bundle().apply { putString("BUNDLE_AD_UUID", adUuid) })
        gab.goToScreen(screen, BackStackStrategy.PUT, true, -1, false, false)
    }

    /**
     * Opens the upselling products of an inserted [advert] (the bundle screen when the advert
     * takes the bundle flow), as from my ads, with the insertion [action] and the tagging data.
     */
    fun openAzaUpselling(activity: Activity, action: AzaData.Action, advert: Advert, taggingData: HashMap<String, String>) {
        val intent = Intent(activity, AzaUpsellingActivity::class.java)
            .putExtra(AzaUpsellingActivity.EXTRA_OPENED_FROM_MY_ADS, true)
            .putExtra(AzaUpsellingActivity.EXTRA_ACTION, action)
            .putExtra(AzaUpsellingActivity.EXTRA_ADVERT, advert)
            .putExtra(AzaUpsellingActivity.EXTRA_TAGGING_DATA, taggingData)
        activity.startActivity(intent)
    }

    /** Opens the picture editor on [picture]; it answers with the edited picture (result 1001). */
    fun openEditPicture(activity: Activity, picture: Picture, config: PictureEditorConfig) {
        val intent = Intent(activity, EditPictureActivity::class.java)
            .putExtra("EXTRA_PICTURE_INITIAL", picture)
            .putExtra("EXTRA_SHOW_TITLE", config.showTitle)
            .putExtra("EXTRA_SHOW_DELETE_PICTURE_BUTTON", config.showDeleteButton)
        activity.startActivityForResult(intent, 1002)
    }
}
