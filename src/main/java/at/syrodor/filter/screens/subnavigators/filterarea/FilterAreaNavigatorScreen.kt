package at.syrodor.filter.screens.subnavigators.filterarea

import at.syrodor.filter.um.FilterSearchResultUseCaseModel
import at.syrodor.whlog.WhLogger
import unnamed.CachedPropertyDelegate
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.convenience.platform.NpaLinearLayoutManager
import at.syrodor.filter.items.NavigatorAreaItem
import at.syrodor.filter.items.NavigatorListItems
import at.syrodor.filter.screens.FilterScreen
import at.syrodor.filter.um.FilterSearchStateViewType
import at.syrodor.filter.views.FilterLoadingView
import at.syrodor.models.filter.District
import at.syrodor.network_syncers.initialservice.NetworkInitialDataSyncServiceImpl
import at.syrodor.whlog.LogCategory
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import unnamed.BundleExtensions
import unnamed.BuyerProtectionItemBinding
import unnamed.DividerDecoration
import unnamed.ErrorDisplay
import unnamed.FilterItemsConfig
import unnamed.FilterSearchDone
import unnamed.FilterSearchFailed
import unnamed.FilterSearchLoaded
import unnamed.FilterSearchLoading
import unnamed.FilterSearchMissing
import unnamed.FilterSearchPending
import unnamed.GeneralUtils
import unnamed.ListItemAdapter
import unnamed.MenuClickListener
import unnamed.NavigatorAreaDataItem
import unnamed.ResourceUtils
import unnamed.ScreenActivity
import unnamed.ScreenNavigator
import unnamed.ViewFinder
import unnamed.ViewVisibility
import unnamed.WebUrl
import unnamed.WebUrlBuilder
import unnamed.WhListItemClickListener
import unnamed.WindowInsetsHelper

class FilterAreaNavigatorScreen(screenFlow: ScreenNavigator) : FilterScreen(screenFlow), WhListItemClickListener, MenuClickListener {

    lateinit var binding: BuyerProtectionItemBinding
    var selectedNavigator: NavigatorAreaDataItem? by CachedPropertyDelegate<NavigatorAreaDataItem?>(this, 1).apply { value = null }
    var selectedValues: MutableMap<Int, ArrayList<Int>> by CachedPropertyDelegate<MutableMap<Int, ArrayList<Int>>>(this, 1).apply { value = HashMap() }
    val areaConfig: AdDetailConfig by inject()
    val itemsConfig: FilterItemsConfig by inject()
    val initialDataSyncService: NetworkInitialDataSyncServiceImpl by inject()
    var isStateSelection: Boolean by CachedPropertyDelegate<Boolean>(this, 1).apply { value = false }
    var selectedAreaId: Int? by CachedPropertyDelegate<Int?>(this, 1).apply { value = null }
    var baseUrl: String? by CachedPropertyDelegate<String?>(this, 1).apply { value = null }
    var isEditState: Boolean by CachedPropertyDelegate<Boolean>(this, 1).apply { value = false }
    var isFromFilterBubble: Boolean by CachedPropertyDelegate<Boolean>(this, 1).apply { value = false }
    val adapter = ListItemAdapter(this)

    fun getDistrictsForState(areaId: Int): ArrayList<District>? {
        val states = (areaConfig as AdDetailConfigData).states ?: return null
        val state = states.firstOrNull { it.areaId == areaId }
        return state?.districtList
    }

    fun openSubRegionScreen(item: WhListItem) {
        val subItem = item as? FilterAreaNavigatorSubItem ?: return
        val valueId = subItem.valueId
        // The selected region list is cloned so the sub screen edits its own copy; the state
        // screen's map only changes when the sub screen returns. A state with no entry in
        // selectedValues (not selected) cannot be opened.
        val selectedRegions = selectedValues[valueId]?.clone() as? ArrayList<*> ?: return
        val navigatorBaseUrl = selectedNavigator?.baseUrl
        // A null base URL yields an empty string rather than skipping, so the sub screen always
        // receives EXTRA_BASE_URL and its onInitArguments sets baseUrl and requests a search.
        val url = if (navigatorBaseUrl != null) {
            val parsedUrl: WebUrl? = try {
                val builder = WebUrlBuilder()
                builder.parse(null, navigatorBaseUrl)
                builder.build()
            } catch (e: IllegalArgumentException) {
                null
            }
            val urlBuilder = if (parsedUrl != null) {
                // Existing areaId parameters are dropped first so the URL lists exactly the
                // districts of this state, not the previous selection.
                parsedUrl.newBuilder().also { it.removeAllQueryParameters("areaId") }
            } else {
                null
            }
            // Each district of the state becomes one areaId parameter, so a state with three
            // districts yields three repeated areaId values in the query.
            getDistrictsForState(valueId)?.forEach { district ->
                urlBuilder?.addQueryParameter("areaId", district.areaId.toString())
            }
            urlBuilder?.build()?.url ?: ""
        } else {
            ""
        }
        val screenNavigator = host
        val subRegionScreen = FilterAreaNavigatorScreen(screenNavigator)
        val bundle = Bundle()
        bundle.putInt("EXTRA_STATE_AREA_ID", valueId)
        bundle.putSerializable("EXTRA_SELECTED_REGIONS", selectedRegions)
        bundle.putString("EXTRA_BASE_URL", url)
        subRegionScreen.setArguments(bundle)
        screenNavigator.goToScreen(subRegionScreen)
    }

    fun populateItems() {
        val recyclerView = binding.recyclerView as RecyclerView
        recyclerView.layoutManager = NpaLinearLayoutManager()
        recyclerView.adapter = adapter
        recyclerView.h(DividerDecoration(context, 1))
        if (isStateSelection) {
            val items = ArrayList<WhListItem>()
            val possibleValues = selectedNavigator?.stateNavigator?.allPossibleValues
            if (possibleValues != null) {
                for (value in possibleValues) {
                    val areaIdParameter = value.getNavigatorValueUrlParameterByName("areaId")
                    // Values without a numeric areaId parameter fall back to -1, which matches no
                    // state, so they show without districts or selection. A non-numeric value
                    // throws NumberFormatException.
                    val areaId = areaIdParameter?.toInt() ?: -1
                    val districts = getDistrictsForState(areaId)
                    val isSelected = selectedValues.containsKey(areaId)
                    // Hit counts are only shown for positive values while in edit state
                    val hits = value.hits?.takeIf { it.toLong() > 0L && isEditState }
                    // German grouping is used regardless of device locale, e.g. 12345 hits shows
                    // as "12.345".
                    val hitsText = hits?.let { NumberFormat.getInstance(Locale.GERMAN).format(it.toLong()) }
                    items.add(FilterAreaNavigatorItem(areaId, value.label ?: "", isSelected, false, hitsText))
                    // A sub item is only added under a selected state that has districts; states
                    // without districts are selected as a whole.
                    if (isSelected && districts != null && districts.isNotEmpty()) {
                        // Region ids unknown to the district list are dropped from the label
                        // rather than shown as blanks.
                        val selectedNames = selectedValues[areaId]?.mapNotNull { regionId ->
                            districts.firstOrNull { it.areaId == regionId }?.name
                        }?.joinToString()
                        if (GeneralUtils.isNotNullOrEmpty(selectedNames)) {
                            items.add(FilterAreaNavigatorSubItem(areaId, selectedNames, true, null))
                            // continue skips the "none" placeholder below, so each selected state
                            // gets exactly one sub item.
                            continue
                        }
                        items.add(FilterAreaNavigatorSubItem(areaId, ResourceUtils.getString(this, R.string.none), false, null))
                    }
                }
            }
            adapter.setItems(items)
            return
        }
        // Region screens have no navigator at this point; their items come from the search loaded
        // with baseUrl.
        if (GeneralUtils.isNotNullOrEmpty(baseUrl)) {
            loadRegionItems()
        }
    }

    override fun onInitArguments(bundle: Bundle?) {
        // Area config may not be loaded yet; items are rebuilt each time the sync status changes
        // once config has data, so the list fills after a late sync.
        launch {
            initialDataSyncService.syncStatus.collect {
                if ((areaConfig as AdDetailConfigData).hasData()) {
                    populateItems()
                }
            }
        }
        super.onInitArguments(bundle)
        if (bundle != null) {
            if (bundle.containsKey("EXTRA_NAVIGATOR")) {
                val navigator = BundleExtensions.getParcelableCompat(bundle, "EXTRA_NAVIGATOR", NavigatorAreaDataItem::class.java)
                if (navigator != null) {
                    isStateSelection = true
                    selectedNavigator = navigator
                    selectedValues = navigator.selectedValues
                    // Edit state means nothing was selected on entry; only then are hit counts
                    // shown beside states.
                    isEditState = selectedValues.isEmpty()
                }
            }
            if (bundle.containsKey("EXTRA_STATE_AREA_ID") && bundle.containsKey("EXTRA_SELECTED_REGIONS")) {
                val stateAreaId = bundle.getInt("EXTRA_STATE_AREA_ID")
                val regions = BundleExtensions.getSerializableCompat(bundle, "EXTRA_SELECTED_REGIONS", ArrayList<Int>().javaClass)
                // Region screens store their state's regions under its id, an empty list when none
                // were passed, so later add/remove calls on that entry have a list to act on.
                selectedValues[stateAreaId] = regions ?: ArrayList()
                // Selected area id marks a region screen; a state screen keeps it null so
                // loadRegionItems does nothing there.
                if (!isStateSelection) {
                    selectedAreaId = stateAreaId
                }
            }
            if (bundle.containsKey("EXTRA_IS_FROM_FILTER_BUBBLE")) {
                isFromFilterBubble = bundle.getBoolean("EXTRA_IS_FROM_FILTER_BUBBLE")
            }
            val baseUrlArgument = bundle.getString("EXTRA_BASE_URL")
            if (baseUrlArgument != null) {
                baseUrl = baseUrlArgument
                val model = filterSearchUseCase
                val url = baseUrl
                val areaId = selectedAreaId
                val districts = if (areaId != null) getDistrictsForState(areaId) else null
                // The district count of the state is passed along with the search request; it is 0
                // when the state or its districts are unknown.
                model.requestSearch(url, districts?.size ?: 0, true, FilterSearchStateViewType.VIEW)
            }
        }
        if (baseUrl != null) {
            (binding.loadingView as FilterLoadingView).setOnErrorViewRetryClickListener {
                filterSearchUseCase.requestSearch(baseUrl, 0, true, FilterSearchStateViewType.VIEW)
            }
        }
        // 8 is View.GONE: the reset container is hidden when there is no reset link, only for
        // vertical 5 on the state screen.
        if (getVerticalId() == 5 && isStateSelection) {
            val bottomContainer = binding.bottomContainer as LinearLayout
            ViewVisibility.setVisibilityOr(bottomContainer, 8, !GeneralUtils.isEmpty(selectedNavigator?.resetLink))
        }
        (binding.bottomContainer as LinearLayout).setOnClickListener {
            filterSearchUseCase.updateSearch(selectedNavigator?.resetLink)
        }
        val toolbar = binding.toolbar as Toolbar
        if (isStateSelection) {
            toolbar.setTitle(R.string.regions)
        } else {
            toolbar.setTitle(R.string.locations)
        }
        toolbar.navigationIcon = ResourceUtils.getDrawable(this, R.drawable.ic_action_back)
        toolbar.setNavigationOnClickListener {
            host.onBackClicked(null)
        }
        toolbar.m(R.menu.menu_toolbar_done_with_retrieving_results_preference)
        toolbar.setOnMenuItemClickListener(this)
        val menu = toolbar.menu
        if (menu != null) {
            val doneItem = menu.findItem(R.id.toolbar_done_with_retrieving_results)
            doneItem?.setIcon(ResourceUtils.getDrawable(this, R.drawable.toolbar_select_icon))
        }
        // Without area config, districts cannot be resolved, so the screen navigates away instead
        // of showing an empty list.
        if ((areaConfig as AdDetailConfigData).hasData()) {
            populateItems()
            return
        }
        showProgress(null)
    }

    override fun createView(inflater: LayoutInflater, container: FrameLayout): View {
        val view = inflater.inflate(R.layout.fragment_filter_navigator_area, container, false)
        // missingId tracks the next view looked up, so the exception names the first missing
        // child.
        var missingId = R.id.fragment_filter_navigator_area_recycler_view
        val recyclerView = ViewFinder.findChildViewById(view, R.id.fragment_filter_navigator_area_recycler_view) as RecyclerView?
        if (recyclerView != null) {
            missingId = R.id.fragment_filter_navigator_region_bottom_container
            val bottomContainer = ViewFinder.findChildViewById(view, R.id.fragment_filter_navigator_region_bottom_container) as LinearLayout?
            if (bottomContainer != null) {
                missingId = R.id.fragment_filter_navigator_region_loading_view
                val loadingView = ViewFinder.findChildViewById(view, R.id.fragment_filter_navigator_region_loading_view) as FilterLoadingView?
                if (loadingView != null) {
                    missingId = R.id.fragment_filter_tabview_navigator_area_toolbar
                    val toolbar = ViewFinder.findChildViewById(view, R.id.fragment_filter_tabview_navigator_area_toolbar) as Toolbar?
                    if (toolbar != null) {
                        binding = BuyerProtectionItemBinding(view as RelativeLayout, recyclerView, bottomContainer, loadingView, toolbar, 8)
                        WindowInsetsHelper.applyToolbarInsets(toolbar)
                        WindowInsetsHelper.applyListInsets(binding.recyclerView as RecyclerView)
                        WindowInsetsHelper.applyLoadingInsets(binding.loadingView as FilterLoadingView)
                        WindowInsetsHelper.applyBottomInsets(binding.bottomContainer as LinearLayout)
                        return binding.root as RelativeLayout
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onResumeScreen(firstStart: Boolean) {
        super.onResumeScreen(firstStart)
        launch {
            // The loop runs until the channel closes or the coroutine is cancelled; the loading
            // view receives every state after the branch handles it.
            for (state in filterSearchUseCase.stateChannel) {
                when (state) {
                    is FilterSearchMissing -> showProgress(null)
                    is FilterSearchLoading -> (binding.bottomContainer as LinearLayout).visibility = View.GONE
                    is FilterSearchLoaded -> {
                        (binding.bottomContainer as LinearLayout).visibility = View.VISIBLE
                        updateSearchResult(state.result)
                        val screenNavigator = host
                        val searchResult = getSearchResult()
                        // Only the first area navigator of the loaded result is used, and only if
                        // it has a region navigator; otherwise selectedNavigator becomes null and
                        // loadRegionItems falls back to the static district list.
                        val navigator = if (searchResult != null) {
                            val resources = (screenNavigator as ScreenActivity).resources
                            val areaItem = NavigatorListItems.createItems(searchResult, resources, areaConfig, itemsConfig)
                                .filterIsInstance<NavigatorAreaItem>()
                                .firstOrNull()
                            if (areaItem != null && areaItem.regionNavigator != null) {
                                NavigatorAreaDataItem(areaItem.baseUrl, areaItem.resetLink, areaItem.regionNavigator, areaItem.selectedValues)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        selectedNavigator = navigator
                        loadRegionItems()
                    }
                    is FilterSearchDone -> {
                        stopLoading()
                        updateSearchResult(state.result)
                        // From a filter bubble the whole filter closes; otherwise the updated
                        // result is handed back to the previous screen.
                        if (isFromFilterBubble) {
                            closeFilter()
                        } else {
                            val screenNavigator = host
                            val bundle = Bundle()
                            bundle.putParcelable("EXTRA_INITIAL_SEARCH_RESULT_KEY", getSearchResult())
                            screenNavigator.onBackClicked(bundle)
                        }
                    }
                    is FilterSearchFailed -> {
                        stopLoading()
                        ErrorDisplay.show(this@FilterAreaNavigatorScreen, state.error)
                    }
                    is FilterSearchPending -> (binding.bottomContainer as LinearLayout).visibility = View.GONE
                }
                (binding.loadingView as FilterLoadingView).setUmState(state)
            }
        }
    }

    override fun onItemClicked(item: WhListItem, viewId: Int) {
        val listAdapter = adapter
        // Position is looked up before any insert or removal so the clicked row is the one
        // refreshed at the end.
        val position = listAdapter.items.indexOf(item)
        if (viewId == R.id.filter_item_layout) {
            val areaItem = item as? FilterAreaNavigatorItem
            if (areaItem != null) {
                // On a region screen toggling only edits the list of the current state; a missing
                // entry makes the change a no-op.
                if (areaItem.isRegionItem) {
                    if (areaItem.isViewChecked) {
                        areaItem.isViewChecked = false
                        selectedValues[selectedAreaId]?.remove(areaItem.areaId)
                    } else {
                        areaItem.isViewChecked = true
                        selectedValues[selectedAreaId]?.add(areaItem.areaId)
                    }
                } else {
                    // Read before the entry is replaced below, so re-checking a state shows its
                    // previous region names in the label while the stored list is reset to empty.
                    val selectedRegions = selectedValues[areaItem.areaId]
                    val nextPosition = position + 1
                    if (areaItem.isViewChecked) {
                        areaItem.isViewChecked = false
                        // The next row may not exist when the state is last in the list; the
                        // failure is logged and the deselect still proceeds.
                        try {
                            val nextItem = listAdapter.getItem(nextPosition)
                            // Only a sub item directly below belongs to this state; another state
                            // row must not be removed.
                            if ((nextItem as? FilterAreaNavigatorSubItem) != null) {
                                listAdapter.removeItemAt(nextPosition)
                            }
                        } catch (e: Exception) {
                            WhLogger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
                        }
                        selectedValues.remove(areaItem.areaId)
                    } else {
                        areaItem.isViewChecked = true
                        selectedValues[areaItem.areaId] = ArrayList()
                        val districts = getDistrictsForState(areaItem.areaId)
                        if (districts != null && districts.isNotEmpty()) {
                            val label = if (selectedRegions != null && selectedRegions.isNotEmpty()) {
                                selectedRegions.map { regionId ->
                                    districts.firstOrNull { it.areaId == regionId }?.name
                                }.joinToString()
                            } else {
                                ResourceUtils.getString(this, R.string.none)
                            }
                            listAdapter.insertItem(
                                FilterAreaNavigatorSubItem(areaItem.areaId, label, !(selectedRegions == null || selectedRegions.isEmpty()), null),
                                nextPosition
                            )
                            (binding.recyclerView as RecyclerView).n0(nextPosition)
                        }
                    }
                }
            }
            listAdapter.notifyItemChanged(position)
            return
        }
        // Unselect on a sub item with regions clears them back to the whole state; with no regions
        // the same button opens the region picker.
        if (viewId == R.id.filter_area_unselect) {
            val subItem = item as? FilterAreaNavigatorSubItem
            if (subItem != null) {
                if (subItem.hasSelectedValues) {
                    selectedValues[subItem.valueId] = ArrayList()
                    subItem.hasSelectedValues = false
                    subItem.label = ResourceUtils.getString(this, R.string.none)
                    listAdapter.notifyItemChanged(position)
                    return
                }
                openSubRegionScreen(item)
                return
            }
        } else if (viewId == R.id.filter_item_arrow) {
            openSubRegionScreen(item)
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val itemId = item?.itemId
        if (itemId != null && itemId == R.id.toolbar_done_with_retrieving_results) {
            if (isStateSelection) {
                val navigatorBaseUrl = selectedNavigator?.baseUrl
                if (navigatorBaseUrl != null) {
                    val model = filterSearchUseCase
                    val parsedUrl: WebUrl? = try {
                        val builder = WebUrlBuilder()
                        builder.parse(null, navigatorBaseUrl)
                        builder.build()
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                    val urlBuilder = if (parsedUrl != null) {
                        parsedUrl.newBuilder().also { it.removeAllQueryParameters("areaId") }
                    } else {
                        null
                    }
                    // A state with an empty region list stands for the whole state and adds its
                    // own id; otherwise only its region ids are added. E.g. {9: [], 3: [31, 32]}
                    // gives areaId=9&areaId=31&areaId=32.
                    for ((stateId, regions) in selectedValues) {
                        if (regions.isEmpty()) {
                            urlBuilder?.addQueryParameter("areaId", stateId.toString())
                            continue
                        }
                        for (regionId in regions) {
                            urlBuilder?.addQueryParameter("areaId", regionId.toString())
                        }
                    }
                    // A URL that fails to parse passes null to updateSearch.
                    model.updateSearch(urlBuilder?.build()?.url)
                }
            } else {
                val bundle = Bundle()
                val areaId = selectedAreaId
                if (areaId != null) {
                    bundle.putInt("EXTRA_STATE_AREA_ID", areaId)
                }
                // The region screen returns its state id and regions, the same extras the state
                // screen reads in onInitArguments.
                bundle.putSerializable("EXTRA_SELECTED_REGIONS", selectedValues[selectedAreaId])
                host.onBackClicked(bundle)
            }
        }
        return true
    }

    fun loadRegionItems() {
        // Only region screens have a selected area id; on the state screen this returns at once.
        val stateAreaId = selectedAreaId ?: return
        val selectedRegions = selectedValues[stateAreaId]
        val possibleValues = selectedNavigator?.stateNavigator?.allPossibleValues
        val districts = getDistrictsForState(stateAreaId)
        val items = if (possibleValues != null) {
            possibleValues.map { value ->
                val areaIdParameter = value.getNavigatorValueUrlParameterByName("areaId")
                val areaId = areaIdParameter?.toInt() ?: -1
                // Unlike the state list, hits here are shown whenever positive, regardless of edit
                // state.
                val hits = value.hits?.takeIf { it.toLong() > 0L }
                val hitsText = hits?.let { NumberFormat.getInstance(Locale.GERMAN).format(it.toLong()) }
                // Values missing from the state's district list are added to it
                if (districts != null && districts.none { it.areaId == areaId }) {
                    // Adding to the list returned from area config changes the shared config, so
                    // later label lookups for this state can name these values.
                    districts.add(District(value.label, areaId))
                }
                val label = value.label ?: ""
                val isChecked = selectedRegions?.contains(areaId) ?: false
                FilterAreaNavigatorItem(areaId, label, isChecked, true, hitsText)
            }
        } else {
            val areaId = selectedAreaId
            val stateDistricts = if (areaId != null) getDistrictsForState(areaId) else null
            stateDistricts?.map { district ->
                val isChecked = selectedRegions?.contains(district.areaId) ?: false
                // Districts without an id use 0 and without a name an empty label.
                FilterAreaNavigatorItem(district.areaId ?: 0, district.name ?: "", isChecked, true, null)
            }
        }
        if (items != null) {
            adapter.setItems(items)
        }
    }
}
