/*
 * Lets the user pick search areas in two modes: state mode, which lists states with an optional
 * district summary row under each checked state, and district mode, which lists the districts of
 * one state. The selection lives in a map from state id to district ids, kept across recreation
 * through BundleState together with the mode flags and URLs. A district summary row pushes a new
 * instance of this screen in district mode with the state id, a copy of its district ids and a
 * rebuilt URL. The checkmark then either starts a search with areaId query parameters (state mode)
 * or hands the district ids back to the previous screen (district mode). Search and hit-count
 * states arrive on a channel collected in onResume and drive the list, the reset footer and
 * navigation.
 */
package at.syrodor.filter

import adapter.ItemAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.convenience.platform.NpaLinearLayoutManager
import at.syrodor.filter.items.NavigatorAreaDataItem
import at.syrodor.filter.items.NavigatorAreaItem
import at.syrodor.filter.items.createNavigatorItems
import at.syrodor.filter.um.FilterSearchStateViewType
import at.syrodor.models.filter.District
import at.syrodor.whlog.LogCategory
import bundlestate.BundleState
import com.google.android.gms.internal.ads.d_2
import com.google.android.gms.internal.ads.v52
import content.FeedItemContent
import databinding.FilterAreaNavigatorBinding
import decoration.DividerDecoration
import extensions.hasContent
import extensions.isNotNullOrEmpty
import kotlinx.coroutines.launch
import logging.AppLogger
import navigation.pushScreen
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.koin.core.component.inject
import repository.AreaDataRepository
import repository.UserRepository
import screenflow.ScreenFlow
import sync.InitialDataSyncProvider
import ui.localizedString
import ui.rawDrawable
import umstate.FilterSearchState
import java.text.NumberFormat
import java.util.Locale

class FilterAreaNavigatorScreen(screenFlow: ScreenFlow) : FilterScreen(screenFlow), ItemAdapter.OnItemClickListener {

    /**
     * Navigator data with the base URL, reset link and possible values, taken from EXTRA_NAVIGATOR
     * or rebuilt from each loaded hit-count result.
     */
    private var selectedNavigator: NavigatorAreaDataItem? by BundleState.of(this, null)
    /**
     * Key present means the state is checked; an empty list means the whole state, otherwise only
     * the listed districts. Example: {3: [], 7: [71, 72]} becomes areaId=3&areaId=71&areaId=72 in
     * onMenuItemClick.
     */
    private var selectedValues: MutableMap<Int, ArrayList<Int>> by BundleState.of(this, HashMap<Int, ArrayList<Int>>())
    private val settings: AreaDataRepository by inject()
    private val userRepository: UserRepository by inject()

    private val syncStatusProvider: InitialDataSyncProvider by inject()
    /**
     * Becomes true only when EXTRA_NAVIGATOR is in the bundle; it selects the title, the list
     * layout, the click handling and the checkmark action.
     */
    private var isStateSelection: Boolean by BundleState.of(this, false)
    /**
     * State whose districts are listed in district mode; it stays null in state mode, so
     * getDistricts returns null there.
     */
    private var selectedAreaId: Int? by BundleState.of(this, null)
    /**
     * URL handed over by the parent in district mode; when it is non-null, afterInflate requests
     * hit counts and sets a retry action.
     */
    private var baseUrl: String? by BundleState.of(this, null)
    /**
     * True when the incoming navigator had no selection; state rows show hit counts only in that
     * case.
     */
    private var isEditState: Boolean by BundleState.of(this, false)
    private var isFromFilterBubble: Boolean by BundleState.of(this, false)

    private val adapter = ItemAdapter(this)

    lateinit var binding: FilterAreaNavigatorBinding

    private fun setupList() {
        val filterNavigatorList = binding.filterNavigatorList
        val layoutManager = NpaLinearLayoutManager()
        filterNavigatorList.layoutManager = layoutManager
        filterNavigatorList.adapter = adapter
        filterNavigatorList.addItemDecoration(DividerDecoration(activity, 1))

        // State mode: one row per possible value, followed by a summary row for each checked state
        // that has districts.
        if (isStateSelection) {
            val statesItemList =
                ArrayList<WhListItem<out FeedItemContent>>()
            selectedNavigator?.stateNavigator?.allPossibleValues?.forEach { navValue ->
                val areaId = navValue.getNavigatorValueUrlParameterByName("areaId")?.toInt() ?: -1
                val districts = getDistrictsForState(areaId)
                val checked = selectedValues.containsKey(areaId)

                // Only positive counts are shown, grouped with German separators, for example
                // 12345 becomes "12.345".
                val hits = navValue.hits?.takeIf {
                    it.toLong() > 0 && isEditState
                }?.let { hits -> NumberFormat.getInstance(Locale.GERMAN).format(hits.toLong()) }
                statesItemList.add(
                    FilterAreaNavigatorItem(
                        areaId,
                        navValue.label.orEmpty(),
                        checked,
                        hits = hits
                    )
                )
                if (checked && !districts.isNullOrEmpty()) {
                    // District names are joined in the order of the stored ids, for example [71,
                    // 72] gives "Name71, Name72".
                    val districtlabel = selectedValues[areaId]?.map { id ->
                        districts.find { it.id == id }?.name
                    }?.joinToString(", ")

                    // With no districts chosen, the row shows a prompt and hasSelectedValues is
                    // false, so its icon opens the district screen instead of resetting.
                    val subItem = if (districtlabel.isNotNullOrEmpty()) {
                        FilterAreaNavigatorSubItem(areaId, districtlabel, hasSelectedValues = true)
                    } else {
                        val label = localizedString(R.string.filter_area_select_district)
                        FilterAreaNavigatorSubItem(areaId, label, hasSelectedValues = false)
                    }
                    statesItemList.add(subItem)
                }
            }
            adapter.setItems(statesItemList)
        } else if (baseUrl.isNotNullOrEmpty()) {
            populateAreaItems()
        }
    }

    /**
     * Builds district rows for selectedAreaId and does nothing while it is null. Navigator values
     * from a loaded result, which carry hit counts, are preferred. Without them, it falls back to
     * the district list in the repository. Every row is passed true as the fourth argument, so
     * onItemClicked treats it as a district toggle.
     */
    private fun populateAreaItems() {
        selectedAreaId?.let {
            val selectedDistrictIds = selectedValues[it]
            val navigatorItems = (selectedNavigator?.stateNavigator?.allPossibleValues?.map { value ->
                val areaId = value.getNavigatorValueUrlParameterByName("areaId")?.toInt() ?: -1
                // Unlike state mode, hits here do not depend on isEditState.
                val hits = value.hits?.takeIf { hits -> hits.toLong() > 0 }
                    ?.let { hits -> NumberFormat.getInstance(Locale.GERMAN).format(hits.toLong()) }
                FilterAreaNavigatorItem(
                    areaId,
                    value.label.orEmpty(),
                    selectedDistrictIds?.contains(areaId) == true,
                    true,
                    hits
                )
            } ?: getDistricts()?.map { item ->
                FilterAreaNavigatorItem(
                    item.id ?: 0,
                    item.name.orEmpty(),
                    selectedDistrictIds?.contains(item.id) == true,
                    true
                )
            })
            navigatorItems?.let { items -> adapter.setItems(items) }
        }
    }

    /**
     * Null when the repository has no states yet or no state has this id.
     */
    private fun getDistrictsForState(areaId: Int): ArrayList<District>? =
        settings.states?.find { areaId == it.id }?.districts

    override fun afterInflate(savedInstanceState: Bundle?) {
        // Each true emission rebuilds the list and hides the progress shown when the area data was
        // not yet available.
        launch {
            syncStatusProvider.syncStatus.collect {
                if (it) {
                    setupList()
                    hideProgress()
                }
            }
        }

        super.afterInflate(savedInstanceState)

        // Bundle handling: the navigator parcel switches to state mode and seeds the selection
        // from it.
        savedInstanceState?.let { bundle ->
            if (bundle.containsKey(EXTRA_NAVIGATOR)) {
                val navigator = bundle.getParcelable<NavigatorAreaDataItem>(EXTRA_NAVIGATOR)
                navigator?.let {
                    isStateSelection = true
                    this.selectedNavigator = navigator
                    selectedValues = navigator.selectedValues
                    isEditState = selectedValues.isEmpty()
                }
            }

            // Both keys must be present. The given district list replaces the map entry for that
            // state, and a missing list becomes empty. Only in district mode does the id also
            // become selectedAreaId.
            if (bundle.containsKey(EXTRA_STATE_AREA_ID) && bundle.containsKey(
                    "EXTRA_SELECTED_REGIONS"
                )
            ) {
                val navigatorAreaId = bundle.getInt(EXTRA_STATE_AREA_ID)
                @Suppress("UNCHECKED_CAST")
                val selectedRegionIds =
                    (bundle.getSerializable("EXTRA_SELECTED_REGIONS") as ArrayList<Int>?)
                        ?: arrayListOf()
                selectedValues[navigatorAreaId] = selectedRegionIds
                if (!isStateSelection) {
                    this.selectedAreaId = navigatorAreaId
                }
            }

            if (bundle.containsKey(EXTRA_IS_FROM_FILTER_BUBBLE)) {
                isFromFilterBubble = bundle.getBoolean(EXTRA_IS_FROM_FILTER_BUBBLE)
            }

            // This block runs after selectedAreaId is set above, so getDistricts can supply the
            // district count for the hit-count request (0 when it is unknown).
            bundle.getString("EXTRA_BASE_URL")?.let { url ->
                baseUrl = url
                filterSearchUseCaseModel.requestHitCount(
                    baseUrl, getDistricts()?.size ?: 0,
                    true, FilterSearchStateViewType.VIEW
                )
            }
        }

        // Retry repeats exactly the hit-count request issued on entry.
        if (baseUrl != null) {
            binding.loadingView.setOnErrorViewRetryClickListener {
                filterSearchUseCaseModel.requestHitCount(
                    baseUrl, getDistricts()?.size ?: 0,
                    true, FilterSearchStateViewType.VIEW
                )
            }
        }

        if (verticalId == 5 && isStateSelection) {
            // make sure that footer itself does not appear when no reset button is available
            v52.M(
                8, binding.layoutFilterNavigatorResetButton,
                selectedNavigator?.resetLink.hasContent()
            )
        }

        // The reset footer delegates to onResetClicked.
        binding.layoutFilterNavigatorResetButton.setOnClickListener {
            onResetClicked()
        }

        // Title follows the mode; menu clicks reach onMenuItemClick through the listener set
        // below.
        binding.toolBar.run {
            if (isStateSelection) {
                setTitle(R.string.filter_area_state)
            } else {
                setTitle(R.string.filter_area_district)
            }
            navigationIcon = this@FilterAreaNavigatorScreen.rawDrawable(R.raw.icon_back)
            setNavigationOnClickListener { onBackClicked() }
            inflateMenu(R.menu.screen_checkmark)
            setOnMenuItemClickListener(this@FilterAreaNavigatorScreen)
            menu?.findItem(R.id.menu_show)?.setIcon(
                this@FilterAreaNavigatorScreen.rawDrawable(R.raw.icon_check_toolbar)
            )
        }

        // If the area data is missing, the progress stays until the sync collector above rebuilds
        // the list.
        if (settings.isAvailable()) {
            setupList()
        } else {
            showProgress(null)
        }
    }

    /**
     * Districts of the state shown in district mode; null in state mode.
     */
    private fun getDistricts() = selectedAreaId?.let { getDistrictsForState(it) }

    /**
     * Returns early unless the item is a summary row whose state has a map entry. The id list is
     * cloned, so changes in the child screen do not touch this map. The URL swaps every areaId for
     * the state's district ids, for example areaId=7 becomes areaId=71&areaId=72. A null or
     * unparsable base URL leaves an empty string.
     */
    private fun openSubRegionScreen(item: WhListItem<out FeedItemContent>) {
        val areaId = (item as? FilterAreaNavigatorSubItem)?.areaId ?: return
        @Suppress("UNCHECKED_CAST")
        val selectedIds = (selectedValues[areaId]?.clone() as? ArrayList<Int>) ?: return
        var url = ""
        selectedNavigator?.baseUrl?.let { baseUrl ->
            val builder = baseUrl.toHttpUrlOrNull()?.newBuilder()
            builder?.removeAllQueryParameters("areaId")
            getDistrictsForState(areaId)?.forEach { district ->
                builder?.addQueryParameter("areaId", "${district.id}")
            }
            url = builder?.build()?.toString() ?: ""
        }
        val subItemScreen = FilterAreaNavigatorScreen(screenFlow)
        val bundle = Bundle()
        bundle.putInt(EXTRA_STATE_AREA_ID, areaId)
        bundle.putSerializable("EXTRA_SELECTED_REGIONS", selectedIds)
        bundle.putString("EXTRA_BASE_URL", url)
        subItemScreen.setArguments(bundle)
        screenFlow.pushScreen(subItemScreen)
    }

    override fun createView(
        inflater: LayoutInflater,
        parent: FrameLayout
    ): View {
        binding = FilterAreaNavigatorBinding.inflate(inflater, parent, false)
        return binding.root
    }

    /**
     * Either no-hits dialog result, or the retry button on the retry variant, closes the screen
     * and passes along whether it was opened from the filter bubble.
     */
    override fun onDialogResult(
        button: Int,
        dialogId: Int,
        results: Bundle?
    ) {
        if ((dialogId == R.id.dialog_filter_noHits_retry && button == R.id.dialog_button_retry) ||
            dialogId == R.id.dialog_filter_noHits
        ) {
            dismissWithFocus(isFromFilterBubble)
        }
    }

    override fun onItemClicked(
        item: WhListItem<out FeedItemContent>,
        viewType: Int
    ) {
        // Index is taken first because a state's summary row sits directly after it.
        val adapterPosition = adapter.getItemIndex(item)

        when (viewType) {
            R.id.navigatiorCheckTextViewContainer -> {
                (item as? FilterAreaNavigatorItem)?.let { areaItem ->
                    if (areaItem.isRegionItem) {
                        // District toggle: it edits the list of selectedAreaId, and without a map
                        // entry only the checkbox changes.
                        if (areaItem.isViewChecked) {
                            areaItem.isViewChecked = false
                            selectedValues[selectedAreaId]?.remove(areaItem.areaId)
                        } else {
                            areaItem.isViewChecked = true
                            selectedValues[selectedAreaId]?.add(areaItem.areaId)
                        }
                    } else {
                        // Read before the entry is replaced by an empty list below, so it reflects
                        // the selection held before this click.
                        val selectedIds = selectedValues[areaItem.areaId]
                        val subItemPosition = adapterPosition + 1
                        if (areaItem.isViewChecked) {
                            areaItem.isViewChecked = false
                            // Only a summary row is removed; a failing lookup at that index is
                            // logged instead of thrown.
                            try {
                                val subItem = adapter.getItem(subItemPosition)
                                if (subItem is FilterAreaNavigatorSubItem) {
                                    adapter.removeItem(subItemPosition)
                                }
                            } catch (e: Exception) {
                                AppLogger.instance.log(LogCategory.APP, null, e, "Error while executing safe{} block")
                            }
                            // Dropping the key marks the state as unchecked for the URL build and
                            // for row rebuilding.
                            selectedValues.remove(areaItem.areaId)
                        } else {
                            areaItem.isViewChecked = true
                            // Checking starts with the whole state selected (empty list).
                            selectedValues[areaItem.areaId] = ArrayList()
                            val districtList = getDistrictsForState(areaItem.areaId)
                            if (!districtList.isNullOrEmpty()) {
                                val subItemTitle =
                                    if (selectedIds.isNullOrEmpty()) {
                                        localizedString(R.string.filter_area_select_district)
                                    } else {
                                        selectedIds.map { id ->
                                            districtList.find { it.id == id }?.name
                                        }.joinToString(", ")
                                    }
                                val subItem = FilterAreaNavigatorSubItem(
                                    areaItem.areaId, subItemTitle,
                                    hasSelectedValues = !selectedIds.isNullOrEmpty()
                                )
                                // The summary row is inserted right after the state row, and that
                                // position is then passed to the list's k0.
                                adapter.insertItem(subItemPosition, subItem)
                                this.binding.filterNavigatorList.k0(subItemPosition)
                            }
                        }
                    }
                }
                // Redraws the clicked row with its new check state.
                adapter.notifyItemChanged(adapterPosition)
            }
            // The icon on a summary row either clears the district choice, keeping the state
            // checked with an empty list, or opens the district screen.
            R.id.filterNavigatorRegionIcon -> {
                val filterAreaNavigatorSubItem = item as? FilterAreaNavigatorSubItem
                filterAreaNavigatorSubItem?.let { subItem ->
                    if (subItem.hasSelectedValues) {
                        // reset selected values
                        selectedValues[subItem.areaId] = ArrayList()
                        subItem.hasSelectedValues = false
                        subItem.label = localizedString(R.string.filter_area_select_district)
                        adapter.notifyItemChanged(adapterPosition)
                    } else {
                        // open sub region screen
                        openSubRegionScreen(item)
                    }
                }
            }
            R.id.navigatiorSubItem -> {
                openSubRegionScreen(item)
            }
        }
    }

    /**
     * Returns true for every menu item, so each click counts as handled.
     */
    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        when (menuItem?.itemId) {
            R.id.menu_show -> {
                if (isStateSelection) {
                    // No search starts when the navigator or its base URL is missing. An
                    // unparsable URL passes null to search.
                    selectedNavigator?.baseUrl?.let { baseUrl ->
                        filterSearchUseCaseModel.search(
                            baseUrl.toHttpUrlOrNull()?.newBuilder()?.let { builder ->
                                builder.removeAllQueryParameters("areaId")
                                // States with an empty list add their own id; others add only
                                // their district ids.
                                selectedValues.forEach { (key, value) ->
                                    if (value.isEmpty()) {
                                        builder.addQueryParameter("areaId", "$key")
                                    } else {
                                        for (districtId in value) {
                                            builder.addQueryParameter("areaId", "$districtId")
                                        }
                                    }
                                }
                                builder.build().toString()
                            })
                    }
                } else {
                    // District mode returns the state id and its district list under the keys that
                    // afterInflate reads.
                    screenFlow.navigateBack(Bundle().apply {
                        selectedAreaId?.let { navigatorAreaId ->
                            putInt(EXTRA_STATE_AREA_ID, navigatorAreaId)
                        }
                        putSerializable(
                            "EXTRA_SELECTED_REGIONS",
                            selectedValues[selectedAreaId]
                        )
                    })
                }
            }
        }
        return true
    }

    /**
     * Each resume starts a loop over the channel, which runs until the channel closes or the
     * coroutine ends.
     */
    override fun onResume(isResumed: Boolean) {
        super.onResume(isResumed)
        launch {
            for (umState in filterSearchUseCaseModel.stateChannel) {
                when (umState) {
                    is FilterSearchState.Loading -> {
                        showProgress(null)
                    }
                    is FilterSearchState.Refreshing -> {
                        v52.J(binding.layoutFilterNavigatorResetButton)
                    }
                    is FilterSearchState.Error -> {
                        finishLoading()
                        showErrorState(umState.error)
                    }
                    is FilterSearchState.ResultLoaded -> {
                        v52.O(binding.layoutFilterNavigatorResetButton)
                        updateSearchResult(umState.result)
                        // Rebuilds the navigator from the first area navigator in the result,
                        // using its region navigator as the value source. populateAreaItems can
                        // then list districts with hit counts. If no such navigator exists, it
                        // becomes null and the local district list is used.
                        this@FilterAreaNavigatorScreen.selectedNavigator = searchResult?.let { result ->
                            val navigatorItem = createNavigatorItems(
                                result,
                                screenFlow.activity.resources,
                                settings,
                                userRepository
                            ).filterIsInstance<NavigatorAreaItem>().firstOrNull()
                            navigatorItem?.let {
                                navigatorItem.regionNavigator?.let { regionNavigator ->
                                    NavigatorAreaDataItem(
                                        it.baseUrl,
                                        it.resetLink,
                                        regionNavigator,
                                        it.selectedValues
                                    )
                                }
                            }
                        }
                        populateAreaItems()
                    }
                    is FilterSearchState.ShowResults -> {
                        finishLoading()
                        updateSearchResult(umState.result)
                        if (isFromFilterBubble) {
                            FilterScreen.openSearchResults(this@FilterAreaNavigatorScreen)
                        } else {
                            screenFlow.navigateBack(Bundle().apply {
                                putParcelable(
                                    "EXTRA_INITIAL_SEARCH_RESULT_KEY",
                                    searchResult
                                )
                            })
                        }
                    }
                    is FilterSearchState.Alert -> {
                        finishLoading()
                        d_2.l(this@FilterAreaNavigatorScreen, umState.message, true)
                    }
                    is FilterSearchState.NoResult -> {
                        v52.J(binding.layoutFilterNavigatorResetButton)
                    }
                }
                // The loading view sees every state after its branch has run.
                binding.loadingView.umState = umState
            }
        }
    }

    companion object {
        /**
         * Only the state-id key is private; the navigator and bubble keys are public for callers
         * that build this screen's bundle.
         */
        private const val EXTRA_STATE_AREA_ID = "EXTRA_STATE_AREA_ID"
        const val EXTRA_NAVIGATOR = "EXTRA_NAVIGATOR"
        const val EXTRA_IS_FROM_FILTER_BUBBLE = "EXTRA_IS_FROM_FILTER_BUBBLE"
    }
}
