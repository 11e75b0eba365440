/*
 * Shows the signed-in user's own ads as a paged list and lets the user search them by keyword,
 * select several ads for bulk activate, deactivate or delete, and act on a single ad through its
 * card buttons or an options dialog. onInitArguments creates the use case models and the adapter,
 * and it reads binding, so createView must run first. onResumeScreen launches one coroutine per
 * model state channel, and onPauseScreen cancels the job, which ends those collectors.
 * renderLoadState drives the list: Empty asks for a new pager flow, Loaded attaches its PagingData
 * to the adapter, and Loading and Error switch the views. Bulk mode, the selection, search bar
 * visibility and app bar expansion are held in CachedPropertyDelegate fields and applied again to
 * the fresh views in createView.
 */
package at.syrodor.myads

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import at.syrodor.convenience.platform.NpaLinearLayoutManager
import at.syrodor.dialogs.SimpleChooserDialog
import at.syrodor.models.addetail.dto.AdDetail
import at.syrodor.models.aza.AzaData
import at.syrodor.aza.bapAza.BapAzaActivity
import at.syrodor.aza.immoaza.ImmoAzaIntents
import at.syrodor.aza.motorAza.MotorAzaActivity
import at.syrodor.models.aza.AzaHelper
import at.syrodor.models.aza.immo.AdvertImmoAza
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.profile.myads.MyAdsItemAction
import at.syrodor.models.tracking.pulse.constants.GenericPageType
import at.syrodor.myads.parcel.AdActionResult
import at.syrodor.myads.parcel.AdOutcome
import at.syrodor.myads.parcel.BulkChangeOutcome
import at.syrodor.myads.parcel.BulkChangeResult
import at.syrodor.myads.parcel.ChangeStatus
import at.syrodor.myads.parcel.DetailResult
import at.syrodor.myads.parcel.FetchMyAdUseCaseModel
import at.syrodor.myads.parcel.MyAdsAzaAdvertUseCaseModel
import at.syrodor.myads.parcel.MyAdsBulkDeleteUseCaseModel
import at.syrodor.myads.parcel.MyAdsBulkUpdateUseCaseModel
import at.syrodor.myads.parcel.MyAdsDeleteUseCaseModel
import at.syrodor.myads.parcel.MyAdsFetchDeleteReasonsUseCaseModel
import at.syrodor.myads.parcel.MyAdsFetchSoldReasonsUseCaseModel
import at.syrodor.myads.parcel.MyAdsFetchUpsellingsUseCaseModel
import at.syrodor.myads.parcel.MyAdsPagingFlowUseCaseModel
import at.syrodor.myads.parcel.MyAdsPriceSheetUseCaseModel
import at.syrodor.myads.parcel.MyAdsResult
import at.syrodor.myads.parcel.PriceSheetResult
import at.syrodor.myads.parcel.MyAdsUpdateUseCaseModel
import at.syrodor.network_usecases.ad.UpsellingProductsRequestData
import at.syrodor.network_usecases.myad.AzaDataWrapper
import at.syrodor.stores.impl.AzaStoreImpl
import at.syrodor.rating.RatingHelper
import at.syrodor.network_usecases.ad.UpsellingProductsResponseData
import at.syrodor.stores.impl.PicRecFurnitureTooltipsStore
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.webview.WebViewLauncher
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import com.google.android.material.appbar.AppBarLayout
import androidx.paging.map
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import at.syrodor.ad_detail.BaseAdvertDetailScreen
import unnamed.AdDetailConfig
import unnamed.AdvertScreenModel
import unnamed.BaseScreen
import unnamed.ListHolder
import unnamed.DeleteReasonsRequestData
import unnamed.DeleteDoneEvent
import unnamed.DimensionUtils
import unnamed.JobDelegate
import unnamed.UiHelpers
import unnamed.ListingState
import unnamed.MyAdsPagingUiState
import at.syrodor.network_usecases.myad.BulkChangeRequestData
import unnamed.MyAdsAdapter
import unnamed.MyAdsAdvertItem
import unnamed.MyAdsDeeplinkAction
import unnamed.MyAdsPutRequestData
import unnamed.PianoProperties3
import unnamed.MyadsFragmentBinding
import at.syrodor.tracking.piano.PianoTracker
import unnamed.AdDetailConfigData
import unnamed.ResourceUtils
import unnamed.JobCoroutineScope
import unnamed.ScreenNavigator
import unnamed.SearchNavigator
import unnamed.ShareHelper
import unnamed.SoldReasonsRequestData
import unnamed.TenantProfileRepository
import unnamed.ComposeHelper
import unnamed.ComposeNodeUtils
import unnamed.setVisible
import androidx.core.view.isVisible
import unnamed.applyBottomInsets
import unnamed.applyTopInsets
import unnamed.getParcelableCompat
import unnamed.getSerializableCompat
import unnamed.CachedPropertyDelegate
import unnamed.showErrorMessage

/**
 * Acts as its own toolbar menu click listener, and every launch in this class runs on the job from
 * JobCoroutineScope.
 */
class MyAdsScreen(screenFlow: ScreenNavigator) : BaseScreen(screenFlow), JobCoroutineScope,
    Toolbar.OnMenuItemClickListener {
    /**
     * onPauseScreen cancels this job, which stops every collector and pager coroutine launched
     * from this screen.
     */
    override val job: Job by JobDelegate()
    private val resourceProvider: AdDetailConfig by inject()
    private val pianoTracker: PianoTracker by inject()
    private val pulseTracker: PulseTracker by inject()
    val tenantProfilesRepository: TenantProfileRepository by inject()
    private val storeProvider: PicRecFurnitureTooltipsStore by inject()
    private val settingsDataStore: DataStore<Preferences> by inject(named("settings"))
    /**
     * The rating helper is resolved with the activity as its injection parameter; its review
     * manager is used after an ad is marked sold.
     */
    private val reviewManager: RatingHelper by inject(parameters = { parametersOf(activity) })
    private val navigationHelper: SearchNavigator by inject()
    private val azaStore: AzaStoreImpl by inject()
    private lateinit var myAdsPagingFlowUm: MyAdsPagingFlowUseCaseModel
    private lateinit var fetchMyAdUm: FetchMyAdUseCaseModel
    private lateinit var azaAdvertUm: MyAdsAzaAdvertUseCaseModel
    private lateinit var bulkDeleteUm: MyAdsBulkDeleteUseCaseModel
    private lateinit var bulkUpdateUm: MyAdsBulkUpdateUseCaseModel
    private lateinit var deleteUm: MyAdsDeleteUseCaseModel
    private lateinit var updateUm: MyAdsUpdateUseCaseModel
    private lateinit var deleteReasonsUm: MyAdsFetchDeleteReasonsUseCaseModel
    private lateinit var soldReasonsUm: MyAdsFetchSoldReasonsUseCaseModel
    private lateinit var upsellingsUm: MyAdsFetchUpsellingsUseCaseModel
    private lateinit var priceSheetUm: MyAdsPriceSheetUseCaseModel
    private lateinit var pagingAdapter: MyAdsAdapter
    private lateinit var binding: MyadsFragmentBinding
    private lateinit var toolbarController: MyAdsTooltipManager
    private lateinit var editMenuItem: MenuItem
    private lateinit var searchMenuItem: MenuItem
    /**
     * Runs the collector of the current PagingData source; each Loaded state cancels it and starts
     * a new one.
     */
    var pagerJob: Job? = null
    /**
     * Collects the adapter's load states to stop the refresh spinner; a new one is launched only
     * when none exists or the old one was cancelled.
     */
    private var loadStateJob: Job? = null
    /**
     * Search URL from the arguments; the first Empty render passes it to the pager flow and then
     * clears it, so it applies once.
     */
    private var searchUrl: String? = null
    /**
     * Set to true when the last load used a search URL or a keyword search.
     */
    private var searchUrlApplied: Boolean = false
    /**
     * Last state passed to renderLoadState, replayed on every resume. It starts as Empty, so the
     * first resume asks for a pager flow.
     */
    private var loadState: MyAdsPagingUiState = MyAdsPagingUiState.Empty
    private var deeplinkAction: MyAdsDeeplinkAction? by CachedPropertyDelegate<MyAdsDeeplinkAction?>(this, 1).apply { value = null }
    /**
     * Toggled by the edit menu item, the bulk toggle view and back handling; updateBulkChangeMode
     * applies each change to the views.
     */
    private var isBulkChange: Boolean by CachedPropertyDelegate<Boolean>(this, 1).apply { value = false }
    /**
     * Selected ads in bulk mode, keyed by ad id. The same list is handed to MyAdsAdapter, and it
     * is cleared whenever bulk mode ends.
     */
    private var bulkSelectedItems: ArrayList<BulkChangeModel> by CachedPropertyDelegate<ArrayList<BulkChangeModel>>(this, 1).apply { value = ArrayList() }
    /**
     * Upselling products from the last DetailUpsellings result; applyUpsellingProducts uses them
     * only for the ad with the same id.
     */
    private var upsellingsProductsResult: UpsellingProductsResponseData? by CachedPropertyDelegate<UpsellingProductsResponseData?>(this, 1).apply { value = null }
    /**
     * Saved from the search bar view in onPauseScreen and applied again in createView.
     */
    private var isSearchBarVisible: Boolean by CachedPropertyDelegate<Boolean>(this, 1).apply { value = false }
    /**
     * Reset for each new PagingData and set by the first rental ad, so only one row per page set
     * shows the tenant profiles button.
     */
    var wasShowTenantProfilesButtonFlagAlreadySet: Boolean by CachedPropertyDelegate<Boolean>(this, 1).apply { value = false }
    /**
     * Kept up to date by appBarOffsetListener and applied without animation in createView.
     */
    private var isAppBarExpanded: Boolean by CachedPropertyDelegate<Boolean>(this, 1).apply { value = true }
    /**
     * Evaluated once, on first access, from the settings store and the activity.
     */
    val thumbnailSize by lazy { ComposeNodeUtils.isOnStrongUnmeteredWifi(settingsDataStore, activity) }
    val screenInflater by lazy(LazyThreadSafetyMode.NONE) { LayoutInflater.from(activity) }
    var isGradientSet: Boolean by CachedPropertyDelegate<Boolean>(this, 1).apply { value = false }

    /**
     * An offset of 0 means the bar is fully expanded; any scroll, such as an offset of -40, stores
     * false.
     */
    private val appBarOffsetListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        isAppBarExpanded = verticalOffset == 0
    }

    /**
     * Builds the toolbar and its menu, wires the search bar and applies the window insets. Both
     * menu items start hidden; updateBulkChangeMode and closeSearchBar show them later.
     */
    override fun createView(inflater: LayoutInflater, rootViewGroup: FrameLayout): View {
        binding = MyadsFragmentBinding.inflate(inflater, rootViewGroup, false)

        binding.myadsToolbar.title = DimensionUtils.getString(binding.myadsToolbar, R.string.myAds_title)
        binding.myadsToolbar.navigationIcon = ResourceUtils.getDrawable(this, R.drawable.ic_back)
        binding.myadsToolbar.setNavigationOnClickListener { activity.onBackPressedDispatcher.onBackPressed() }

        binding.myadsToolbar.setOnMenuItemClickListener(this@MyAdsScreen)
        binding.myadsToolbar.inflateMenu(R.menu.menu_my_ads_edit_search)

        editMenuItem = binding.myadsToolbar.menu.findItem(R.id.menu_edit)
        editMenuItem.icon = ResourceUtils.getDrawable(this, R.drawable.ic_edit)
        editMenuItem.isVisible = false

        searchMenuItem = binding.myadsToolbar.menu.findItem(R.id.menu_search)
        searchMenuItem.icon = ResourceUtils.getDrawable(this, R.drawable.ic_search_active)
        searchMenuItem.isVisible = false

        val searchBar = binding.myadsSearchBar
        // Each edit in the search field goes to a MyAdsSearchWatcher that holds this screen.
        searchBar.searchText.addTextChangedListener(MyAdsSearchWatcher(this))
        // The search bar's back button empties the text before closing the bar, so the next search
        // starts blank.
        searchBar.searchBack.setOnClickListener {
            searchBar.searchText.text.clear()
            closeSearchBar()
        }
        // Restores the visibility saved on pause and uses GONE, not INVISIBLE, when the bar is
        // hidden.
        searchBar.root.setVisible(isSearchBarVisible, View.GONE)

        binding.myadsToolbar.applyTopInsets()
        binding.myadsErrorLayout.applyBottomInsets()
        binding.swipeRefreshLayout.applyBottomInsets()
        binding.myadsBulkChange.bulkChangeContainer.applyBottomInsets()
        binding.protectionLayout.setProtections(emptyList())
        // Restores the saved expansion with animation off, so a recreated view does not visibly
        // collapse or expand.
        binding.appBarLayout.setExpanded(isAppBarExpanded, false)

        return binding.root
    }

    /**
     * Reads the deeplink and search URL arguments, creates every use case model and the adapter,
     * and wires the list, refresh and bulk buttons. It uses binding, so createView has to run
     * before it.
     */
    override fun onInitArguments(args: Bundle?) {
        // The deeplink action is read only when arguments exist; onResumeScreen fetches its ad
        // while it is still set.
        deeplinkAction = if (args != null) {
            args.getParcelableCompat("EXTRA_DEEPLINK_ACTION", MyAdsDeeplinkAction::class.java)
        } else null
        searchUrl = args?.getString("MY_ADS_SEARCH_URL")
        toolbarController = MyAdsTooltipManager(activity, storeProvider, binding.root, binding.myadsToolbar, binding.upperLayout.root, this)
        // Each model is obtained through getUseCaseModel with its class and a factory lambda that
        // builds it from initArgs.
        myAdsPagingFlowUm = getUseCaseModel(MyAdsPagingFlowUseCaseModel::class.java) { MyAdsPagingFlowUseCaseModel(initArgs) }
        fetchMyAdUm = getUseCaseModel(FetchMyAdUseCaseModel::class.java) { FetchMyAdUseCaseModel(initArgs) }
        azaAdvertUm = getUseCaseModel(MyAdsAzaAdvertUseCaseModel::class.java) { MyAdsAzaAdvertUseCaseModel(initArgs) }
        bulkDeleteUm = getUseCaseModel(MyAdsBulkDeleteUseCaseModel::class.java) { MyAdsBulkDeleteUseCaseModel(initArgs) }
        bulkUpdateUm = getUseCaseModel(MyAdsBulkUpdateUseCaseModel::class.java) { MyAdsBulkUpdateUseCaseModel(initArgs) }
        deleteUm = getUseCaseModel(MyAdsDeleteUseCaseModel::class.java) { MyAdsDeleteUseCaseModel(initArgs) }
        updateUm = getUseCaseModel(MyAdsUpdateUseCaseModel::class.java) { MyAdsUpdateUseCaseModel(initArgs) }
        deleteReasonsUm = getUseCaseModel(MyAdsFetchDeleteReasonsUseCaseModel::class.java) { MyAdsFetchDeleteReasonsUseCaseModel(initArgs) }
        soldReasonsUm = getUseCaseModel(MyAdsFetchSoldReasonsUseCaseModel::class.java) { MyAdsFetchSoldReasonsUseCaseModel(initArgs) }
        upsellingsUm = getUseCaseModel(MyAdsFetchUpsellingsUseCaseModel::class.java) { MyAdsFetchUpsellingsUseCaseModel(initArgs) }
        priceSheetUm = getUseCaseModel(MyAdsPriceSheetUseCaseModel::class.java) { MyAdsPriceSheetUseCaseModel(initArgs) }

        // The adapter starts with the current bulk mode and the selection list, and it calls back
        // into this screen for clicks.
        pagingAdapter = MyAdsAdapter(isBulkChange, bulkSelectedItems, this, settingsDataStore)

        with(binding.myadsRecyclerview) {
            layoutManager = NpaLinearLayoutManager()
            // With no item animator, the notifyItemChanged calls made on selection redraw rows
            // without change animations.
            itemAnimator = null
            adapter = pagingAdapter
        }

        val noMyAdsTitle = binding.myadsNoMyAds.noMyAdsTitle
        // A ColorStateList with one empty state set applies the single orange color to every view
        // state.
        val titleColors = ColorStateList(arrayOf(IntArray(0)), intArrayOf(ResourceUtils.getColor(this, R.attr.wh_orange)))
        // The span uses the medium sans-serif family, normal style, the title's current text size
        // in pixels and the orange color list.
        val titleStyle = TextAppearanceSpan("sans-serif-medium", 0, noMyAdsTitle.textSize.toInt(), titleColors, null)
        // The title text is built from a string resource plus the span argument.
        noMyAdsTitle.text = ComposeHelper.createSpannedText(activity, R.string.myAds_0400_NoMyAdsTitle,
            2131953248, arrayOf<Any>(titleStyle))

        binding.swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.wh_brand_primary, R.color.wh_brand_secondary, R.color.wh_brand_tertiary, R.color.wh_brand_quaternary)
            setProgressBackgroundColorSchemeColor(ResourceUtils.getColor(this@MyAdsScreen, R.attr.wh_positive))
            // Pull to refresh renders Empty, which asks for a fresh pager flow. The layout stays
            // disabled until updateBulkChangeMode leaves bulk mode.
            setOnRefreshListener { renderLoadState(MyAdsPagingUiState.Empty) }
            isEnabled = false
        }

        // Each bulk button passes the id of a context link; changeSelectedAds looks up that link
        // in the loaded page. The change button activates and the update button deactivates.
        binding.myadsBulkChange.bulkChangeButton.setOnClickListener { changeSelectedAds("bulkActivateGroupedAdsFromUser") }
        binding.myadsBulkChange.bulkUpdateButton.setOnClickListener { changeSelectedAds("bulkDeactivateGroupedAdsFromUser") }
        binding.myadsBulkChange.bulkDeleteButton.setOnClickListener { changeSelectedAds("bulkDeleteGroupedAdsFromUser") }
        binding.myadsNoMyAds.noMyAdsButton.setOnClickListener { renderLoadState(MyAdsPagingUiState.Empty) }
        // The toggle view flips bulk mode in the same way as the edit menu item.
        binding.myadsBulkChangeToggle.setOnClickListener {
            isBulkChange = !isBulkChange
            updateBulkChangeMode()
        }
        // Resetting a search that found nothing closes the bar and reloads the list without a
        // search URL.
        binding.myadsNoSearchResults.noSearchResultsResetButton.setOnClickListener {
            closeSearchBar()
            renderLoadState(MyAdsPagingUiState.Empty)
        }

        // After an ad is marked sold, an in-app review is requested; the review flow starts from
        // the review info that a successful request gives.
        if (args?.getBoolean("BUNDLE_IS_ADVERT_SOLD") == true) {
            // The helper is kept in a local so the completion listener uses the same instance.
            val reviewHolder = reviewManager
            reviewHolder.reviewManager.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful) reviewHolder.reviewManager.launchReviewFlow(activity, task.result)
            }
        }
    }

    /**
     * Reports the page view to both trackers each time the views are bound.
     */
    override fun bindViews() {
        pianoTracker.trackPageDisplay(PianoProperties3.myAdsPageProperties)
        pulseTracker.sendPageViewed(GenericPageType.MY_ADS, null)
    }

    /**
     * Registers the app bar listener, starts one collector per use case model channel, fetches a
     * pending deeplink ad and renders the stored load state again. Each of these collectors stops
     * when onPauseScreen cancels the job.
     */
    override fun onResumeScreen(isScreenStopped: Boolean) {
        binding.appBarLayout.addOnOffsetChangedListener(appBarOffsetListener)
        // Every state from the paging model goes directly to renderLoadState.
        launch { myAdsPagingFlowUm.stateChannel.receiveAsFlow().collect { renderLoadState(it) } }
        launch {
            fetchMyAdUm.stateChannel.receiveAsFlow().collect { result ->
                when (result) {
                    is MyAdsResult.Success -> {
                        // The deeplink is cleared once its ad arrives, so a later resume does not
                        // fetch it again.
                        deeplinkAction = null
                        navigateToAdDetail(result.myAdResponse)
                    }
                    is MyAdsResult.Failure -> showError(result.errorMessage)
                }
            }
        }
        launch {
            // Progress is shown only when the result asks for it. The data and URL results hide
            // it, and the upselling result leaves it as it is.
            azaAdvertUm.stateChannel.receiveAsFlow().collect { result ->
                when (result) {
                    is AdActionResult.AdActionProgress -> if (result.showProgress) showProgress()
                    is AdActionResult.AdActionAza -> applyUpsellingProducts(result.azaDataWrapper.azaData)
                    is AdActionResult.AdActionData -> openAzaForm(result.azaDataWrapper).also { hideProgress() }
                    // The republish through the new ad insertion gives the URL that flow starts
                    // from.
                    is AdActionResult.AdActionUrl -> navigationHelper.openAdInsertionFlow(screenFlow, result.url, false).also { hideProgress() }
                    is AdActionResult.AdActionError -> showError(result.errorMessage)
                }
            }
        }
        // The bulk, delete and update models first send their empty start state; only their
        // results end bulk mode and reload the list.
        launch {
            bulkDeleteUm.stateChannel.receiveAsFlow().collect { result ->
                when (result) {
                    is BulkChangeResult.BulkChangeSuccess -> {
                        isBulkChange = false
                        updateBulkChangeMode()
                        renderLoadState(MyAdsPagingUiState.Empty)
                    }
                    is BulkChangeResult.BulkChangeFailure -> showError(result.errorMessage)
                }
            }
        }
        launch {
            bulkUpdateUm.stateChannel.receiveAsFlow().collect { result ->
                when (result) {
                    is BulkChangeOutcome.BulkChangeOutcomeSuccess -> {
                        isBulkChange = false
                        updateBulkChangeMode()
                        renderLoadState(MyAdsPagingUiState.Empty)
                    }
                    is BulkChangeOutcome.BulkChangeOutcomeError -> showError(result.errorMessage)
                }
            }
        }
        launch {
            deleteUm.stateChannel.receiveAsFlow().collect { result ->
                when (result) {
                    is DeleteDoneEvent -> renderLoadState(MyAdsPagingUiState.Empty)
                    is ChangeStatus.ChangeStatusError -> showError(result.errorMessage)
                }
            }
        }
        launch {
            updateUm.stateChannel.receiveAsFlow().collect { result ->
                when (result) {
                    is AdOutcome.AdOutcomeResponse -> renderLoadState(MyAdsPagingUiState.Empty)
                    is AdOutcome.AdOutcomeError -> showError(result.errorMessage)
                }
            }
        }
        // Delete and sold reasons are passed on unchanged to their dialog helpers.
        launch { deleteReasonsUm.stateChannel.receiveAsFlow().collect { showDeleteReasonsDialog(this@MyAdsScreen, it) } }
        launch { soldReasonsUm.stateChannel.receiveAsFlow().collect { showSoldReasonsDialog(this@MyAdsScreen, it) } }
        launch {
            upsellingsUm.stateChannel.receiveAsFlow().collect { result ->
                when (result) {
                    // The products come first, then the ad data they are applied to.
                    is DetailResult.DetailUpsellings -> upsellingsProductsResult = result.upsellingsResponse
                    is DetailResult.DetailAzaData -> applyUpsellingProducts(result.azaDataWrapper.azaData)
                    // Without upsellings to offer, the ad's detail page opens.
                    is DetailResult.DetailOpen -> result.detailToOpen?.let { navigateToAdDetail(it) }
                    is DetailResult.DetailError -> showError(result.errorMessage)
                }
            }
        }
        launch {
            priceSheetUm.stateChannel.receiveAsFlow().collect { result ->
                when (result) {
                    // The downloaded PDF is handed to a viewer through the app's file provider,
                    // with read access to its content URI.
                    is PriceSheetResult.Downloaded -> {
                        // The authority is the package name plus ".imagesprovider"; FileProvider
                        // needs it to match a provider declared for the app.
                        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".imagesprovider", result.file)
                        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf")
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        UiHelpers.launchFromContext(activity, intent)
                    }
                    is PriceSheetResult.Failure -> showError(result.errorMessage)
                }
            }
        }

        // Runs on every resume until the fetch succeeds and clears the action.
        deeplinkAction?.let {
            fetchMyAdUm.fetchAd(it.adId)
        }
        // The current pager is invalidated only when no search URL is waiting. Before a pager
        // exists, pagingState is null and nothing happens.
        if (searchUrl == null) {
            myAdsPagingFlowUm.pagingState?.invalidate()
        }

        // Replaying the state brings the list back after a pause. A Loaded state re-attaches its
        // source, because the earlier pager job was cancelled with the screen's job.
        renderLoadState(loadState)
    }

    /**
     * Undoes the resume work: it removes the listener registered there, saves the search bar
     * visibility for createView and cancels every running collector.
     */
    override fun onPauseScreen(isScreenStopped: Boolean) {
        super.onPauseScreen(isScreenStopped)
        binding.appBarLayout.removeOnOffsetChangedListener(appBarOffsetListener)
        isSearchBarVisible = binding.myadsSearchBar.root.isVisible
        job.cancel()
    }

    /**
     * Always returns true, also for an unknown or null item.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_edit -> {
                WhLogger.info(LogCategory.USER_ACTION, this, "menu_edit clicked")
                isBulkChange = !isBulkChange
                updateBulkChangeMode()
                pianoTracker.trackClick(PianoProperties3.bulkEditClickProperties)
            }

            R.id.menu_search -> {
                WhLogger.info(LogCategory.USER_ACTION, this, "menu_search clicked")
                hideMenuItems()
                binding.myadsSearchBar.root.visibility = View.VISIBLE

                with(binding.myadsSearchBar.searchText) {
                    // The field is filled with the selected keyword, if any, and the cursor is
                    // placed after its last character before the keyboard is shown.
                    setText(myAdsPagingFlowUm.getKeywordNavigator()?.selectionInformation?.value)
                    requestFocus()
                    setSelection(this.length())
                    WindowCompat.getInsetsController(activity.window, this).show(WindowInsetsCompat.Type.ime())
                }

                pianoTracker.trackClick(PianoProperties3.searchClickProperties)
            }
        }

        return true
    }

    /**
     * Back first leaves bulk mode, then closes an open search bar. Each case returns true, and
     * only when neither is open does it return false.
     */
    override fun shouldAddToBackStack(): Boolean {
        if (isBulkChange) {
            isBulkChange = !isBulkChange
            updateBulkChangeMode()
            return true
        }
        if (binding.myadsSearchBar.root.isVisible) {
            closeSearchBar()
            return true
        }
        return false
    }

    /**
     * Handles a click on a view inside an ad card. In bulk mode any click toggles the ad's
     * selection; otherwise the clicked view's id chooses the action.
     */
    fun onAdActionClicked(adItem: ListingState, interactiveResId: Int, position: Int) {
        val resourceName = try {
            val fullName = activity.resources.getResourceName(interactiveResId)
            // For the full resource name "at.syrodor:id/ad_options", this keeps "ad_options". A
            // name without "id/" is kept whole.
            fullName.substringAfter("id/", fullName)
        } catch (e: Exception) {
            WhLogger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
            null
        }
        val safeName = resourceName ?: "Unknown view"
        WhLogger.info(LogCategory.USER_ACTION, this, "$safeName clicked")

        if (adItem is MyAdsAdvertItem) {
            val adDetail = adItem.adDetail
            if (isBulkChange) {
                // Selection toggles by ad id: a selected ad is removed along with any other entry
                // that has the same id, and an unselected one is added.
                if (bulkSelectedItems.any { it.adId == adDetail.id }) {
                    bulkSelectedItems.removeAll { o ->
                        o.adId == adDetail.id
                    }
                } else {
                    val contextLinks = adDetail.advertEditStatusActionsList?.contextLinkList
                    // Context link keys: "4" activate, "2" deactivate, "3" delete
                    bulkSelectedItems.add(
                        BulkChangeModel(
                            adId = adDetail.id,
                            deleteReasonQueryParameter = adDetail.deleteReasonQueryParameter,
                            hasActivateContextLink = contextLinks?.getContext("4") != null,
                            hasDeactivateContextLink = contextLinks?.getContext("2") != null,
                            hasDeleteContextLink = contextLinks?.getContext("3") != null
                        )
                    )
                }

                // Redraws only the clicked row's selection, then recomputes which bulk buttons are
                // enabled.
                pagingAdapter.notifyItemChanged(position)
                updateActionButtons()
            } else {
                val contextLinks = adDetail.advertEditStatusActionsList?.contextLinkList
                when (interactiveResId) {
                    R.id.ad_options -> {
                        // The dialog id set here is the number that notifyStatus checks, so the
                        // chosen item action comes back there.
                        val chooserData = ListHolder().apply {
                            dialogId = 2131362754
                            items = buildItemActions(adDetail)
                        }
                        val actionsDialog = SimpleChooserDialog()
                        actionsDialog.putChooserArguments(chooserData)
                        actionsDialog.show(activity.supportFragmentManager, "SimpleChooserDialog")
                    }

                    R.id.upsellinginfo_upsellings -> {
                        val link = contextLinks?.getContext("upsellingsActiveAd")
                        // The upselling link is followed only when it has a URI; the click is
                        // tracked either way.
                        link?.uri?.let { handleUpsellingLink(it, adDetail, link.isNewAdInsertion) }
                        pianoTracker.trackClick(PianoProperties3.upsellingClickProperties)
                    }

                    R.id.upsellinginfo_share -> {
                        with(adDetail) {
                            // Sharing needs a share link, with the description as the text; the
                            // click is tracked even when there is no link.
                            iadShareLink?.let {
                                ShareHelper.shareText(activity, it, description)
                            }
                        }
                        pianoTracker.trackClick(PianoProperties3.shareClickProperties)
                    }

                    R.id.upsellinginfo_renew -> {
                        // Renew uses the context link with key "6", the same code that
                        // notifyStatus maps to republish.
                        val link = contextLinks?.getContext("6")
                        link?.uri?.let { dispatchAzaAction(AzaData.Action.REPUBLISH, it, adDetail, link.isNewAdInsertion) }
                        pianoTracker.trackClick(PianoProperties3.renewClickProperties)
                    }

                    R.id.upsellinginfo_edit_soft_rejected_ad -> {
                        val link = contextLinks?.getContext("editRejectedAd")
                        link?.uri?.let { dispatchAzaAction(AzaData.Action.EDIT, it, adDetail, link.isNewAdInsertion) }
                    }

                    R.id.myads_card_item_reject_reason_button -> {
                        adDetail.advertStatus?.rejectReason?.linkUrl?.let {
                            UiHelpers.launchFromContext(activity, Intent("android.intent.action.VIEW", Uri.parse(it)))
                        }
                    }

                    // Both of these views open the lessor overview for the ad's uuid.
                    2131363452, 2131363453 -> {
                        pianoTracker.trackClick(PianoProperties3.lessorOverviewClickProperties)
                        navigationHelper.openLessorOverview(screenFlow, adDetail.uuid)
                    }

                    R.id.car_auction_name -> adDetail.carAuctionLink?.let {
                        // The auction page opens only for a non-empty URI, titled with the link's
                        // description.
                        it.uri?.takeIf(String::isNotEmpty)?.let { url ->
                            WebViewLauncher.openWithDefaults(activity, url, adDetail.carAuctionLink?.description, 0)
                        }
                    }

                    else -> {
                        // A tap anywhere else on the card fetches upsellings when the ad has an
                        // active upselling link, and also passes the URI of link "1" and the ad
                        // type. Without that link the detail page opens.
                        adDetail.advertEditStatusActionsList?.contextLinkList?.getUri("upsellingsActiveAd")?.let {
                            upsellingsUm.fetchUpsellings(
                                UpsellingProductsRequestData(it, null, null, adDetail, false),
                                adDetail.advertEditStatusActionsList?.contextLinkList?.getUri("1"), adDetail.adTypeId
                            )
                        } ?: navigateToAdDetail(adDetail)
                    }
                }
            }
        }
    }

    /**
     * The state is stored before it is handled, so onResumeScreen can replay it.
     */
    fun renderLoadState(state: MyAdsPagingUiState) {
        this.loadState = state

        when (state) {
            MyAdsPagingUiState.Empty -> {
                // Empty changes no view here. It requests a pager flow with refresh on, passing
                // the pending search URL once; the views change when later states arrive.
                myAdsPagingFlowUm.getMyAdsPagerFlow(searchUrl, refresh = true)
                searchUrlApplied = searchUrl != null
                searchUrl = null
            }

            MyAdsPagingUiState.Loading -> {
                binding.myads0020LoadingScreen.setState(state)
                binding.myadsNoSearchResults.noSearchResultsContainer.visibility = View.GONE
                binding.myadsRecyclerview.visibility = View.GONE
                hideMenuItems()
            }

            is MyAdsPagingUiState.Loaded -> {
                binding.myads0020LoadingScreen.setState(state)
                state.source?.let { source ->
                    val currentJob = loadStateJob
                    // Keeps a single load state collector; each load state it receives stops the
                    // refresh spinner.
                    if (currentJob == null || currentJob.isCancelled) {
                        loadStateJob = launch {
                            pagingAdapter.loadStateFlow.collect {
                                binding.swipeRefreshLayout.isRefreshing = false
                            }
                        }
                    }
                    // The previous source's collector is cancelled before the new one starts, so
                    // two sources never feed the adapter at the same time.
                    pagerJob?.cancel()
                    pagerJob = launch {
                        // collectLatest cancels an unfinished submitData when the source emits a
                        // newer PagingData, so only the latest page set reaches the adapter. Each
                        // Loaded state replaces the previous collector here.
                        source.collectLatest { page ->
                            wasShowTenantProfilesButtonFlagAlreadySet = false
                            // PagingData.map converts each AdDetail as pages load. The flag stays
                            // set across later pages of the same data, so ads of types 1, 2 and 6
                            // in that order get false, true and false.
                            pagingAdapter.submitData(page.map { toAdvertItem(it) })
                        }
                    }
                }

                binding.myadsRecyclerview.visibility = View.VISIBLE
                binding.swipeRefreshLayout.isRefreshing = false
            }

            is MyAdsPagingUiState.Error -> {
                binding.myads0020LoadingScreen.setState(state)
                // Tapping the error layout retries by rendering Empty.
                val errorView = view.findViewById<View>(R.id.myads_error_layout)
                errorView.setOnClickListener { renderLoadState(MyAdsPagingUiState.Empty) }
                showEmptyState()
            }
        }
    }

    /**
     * The search bar's keyword search: after a pause of 800 ms without a newer edit (which
     * cancels this job), the list reloads with the keyword, unless it is the keyword already
     * selected, or blank while none is selected.
     */
    fun searchKeyword(text: Editable): Job = launch {
        delay(800)
        val currentKeyword = myAdsPagingFlowUm.getKeywordNavigator()?.selectionInformation?.value
        // With "bike" selected, typing "bike" does nothing. With nothing selected, a blank text
        // also does nothing, while "car" reloads the list.
        if (currentKeyword != text.toString() && !(currentKeyword == null && text.isBlank())) {
            myAdsPagingFlowUm.getMyAdsPagerFlow(keywordParam = text.toString())
            searchUrlApplied = true
        }
    }

    /**
     * Only the first rental ad (ad type 2 or 6) shows the tenant profiles button; the flag stays
     * set for the ads after it.
     */
    private fun toAdvertItem(adDetail: AdDetail): ListingState {
        val adTypeId = adDetail.adTypeId
        if ((adTypeId == 2 || adTypeId == 6) && !wasShowTenantProfilesButtonFlagAlreadySet) {
            wasShowTenantProfilesButtonFlagAlreadySet = true
            return MyAdsAdvertItem(adDetail, true)
        }
        return MyAdsAdvertItem(adDetail, false)
    }

    /**
     * Replaces the list with the error layout and disables pull to refresh, so only the error
     * layout's retry reloads.
     */
    fun showEmptyState() {
        hideProgress()
        hideMenuItems()
        binding.swipeRefreshLayout.isRefreshing = false
        binding.swipeRefreshLayout.isEnabled = false

        binding.myadsErrorLayout.visibility = View.VISIBLE
        binding.myadsRecyclerview.visibility = View.GONE
    }

    /**
     * Every failure from the models also hides the list before the message is shown.
     */
    fun showError(errorMessage: ErrorMessage) {
        showEmptyState()
        this.showErrorMessage(errorMessage)
    }

    /**
     * Applies isBulkChange to the toolbar, the bulk panel, refresh and the adapter, then redraws
     * every row so the selection markers appear or disappear.
     */
    fun updateBulkChangeMode() {
        if (isBulkChange) {
            hideMenuItems()
            binding.myadsToolbar.navigationIcon = ResourceUtils.getDrawable(this, R.drawable.ic_close)
            binding.myadsBulkChange.bulkChangePanel.visibility = View.VISIBLE
            binding.swipeRefreshLayout.isEnabled = false
            updateActionButtons()
            pagingAdapter.selectionMode = true
        } else {
            val isSearchBarShown = binding.myadsSearchBar.root.isVisible
            // Leaving bulk mode shows the edit item only when the search bar is hidden, and the
            // search item only when a keyword navigator exists as well.
            editMenuItem.isVisible = !isSearchBarShown
            searchMenuItem.isVisible = myAdsPagingFlowUm.getKeywordNavigator() != null && !isSearchBarShown

            binding.myadsToolbar.navigationIcon = ResourceUtils.getDrawable(this, R.drawable.ic_back)
            binding.myadsBulkChange.bulkChangePanel.visibility = View.GONE
            binding.swipeRefreshLayout.isEnabled = true
            // The selection is dropped on exit, so bulk mode always starts with nothing selected.
            bulkSelectedItems.clear()
            pagingAdapter.selectionMode = false
        }
        pagingAdapter.notifyDataSetChanged()
    }

    fun updateActionButtons() {
        // A bulk action is enabled only when every selected ad has its link. For example, with two
        // ads selected and one lacking a deactivate link, only the other buttons can be enabled.
        val canActivate = bulkSelectedItems.isNotEmpty() && bulkSelectedItems.all { o ->
            o.hasActivateContextLink
        }
        val canDeactivate = bulkSelectedItems.isNotEmpty() && bulkSelectedItems.all { o ->
            o.hasDeactivateContextLink
        }
        val canDelete = bulkSelectedItems.isNotEmpty() && bulkSelectedItems.all { o ->
            o.hasDeleteContextLink
        }
        val isEmptyList = bulkSelectedItems.isEmpty()

        binding.myadsBulkChange.bulkChangeButton.isEnabled = !isEmptyList && canActivate
        binding.myadsBulkChange.bulkUpdateButton.isEnabled = !isEmptyList && canDeactivate
        binding.myadsBulkChange.bulkDeleteButton.isEnabled = !isEmptyList && canDelete

        val deleteButtonBaseText = ResourceUtils.getString(this, R.string.myAds_0070_bulkChange_deleteButton)
        val selectedItemsCount = bulkSelectedItems.size

        // With three ads selected, the label is the base delete text followed by " (3)"; with none
        // selected, it is the base text alone.
        binding.myadsBulkChange.bulkDeleteButton.text = if (bulkSelectedItems.isNotEmpty()) {
            "$deleteButtonBaseText ($selectedItemsCount)"
        } else deleteButtonBaseText
    }

    fun hideMenuItems() {
        editMenuItem.isVisible = false
        searchMenuItem.isVisible = false
    }

    /**
     * The edit item is always shown again. The search item is shown only when a keyword navigator
     * exists. The text is kept and the keyboard is hidden.
     */
    fun closeSearchBar() {
        editMenuItem.isVisible = true
        searchMenuItem.isVisible = myAdsPagingFlowUm.getKeywordNavigator() != null
        binding.myadsSearchBar.root.visibility = View.GONE
        WindowCompat.getInsetsController(activity.window, binding.myadsSearchBar.searchText).hide(WindowInsetsCompat.Type.ime())
    }

    /**
     * An ad with a finish link (key "5") starts the finish action instead of the detail page. If
     * that link has no URI, the method returns without doing anything.
     */
    fun navigateToAdDetail(adDetail: AdDetail) {
        closeSearchBar()
        val finishLink = adDetail.advertEditStatusActionsList?.contextLinkList?.getContext("5")
        if (finishLink != null) {
            finishLink.uri?.let {
                dispatchAzaAction(AzaData.Action.FINISH, it, adDetail, finishLink.isNewAdInsertion)
            }
            return
        }
        BaseAdvertDetailScreen.startAdvertScreen(
            screenFlow,
            AdvertScreenModel(
                adDetailLink = adDetail.adDetailLink,
                adDetailImageLink = adDetail.getThumbnailUrl(ComposeNodeUtils.isOnStrongUnmeteredWifi(settingsDataStore, activity)),
                adDetailTitle = adDetail.description,
                adDetailPrice = adDetail.price,
                verticalId = adDetail.verticalId
            )
        )
    }

    /**
     * Links for the new insertion flow open it with true as the last argument. Other links fetch
     * upselling products by ad id and product id, with the URI of link "1" and the ad type.
     */
    fun handleUpsellingLink(uri: String, adDetail: AdDetail, isNewAdInsertion: Boolean?) {
        if (isNewAdInsertion == true) {
            navigationHelper.openAdInsertionFlow(screenFlow, uri, true)
            return
        }
        upsellingsUm.fetchUpsellings(
            UpsellingProductsRequestData(uri, adDetail.id, adDetail.productId, null, true),
            adDetail.advertEditStatusActionsList?.contextLinkList?.getUri("1"), adDetail.adTypeId
        )
    }

    /**
     * Republish copies the ad's form data, through the new or the old path. Edit and finish either
     * open the new insertion flow or load the form data. The loaded results arrive on the
     * azaAdvertUm channel collected in onResumeScreen.
     */
    fun dispatchAzaAction(action: AzaData.Action, uri: String, adDetail: AdDetail, isNewAdInsertion: Boolean?) {
        val advertType = AzaHelper.advertClassFor(adDetail.adTypeId)
        when (action) {
            AzaData.Action.REPUBLISH -> {
                if (isNewAdInsertion == true) {
                    azaAdvertUm.copyNewAzaForAdvert(uri)
                } else {
                    azaAdvertUm.copyAzaForAdvert(adDetail.adTypeId, uri)
                }
            }

            else -> {
                if (isNewAdInsertion == true) {
                    navigationHelper.openAdInsertionFlow(screenFlow, uri, false)
                } else {
                    azaAdvertUm.getAzaForAdvert(uri, advertType, action)
                }
            }
        }
    }

    /**
     * Opens the legacy ad insertion form of an ad loaded for edit, finish or republish: the
     * marketplace form with its category tree, the motor form, or the real estate form with its
     * markup.
     */
    fun openAzaForm(wrapper: AzaDataWrapper) {
        val azaData = wrapper.azaData
        when {
            azaData.isBapAza() -> {
                // The category tree is stored before the marketplace form starts, where it is
                // presumably read.
                azaStore.categoryTree = wrapper.categories
                activity.startActivity(BapAzaActivity.createIntent(activity, azaData, getString(R.string.aza_bap_form_title), true))
            }
            azaData.isMotorAza -> activity.startActivity(MotorAzaActivity.createIntent(activity, azaData, null, true))
            // The real estate form opens only when markup is present; an ad that matches no branch
            // opens no form.
            azaData.isImmoAza() && wrapper.markupWrapper != null -> activity.startActivity(ImmoAzaIntents.createIntent(activity, azaData, wrapper.markupWrapper))
        }
    }

    /**
     * Opens the upselling page only when the stored product result belongs to this ad. For
     * example, a stored adId of "123" converts to 123 and matches advert 123; with no stored
     * result, nothing opens.
     */
    fun applyUpsellingProducts(azaData: AzaData) {
        val upsellingAdId = upsellingsProductsResult?.adId?.toInt()
        if (upsellingAdId == azaData.advert.adId) {
            azaData.advert.upsellingProductList = upsellingsProductsResult?.upsellingProductList
            // For real estate ads, the category and ownership codes are passed along under fixed
            // keys when they are present.
            val retriever = HashMap<String, String>()

            if (azaData.isImmoAza()) {
                (azaData.advert as AdvertImmoAza).categoryXmlCode?.let {
                    retriever["CATEGORY_ESTATE"] = it
                }
                (azaData.advert as AdvertImmoAza).ownageTypeXmlCode?.let {
                    retriever["ESTATE_XML_CODE"] = it
                }
            }

            navigationHelper.openAzaUpselling(activity, azaData.action, azaData.advert, retriever)
        }
    }

    /**
     * Handles the item chosen in the options dialog opened by onAdActionClicked; any other action
     * id is ignored. The item, its link and the link's URI must all be present, and the link's
     * action code chooses what happens.
     */
    override fun notifyStatus(action: Int, extras: Bundle?) {
        if (action == 2131362754) {
            val myadsAction = extras?.getParcelableCompat("EXTRA_SELECTED", MyAdsItemAction::class.java)
            val item = myadsAction?.item
            val link = myadsAction?.link
            val uri = link?.uri

            if (item != null && link != null && uri != null) {
                WhLogger.info(LogCategory.USER_ACTION, this, "Item action clicked: $myadsAction")
                when (link.getActionCode()) {
                    1, 13 -> dispatchAzaAction(AzaData.Action.EDIT, uri, item, link.isNewAdInsertion)
                    // The status updates for codes 2, 4, 7 and 9 to 11 send the link's URI with a
                    // string resource as their text.
                    2 -> updateUm.updateAd(MyAdsPutRequestData(uri, ResourceUtils.getString(this, 2131953231)))
                    3 -> {
                        // A delete with a reason parameter goes through the delete reasons for
                        // this one ad; otherwise a confirmation dialog is shown.
                        val deleteReasonQueryParameter = item.deleteReasonQueryParameter
                        if (!deleteReasonQueryParameter.isNullOrEmpty()) {
                            deleteWithReasons(uri, listOf(item.id.toLong()), false)
                        } else {
                            showDeleteDialog(this, listOf(item.id.toLong()), uri)
                        }
                    }
                    4 -> updateUm.updateAd(MyAdsPutRequestData(uri, ResourceUtils.getString(this, 2131953230)))
                    5 -> dispatchAzaAction(AzaData.Action.FINISH, uri, item, link.isNewAdInsertion)
                    6 -> dispatchAzaAction(AzaData.Action.REPUBLISH, uri, item, link.isNewAdInsertion)
                    7 -> updateUm.updateAd(MyAdsPutRequestData(uri, ResourceUtils.getString(this, 2131953232)))
                    8 -> handleUpsellingLink(uri, item, link.isNewAdInsertion)
                    9, 10, 11 -> updateUm.updateAd(MyAdsPutRequestData(uri, ResourceUtils.getString(this, 2131953233)))
                    12 -> {
                        // Sold reasons are fetched only when the ad has a sold reason parameter
                        // and the configuration has a sold reason resource; otherwise code 12 does
                        // nothing.
                        if (!item.soldReasonQueryParameter.isNullOrEmpty()) {
                            val adId = item.id.toLong()
                            val soldReasonResource = (resourceProvider as AdDetailConfigData).urls?.get("SoldReasonResource")
                            if (soldReasonResource != null) {
                                soldReasonsUm.fetchSoldReasons(
                                    SoldReasonsRequestData(buildAdIdsUri(soldReasonResource, listOf(adId)), uri, adId)
                                )
                            }
                        }
                    }
                    14 -> {
                        pianoTracker.trackClick(PianoProperties3.openCarClickProperties)
                        priceSheetUm.downloadPriceSheet(uri)
                    }
                }
            }
        }
    }

    /**
     * Receives the button pressed in the single and the bulk delete confirmation dialogs, and
     * reads the link URI and the ad ids that were stored in the result bundle.
     */
    override fun notifyResult(buttonId: Int, dialogId: Int, result: Bundle?) {
        if (dialogId == R.id.dialog_myAds_confirm_delete) {
            if (buttonId == 2131362709) {
                WhLogger.info(LogCategory.USER_ACTION, this, "clicked delete in dialog_myAds_confirm_delete")
                val uri = result?.getString("uri")
                // selectedAdId is null only when result is null; a missing key gives 0 from
                // getLong.
                val selectedAdId = result?.getLong("data")

                if (uri != null && selectedAdId != null) {
                    deleteUm.deleteAd(selectedAdId, uri)
                }
            }
        } else if (dialogId == R.id.dialog_myAds_confirm_bulkDelete && buttonId == 2131362703 && result != null) {
            WhLogger.info(LogCategory.USER_ACTION, this, "clicked delete in dialog_myAds_bulkDelete")
            val uri = result.getString("uri")
            // The bulk dialog stores the ids as a serializable list under "data".
            val adIds = result.getSerializableCompat("data", ArrayList<Long>().javaClass)

            if (uri != null && adIds != null) {
                // A bulk delete goes through delete reasons when any selected ad has a non-null
                // reason parameter, and otherwise straight to the bulk delete request.
                if (bulkSelectedItems.any { item ->
                        item.deleteReasonQueryParameter != null
                    }) {
                    deleteWithReasons(uri, adIds, true)
                } else {
                    bulkDeleteUm.deleteAds(BulkChangeRequestData(uri, adIds))
                }
            }
        }
    }

    /**
     * Runs a bulk action on the selected ads through the loaded page's link for it; without that
     * link nothing happens and bulk mode stays on. A delete goes through the reasons when any
     * selected ad has a delete reason, else through the confirmation dialog. Bulk mode is left
     * once the selected ids are handed on.
     */
    private fun changeSelectedAds(linkId: String) {
        // The link comes from the context links cached with the loaded page.
        val linkUri = myAdsPagingFlowUm.pagingState?.cachedContextLinkList?.getUri(linkId) ?: return
        val adIds = extractAdIds(bulkSelectedItems)
        // The activate and deactivate link ids both go through the bulk update model; the link's
        // URI decides which change is made.
        if (linkId != "bulkDeleteGroupedAdsFromUser") {
            bulkUpdateUm.updateAds(BulkChangeRequestData(linkUri, adIds))
        } else if (bulkSelectedItems.any { !it.deleteReasonQueryParameter.isNullOrEmpty() }) {
            deleteWithReasons(linkUri, adIds, true)
        } else {
            showDeleteDialog(this, adIds, linkUri)
        }
        // The ids were read before this point, because leaving bulk mode clears the selection.
        isBulkChange = false
        updateBulkChangeMode()
    }

    /**
     * Builds the reasons URL from the configured resource and the ad ids, then fetches the reasons
     * along with the action URI and whether the delete is bulk. Without a configured resource, it
     * falls back to the confirmation dialog.
     */
    fun deleteWithReasons(uri: String, adIds: List<Long>, isBulkDelete: Boolean) {
        val deleteReasonResource = (resourceProvider as AdDetailConfigData).urls?.get("DeleteReasonResource")
        deleteReasonResource?.let { uriResource ->
            val url = buildAdIdsUri(uriResource, adIds)
            deleteReasonsUm.fetchDeleteReasons(DeleteReasonsRequestData(url, uri, isBulkDelete, adIds))
        } ?: run {
            showDeleteDialog(this, adIds, uri)
        }
    }

    companion object

    @Parcelize
    data class BulkChangeModel(
        val adId: String,
        val deleteReasonQueryParameter: String?,
        val hasActivateContextLink: Boolean,
        val hasDeactivateContextLink: Boolean,
        val hasDeleteContextLink: Boolean
    ) : Parcelable

}
