/*
 * Lets the user pick search areas in one of two modes that share this class. State mode starts
 * from an "EXTRA_NAVIGATOR" argument and lists states, each followed by a summary row of its
 * chosen districts. Region mode starts from the state id, selected regions and base URL that
 * openSubRegionScreen passes to a new instance, and lists the districts of one state. Both modes
 * read and write selectedValues, which maps a state id to its chosen district ids; an empty list
 * means the whole state. On done, state mode rebuilds the search URL and refreshes the search,
 * while region mode hands its list back through host.onBackClicked.
 */
package at.syrodor.filter.screens.subnavigators.filterarea

import at.syrodor.filter.R
import at.syrodor.filter.um.FilterSearchResultUseCaseModel
import at.syrodor.filter.um.FilterSearchState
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
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.convenience.platform.NpaLinearLayoutManager
import at.syrodor.filter.items.NavigatorAreaItem
import at.syrodor.filter.items.buildNavigatorListItems
import at.syrodor.filter.screens.FilterScreen
import at.syrodor.filter.um.FilterSearchStateViewType
import at.syrodor.filter.views.FilterLoadingView
import at.syrodor.models.filter.District
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.network_syncers.initialservice.InitialServiceSyncer
import at.syrodor.whlog.LogCategory
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.koin.core.component.inject
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import unnamed.FilterAreaNavigatorBinding
import unnamed.GeneralUtils
import unnamed.ListItemAdapter
import unnamed.NavigatorAreaDataItem
import unnamed.ResourceUtils
import unnamed.ScreenNavigator
import unnamed.UserProfileRepository
import unnamed.WhListItemClickListener
import unnamed.applyBottomInsets
import unnamed.applyTopInsets
import unnamed.setVisible
import unnamed.showErrorMessage

class FilterAreaNavigatorScreen(screenFlow: ScreenNavigator) : FilterScreen(screenFlow), WhListItemClickListener, Toolbar.OnMenuItemClickListener {

    lateinit var binding: FilterAreaNavigatorBinding
    /**
     * Navigator taken from the arguments in state mode, or rebuilt from each Loaded search result
     * in region mode; loadRegionItems and the URL builders read its stateNavigator and baseUrl.
     */
    var selectedNavigator: NavigatorAreaDataItem? by CachedPropertyDelegate<NavigatorAreaDataItem?>(this, 1).apply { value = null }
    /**
     * A state id present as a key means the state is checked. Its list holds the chosen district
     * ids, and an empty list stands for the whole state.
     */
    var selectedValues: MutableMap<Int, ArrayList<Int>> by CachedPropertyDelegate<MutableMap<Int, ArrayList<Int>>>(this, 1).apply { value = HashMap() }
    val areaConfig: AdDetailConfig by inject()
    val itemsConfig: UserProfileRepository by inject()
    val initialDataSyncService: InitialServiceSyncer by inject()
    /**
     * True only when an "EXTRA_NAVIGATOR" argument was parsed; it selects state mode everywhere
     * else in the class.
     */
    var isStateSelection: Boolean by CachedPropertyDelegate<Boolean>(this, 1).apply { value = false }
    /**
     * Set only in region mode, to the state whose districts are listed; onItemClicked and
     * onMenuItemClick use it as the key into selectedValues.
     */
    var selectedAreaId: Int? by CachedPropertyDelegate<Int?>(this, 1).apply { value = null }
    var baseUrl: String? by CachedPropertyDelegate<String?>(this, 1).apply { value = null }
    /**
     * True when the incoming navigator had no selected values; populateItems shows hit counts only
     * then.
     */
    var isEditState: Boolean by CachedPropertyDelegate<Boolean>(this, 1).apply { value = false }
    var isFromFilterBubble: Boolean by CachedPropertyDelegate<Boolean>(this, 1).apply { value = false }
    val adapter = ListItemAdapter(this, null, null)

    /**
     * Looks the state up by areaId in the loaded config; returns null if the config has no states
     * or no match. The list returned is the config's own instance, which loadRegionItems may add
     * to.
     */
    fun getDistrictsForState(areaId: Int): ArrayList<District>? {
        val states = (areaConfig as AdDetailConfigData).states ?: return null
        val state = states.firstOrNull { it.areaId == areaId }
        return state?.districtList
    }

    /**
     * Opens a region-mode child screen for the state of a summary row. Nothing happens if the item
     * is not a summary row or the state is not in selectedValues.
     */
    fun openSubRegionScreen(item: WhListItem<*>) {
        val subItem = item as? FilterAreaNavigatorSubItem ?: return
        val valueId = subItem.valueId
        // ArrayList.clone gives the child a shallow copy, so toggles on the child screen do not
        // change this screen's list.
        val selectedRegions = selectedValues[valueId]?.clone() as? ArrayList<*> ?: return
        val navigatorBaseUrl = selectedNavigator?.baseUrl
        // The child's URL keeps every query parameter of the navigator URL except areaId, then
        // adds one areaId per district of the state. For example, a query of areaId=1&q=a with
        // districts 101 and 102 becomes q=a&areaId=101&areaId=102. An unparsable or missing base
        // URL yields "".
        val url = if (navigatorBaseUrl != null) {
            val parsedUrl: HttpUrl? = try {
                navigatorBaseUrl.toHttpUrl()
            } catch (e: IllegalArgumentException) {
                null
            }
            val urlBuilder = if (parsedUrl != null) {
                parsedUrl.newBuilder().also { it.removeAllQueryParameters("areaId") }
            } else {
                null
            }
            getDistrictsForState(valueId)?.forEach { district ->
                urlBuilder?.addQueryParameter("areaId", district.areaId.toString())
            }
            urlBuilder?.build()?.toString() ?: ""
        } else {
            ""
        }
        val screenNavigator = host
        val subRegionScreen = FilterAreaNavigatorScreen(screenNavigator)
        val bundle = Bundle()
        bundle.putInt("EXTRA_STATE_AREA_ID", valueId)
        bundle.putSerializable("EXTRA_SELECTED_REGIONS", selectedRegions)
        bundle.putString("EXTRA_BASE_URL", url)
        subRegionScreen.applyArguments(bundle)
        screenNavigator.goToScreen(subRegionScreen, BackStackStrategy.PUT, true, -1, false, false)
    }

    /**
     * Builds the list for the current mode. It can run more than once, from onInitArguments
     * directly and on every emission of the sync flow.
     */
    fun populateItems() {
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = NpaLinearLayoutManager(context)
        recyclerView.adapter = adapter
        // Guards against stacking another divider each time populateItems runs again.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
        if (isStateSelection) {
            val items = ArrayList<WhListItem<*>>()
            val possibleValues = selectedNavigator?.stateNavigator?.allPossibleValues
            if (possibleValues != null) {
                for (value in possibleValues) {
                    val areaIdParameter = value.getNavigatorValueUrlParameterByName("areaId")
                    // A value whose URL has no areaId parameter gets -1, which never matches a
                    // state in the config.
                    val areaId = areaIdParameter?.toInt() ?: -1
                    val districts = getDistrictsForState(areaId)
                    val isSelected = selectedValues.containsKey(areaId)
                    // Hit counts are only shown for positive values while in edit state
                    val hits = value.hits?.takeIf { it.toLong() > 0L && isEditState }
                    // Formatted with German grouping, so a hit count of 12345 becomes "12.345".
                    val hitsText = hits?.let { NumberFormat.getInstance(Locale.GERMAN).format(it.toLong()) }
                    items.add(FilterAreaNavigatorItem(areaId, value.label ?: "", isSelected, false, hitsText))
                    // A checked state that has districts gets a summary row right below it. The
                    // row shows the chosen district names joined with ", ", or the "none" string
                    // with hasSelectedValues false when the list is empty or no name matches.
                    if (isSelected && districts != null && districts.isNotEmpty()) {
                        val selectedNames = selectedValues[areaId]?.mapNotNull { regionId ->
                            districts.firstOrNull { it.areaId == regionId }?.name
                        }?.joinToString()
                        if (!selectedNames.isNullOrEmpty()) {
                            items.add(FilterAreaNavigatorSubItem(areaId, selectedNames, true, null))
                            // Skips adding the "none" row once a row with names has been added.
                            continue
                        }
                        items.add(FilterAreaNavigatorSubItem(areaId, ResourceUtils.getString(this, R.string.none), false, null))
                    }
                }
            }
            adapter.setItems(items)
            return
        }
        // Region mode loads only when a base URL was passed; when no navigator is set,
        // loadRegionItems falls back to the config districts.
        if (GeneralUtils.isNotNullOrEmpty(baseUrl)) {
            loadRegionItems()
        }
    }

    override fun onInitArguments(bundle: Bundle?) {
        // Collects the sync flow for the screen's lifetime and repopulates on each emission once
        // the config reports its data loaded. This covers the case where the config loads after
        // this method has shown the progress indicator.
        launch {
            initialDataSyncService.getSyncFlow().collect {
                if ((areaConfig as AdDetailConfigData).isDataLoaded()) {
                    populateItems()
                }
            }
        }
        super.onInitArguments(bundle)
        if (bundle != null) {
            if (bundle.containsKey("EXTRA_NAVIGATOR")) {
                val navigator = BundleCompat.getParcelable(bundle, "EXTRA_NAVIGATOR", NavigatorAreaDataItem::class.java)
                if (navigator != null) {
                    isStateSelection = true
                    selectedNavigator = navigator
                    selectedValues = HashMap(navigator.selectedValues)
                    isEditState = selectedValues.isEmpty()
                }
            }
            // A state id together with a region list stores that list under the state. On a
            // state-mode screen selectedAreaId stays null, so region-only behaviour is not
            // triggered.
            if (bundle.containsKey("EXTRA_STATE_AREA_ID") && bundle.containsKey("EXTRA_SELECTED_REGIONS")) {
                val stateAreaId = bundle.getInt("EXTRA_STATE_AREA_ID")
                val regions = BundleCompat.getSerializable(bundle, "EXTRA_SELECTED_REGIONS", ArrayList<Int>().javaClass)
                selectedValues[stateAreaId] = regions ?: ArrayList()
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
                // Starts the first fetch for region mode, passing the district count of the state,
                // or 0 when none is known.
                model.fetchData(url, districts?.size ?: 0, true, FilterSearchStateViewType.VIEW)
            }
        }
        if (baseUrl != null) {
            // Retry repeats the fetch with the current baseUrl, but passes 0 where the initial
            // fetch passed the district count.
            binding.loadingView.setOnErrorViewRetryClickListener {
                filterSearchUseCase.fetchData(baseUrl, 0, true, FilterSearchStateViewType.VIEW)
            }
        }
        // The reset container is hidden when there is no reset link, only for
        // vertical 5 on the state screen.
        if (verticalId == 5 && isStateSelection) {
            val bottomContainer = binding.bottomContainer
            // The bottom container is hidden with GONE when the navigator has no reset link.
            bottomContainer.setVisible(GeneralUtils.isNotNullOrEmpty(selectedNavigator?.resetLink), View.GONE)
        }
        binding.bottomContainer.setOnClickListener {
            // Tapping the bottom container refreshes the search with the navigator's reset link.
            FilterSearchResultUseCaseModel.refreshSearch(filterSearchUseCase, selectedNavigator?.resetLink)
        }
        val toolbar = binding.toolbar
        if (isStateSelection) {
            toolbar.setTitle(R.string.regions)
        } else {
            toolbar.setTitle(R.string.locations)
        }
        toolbar.navigationIcon = ResourceUtils.getDrawable(this, R.drawable.ic_arrow_back_black_24)
        toolbar.setNavigationOnClickListener {
            host.onBackClicked(null)
        }
        toolbar.inflateMenu(R.menu.menu_done_button)
        toolbar.setOnMenuItemClickListener(this)
        val menu = toolbar.menu
        if (menu != null) {
            val doneItem = menu.findItem(R.id.menu_done)
            doneItem?.setIcon(ResourceUtils.getDrawable(this, R.drawable.ic_check_black_24dp))
        }
        // With config data already present the list is built now. Otherwise the progress indicator
        // stays until the sync flow collector above repopulates.
        if ((areaConfig as AdDetailConfigData).isDataLoaded()) {
            populateItems()
            return
        }
        showProgress(null)
    }

    override fun createView(inflater: LayoutInflater, container: FrameLayout): View {
        // Binds views by hand. missingId is advanced before each lookup, so the exception names
        // the first id that could not be found.
        val view = inflater.inflate(R.layout.fragment_filter_navigator_area, container, false)
        var missingId = R.id.fragment_filter_navigator_area_recycler_view
        val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.fragment_filter_navigator_area_recycler_view) as RecyclerView?
        if (recyclerView != null) {
            missingId = R.id.fragment_filter_navigator_region_bottom_container
            val bottomContainer = ViewBindings.findChildViewById<View>(view, R.id.fragment_filter_navigator_region_bottom_container) as LinearLayout?
            if (bottomContainer != null) {
                missingId = R.id.fragment_filter_navigator_region_loading_view
                val loadingView = ViewBindings.findChildViewById<View>(view, R.id.fragment_filter_navigator_region_loading_view) as FilterLoadingView?
                if (loadingView != null) {
                    missingId = R.id.fragment_filter_tabview_navigator_area_toolbar
                    val toolbar = ViewBindings.findChildViewById<View>(view, R.id.fragment_filter_tabview_navigator_area_toolbar) as Toolbar?
                    if (toolbar != null) {
                        binding = FilterAreaNavigatorBinding(view as RelativeLayout, recyclerView, bottomContainer, loadingView, toolbar)
                        // Insets are applied right after binding, before any content is shown.
                        toolbar.applyTopInsets()
                        binding.recyclerView.applyBottomInsets()
                        binding.loadingView.applyBottomInsets()
                        binding.bottomContainer.applyBottomInsets()
                        return binding.root
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onResumeScreen(firstStart: Boolean) {
        super.onResumeScreen(firstStart)
        // Reads the use case's state channel for as long as this coroutine runs. Each state is
        // also forwarded to the loading view after the screen-specific handling.
        launch {
            for (state in filterSearchUseCase.stateChannel) {
                when (state) {
                    is FilterSearchState.LoadingDialog -> showProgress(null)
                    is FilterSearchState.LoadingSkeleton -> binding.bottomContainer.visibility = View.GONE
                    is FilterSearchState.Loaded -> {
                        binding.bottomContainer.visibility = View.VISIBLE
                        searchResult = state.searchResult
                        val screenNavigator = host
                        val searchResult = this@FilterAreaNavigatorScreen.searchResult
                        // Rebuilds the navigator from the first NavigatorAreaItem in the new
                        // result. If that item has no regionNavigator, or there is no result,
                        // selectedNavigator becomes null and loadRegionItems uses the config
                        // districts instead.
                        val navigator = if (searchResult != null) {
                            val resources = screenNavigator.resources
                            val areaItem = buildNavigatorListItems(searchResult, resources, areaConfig, itemsConfig)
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
                    is FilterSearchState.LoadedGoBack -> {
                        hideProgress()
                        searchResult = state.searchResult
                        // After a search that should close the screen, a filter bubble entry opens
                        // the results directly. Any other entry returns the result to the previous
                        // screen under "EXTRA_INITIAL_SEARCH_RESULT_KEY".
                        if (isFromFilterBubble) {
                            openSearchResults()
                        } else {
                            val screenNavigator = host
                            val bundle = Bundle()
                            bundle.putParcelable("EXTRA_INITIAL_SEARCH_RESULT_KEY", searchResult)
                            screenNavigator.onBackClicked(bundle)
                        }
                    }
                    is FilterSearchState.ErrorDialog -> {
                        hideProgress()
                        showErrorMessage(state.errorMessage)
                    }
                    is FilterSearchState.ErrorView -> binding.bottomContainer.visibility = View.GONE
                    else -> Unit
                }
                binding.loadingView.setUmState(state)
            }
        }
    }

    override fun onItemClicked(item: WhListItem<*>, viewId: Int) {
        val listAdapter = adapter
        // Position is looked up before any insert or remove, so notifyItemChanged at the end
        // refreshes the clicked row.
        val position = listAdapter.items.indexOf(item)
        if (viewId == R.id.navigatiorCheckTextViewContainer) {
            val areaItem = item as? FilterAreaNavigatorItem
            if (areaItem != null) {
                // A region row toggles its id in the list of selectedAreaId. If selectedValues has
                // no entry for that key, only the checkbox changes.
                if (areaItem.isRegionItem) {
                    if (areaItem.isViewChecked) {
                        areaItem.isViewChecked = false
                        selectedValues[selectedAreaId]?.remove(areaItem.areaId)
                    } else {
                        areaItem.isViewChecked = true
                        selectedValues[selectedAreaId]?.add(areaItem.areaId)
                    }
                } else {
                    // Read before the entry is replaced with an empty list below. After an earlier
                    // uncheck the key is gone, so a newly checked state shows "none".
                    val selectedRegions = selectedValues[areaItem.areaId]
                    val nextPosition = position + 1
                    if (areaItem.isViewChecked) {
                        areaItem.isViewChecked = false
                        // Removes the summary row that follows a state, if there is one. A failing
                        // lookup, such as a position past the end, is logged and the state is
                        // still unchecked.
                        try {
                            val nextItem = listAdapter.getItem(nextPosition)
                            if ((nextItem as? FilterAreaNavigatorSubItem) != null) {
                                listAdapter.removeItemAt(nextPosition)
                            }
                        } catch (e: Exception) {
                            WhLogger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
                        }
                        selectedValues.remove(areaItem.areaId)
                    } else {
                        areaItem.isViewChecked = true
                        // Checking a state selects it whole, which is an empty list, and inserts
                        // its summary row right after it when the config has districts for it.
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
                            binding.recyclerView.scrollToPosition(nextPosition)
                        }
                    }
                }
            }
            listAdapter.notifyItemChanged(position)
            return
        }
        if (viewId == R.id.filterNavigatorRegionIcon) {
            val subItem = item as? FilterAreaNavigatorSubItem
            if (subItem != null) {
                // Tapping the icon on a summary row that has names clears the state back to
                // whole-state selection and relabels the row "none". On a row without names the
                // icon opens the region screen instead.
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
        } else if (viewId == R.id.navigatiorSubItem) {
            openSubRegionScreen(item)
        }
    }

    /**
     * Always returns true, so the toolbar treats every menu click as handled, including clicks on
     * items other than done.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val itemId = item?.itemId
        if (itemId != null && itemId == R.id.menu_done) {
            if (isStateSelection) {
                val navigatorBaseUrl = selectedNavigator?.baseUrl
                if (navigatorBaseUrl != null) {
                    val model = filterSearchUseCase
                    val parsedUrl: HttpUrl? = try {
                        navigatorBaseUrl.toHttpUrl()
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                    val urlBuilder = if (parsedUrl != null) {
                        parsedUrl.newBuilder().also { it.removeAllQueryParameters("areaId") }
                    } else {
                        null
                    }
                    // Emits areaId parameters in the map's iteration order: the state id for a
                    // whole state, otherwise one per district. For {9: [], 3: [31, 32]}, the query
                    // gets areaId values 9, 31 and 32. An unparsable base URL passes null to
                    // refreshSearch.
                    for ((stateId, regions) in selectedValues) {
                        if (regions.isEmpty()) {
                            urlBuilder?.addQueryParameter("areaId", stateId.toString())
                            continue
                        }
                        for (regionId in regions) {
                            urlBuilder?.addQueryParameter("areaId", regionId.toString())
                        }
                    }
                    FilterSearchResultUseCaseModel.refreshSearch(model, urlBuilder?.build()?.toString())
                }
            } else {
                // Region mode returns its state id and region list to the previous screen. That is
                // the same pair of keys that onInitArguments reads into selectedValues.
                val bundle = Bundle()
                val areaId = selectedAreaId
                if (areaId != null) {
                    bundle.putInt("EXTRA_STATE_AREA_ID", areaId)
                }
                bundle.putSerializable("EXTRA_SELECTED_REGIONS", selectedValues[selectedAreaId])
                host.onBackClicked(bundle)
            }
        }
        return true
    }

    /**
     * Region mode only, because without selectedAreaId nothing is listed. Hit counts here are
     * shown whenever they are positive, unlike populateItems.
     */
    fun loadRegionItems() {
        val stateAreaId = selectedAreaId ?: return
        val selectedRegions = selectedValues[stateAreaId]
        val possibleValues = selectedNavigator?.stateNavigator?.allPossibleValues
        val districts = getDistrictsForState(stateAreaId)
        val items = if (possibleValues != null) {
            possibleValues.map { value ->
                val areaIdParameter = value.getNavigatorValueUrlParameterByName("areaId")
                val areaId = areaIdParameter?.toInt() ?: -1
                val hits = value.hits?.takeIf { it.toLong() > 0L }
                val hitsText = hits?.let { NumberFormat.getInstance(Locale.GERMAN).format(it.toLong()) }
                // Values missing from the state's district list are added to it
                if (districts != null && districts.none { it.areaId == areaId }) {
                    districts.add(District(value.label, areaId))
                }
                val label = value.label ?: ""
                val isChecked = selectedRegions?.contains(areaId) ?: false
                FilterAreaNavigatorItem(areaId, label, isChecked, true, hitsText)
            }
        } else {
            // Without a navigator the rows come from the config districts alone, with no hit
            // counts. A district without an id is shown with id 0.
            val areaId = selectedAreaId
            val stateDistricts = if (areaId != null) getDistrictsForState(areaId) else null
            stateDistricts?.map { district ->
                val isChecked = selectedRegions?.contains(district.areaId) ?: false
                FilterAreaNavigatorItem(district.areaId ?: 0, district.name ?: "", isChecked, true, null)
            }
        }
        // If neither a navigator nor config districts exist, the adapter keeps its current items.
        if (items != null) {
            adapter.setItems(items)
        }
    }
}
