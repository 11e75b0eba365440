/*
 * Shows the values of one search navigator as a list or an image grid, lets the user pick one or
 * several, and turns the picks into a search URL loaded through filterSearchUseCaseModel.
 * onRestoreArguments reads the navigator and the bubble flag, then wires up pull-to-refresh, the
 * adapter, the layout manager, the reset button and the toolbar. Adapter callbacks flip isSelected
 * on the navigator's own values, which buildSelectedAttributes mirrors into the adapter.
 * Single-select searches on the first tap, while the other modes wait for the toolbar checkmark.
 * onResume collects search events and either opens the results or hands them back to the previous
 * screen.
 */
package at.syrodor.filter

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ar.restoreState
import at.syrodor.R
import at.syrodor.adapter_commonattribute.CommonAttributeAdapter
import at.syrodor.adapter_commonattribute.widget.CommonAttributeValue
import at.syrodor.convenience.platform.NpaGridLayoutManager
import at.syrodor.convenience.platform.NpaLinearLayoutManager
import at.syrodor.models.aza.bap.SelectedAttribute
import at.syrodor.models.search.navigators.GroupedLabelNavigatorValue
import at.syrodor.models.search.navigators.NavigatorSelectionType.MULTI_SELECT
import at.syrodor.models.search.navigators.NavigatorSelectionType.SINGLE_SELECT
import at.syrodor.models.search.navigators.NavigatorValuesDisplayType.IMAGE
import at.syrodor.models.search.navigators.NavigatorValuesDisplayType.PRE_POST_TEXT
import bd.NavigatorSelectingItem
import c0.StringUtils
import com.google.android.gms.internal.ads.d_2
import com.google.android.gms.internal.ads.v52
import e4.FilterClickListener
import g9.ScreenFlow
import iu.getColorFromAttributes
import iu.getDimensionPixelSize
import iu.getDrawable
import iu.getIntegerByResId
import j8.NavigatorRefreshListener
import j8.NavigatorSpanSizeLookup
import j9.StateProperties
import kotlinx.coroutines.launch
import m8.SearchEvent
import x4.AttributeItemDecoration
import x4.AttributeSelectionListener
import x4.NavigationClickListener

/**
 * Registered as the adapter's selectionListener, so taps on rows arrive in onValueSelected and
 * onValueDeselected.
 */
class FilterNavigatorScreen(screenFlow: ScreenFlow) :
    FilterScreen(screenFlow),
    AttributeSelectionListener {

    private lateinit var adapter: CommonAttributeAdapter
    /**
     * Saved adapter state; it is applied to a new adapter only when the bundle is not empty.
     */
    private var adapterState by StateProperties.StateProperty(this, Bundle())
    /**
     * Set from ARG_NAVIGATOR in onRestoreArguments, and the setup that follows there reads it
     * right away.
     */
    private var selectedNavigator by StateProperties.Required<NavigatorSelectingItem>(this)
    /**
     * Chooses between opening the search results directly and going back with the result, and is
     * passed to dismissWithFocus.
     */
    var isFromFilterBubble by StateProperties.StateProperty(this, false)

    /**
     * Resolved on first access through requireView, so the screen's view must already exist.
     */
    private val swipeContainerLazy = lazy {
        requireView().findViewById<SwipeRefreshLayout>(R.id.filterNavigatorContainer)
    }

    private val listLazy = lazy {
        requireView().findViewById<RecyclerView>(R.id.filterNavigatorList)
    }

    /**
     * Starts as a linear manager and is replaced by a grid manager in onRestoreArguments for image
     * grids.
     */
    private var layoutManager: LinearLayoutManager = NpaLinearLayoutManager()

    /**
     * Gathers urlParametersJoined of values that are selected and have URL parameters, under the
     * single attribute id "id". If values A (selected, with params), B (selected, no params) and C
     * (unselected) exist, the list holds only A's string, and it is empty when values is null.
     */
    private fun buildSelectedAttributes(): ArrayList<SelectedAttribute> {
        val selectedValues = selectedNavigator.values?.filter {
            !it.urlParameters.isNullOrEmpty() && it.isSelected == true
        }?.map { it.urlParametersJoined }?.toMutableList() ?: arrayListOf()
        return arrayListOf(SelectedAttribute("id", selectedValues))
    }

    private fun buildSearchUrl(): String? {
        val selectedValuesList = selectedNavigator.values?.filter { it.isSelected == true }
        val singleSelectedUrl = selectedValuesList?.firstOrNull()?.url
        return when {
            // A single-select value with a non-empty url is used as the whole search URL,
            // unchanged.
            selectedNavigator.selectionType == SINGLE_SELECT && StringUtils.isNotEmpty(singleSelectedUrl) ->
                singleSelectedUrl

            else -> {
                // Otherwise every parameter of every selected value is appended to baseUrl, so
                // base "search" with color=red and size=m gives "search?color=red&size=m",
                // repeating names as often as they occur.
                val searchUrlBuilder = Uri.parse(selectedNavigator.baseUrl).buildUpon()
                selectedValuesList?.forEach { navigatorValue ->
                    navigatorValue.urlParameters.forEach { param ->
                        searchUrlBuilder.appendQueryParameter(param.name, param.value)
                    }
                }
                val searchUrl = searchUrlBuilder.build()
                searchUrl.toString()
            }
        }
    }

    fun getList() = listLazy.value

    fun getSwipeContainer() = swipeContainerLazy.value

    /**
     * Matches by urlParametersJoined against valueId, ignores attributeId, and clears only the
     * first match.
     */
    override fun onValueDeselected(attributeId: String, valueId: String) {
        selectedNavigator.values?.firstOrNull { it.urlParametersJoined == valueId }?.isSelected = false
        adapter.selectedAttributes = buildSelectedAttributes()
    }

    override fun onValueSelected(attributeId: String, valueId: String) {
        // In single-select mode the previously selected value and its visible item are deselected first
        if (selectedNavigator.selectionType == SINGLE_SELECT) {
            selectedNavigator.values?.firstOrNull { it.isSelected == true }?.let { navigatorValue ->
                navigatorValue.isSelected = false
                // The value's index in values is used as the list position, and if no
                // CommonAttributeValue row is found there, only the model flag is cleared.
                val pos = selectedNavigator.values?.indexOf(navigatorValue) ?: -1
                if (pos >= 0) {
                    (getList().F(pos)?.itemView as? CommonAttributeValue)?.let { s ->
                        s.checkBox?.isChecked = false
                        s.setValueSelected(false)
                        // Lets the row's own listener see the deselection as if the user had
                        // unchecked it.
                        s.callback?.onValueDeselected(s.attributeId, s.valueId)
                    }
                }
            }
        }
        // If no value matches valueId, nothing ends up selected in single-select mode.
        selectedNavigator.values?.firstOrNull { it.urlParametersJoined == valueId }?.isSelected = true
        if (selectedNavigator.selectionType == SINGLE_SELECT) {
            // buildSearchUrl sees the value marked just above, so the search runs at once.
            filterSearchUseCaseModel.load(buildSearchUrl())
        } else {
            // In multi-select the adapter is only refreshed, and the search waits for the
            // checkmark item.
            adapter.selectedAttributes = buildSelectedAttributes()
        }
    }

    override fun onRestoreArguments(args: Bundle?) {
        super.onRestoreArguments(args)

        // A missing navigator argument keeps whatever value the property already holds.
        args?.getParcelable<NavigatorSelectingItem>(ARG_NAVIGATOR)?.let {
            selectedNavigator = it
        }
        args?.run {
            // The key check keeps the existing flag when the argument is absent, instead of
            // resetting it to false.
            if (containsKey(ARG_IS_FROM_FILTER_BUBBLE)) {
                isFromFilterBubble = args.getBoolean(ARG_IS_FROM_FILTER_BUBBLE)
            }
        }
        // Pull-to-refresh is enabled only for the IMAGE display type.
        getSwipeContainer().apply {
            isEnabled = false
            if (selectedNavigator.displayType == IMAGE) {
                isEnabled = true
            }
            setColorSchemeResources(
                R.color.refresh_c1, R.color.refresh_c2, R.color.refresh_c3, R.color.refresh_c4
            )
            setProgressBackgroundColorSchemeColor(getColorFromAttributes(R.attr.colorSurface))
            setOnRefreshListener(NavigatorRefreshListener(this@FilterNavigatorScreen))
        }
        // The third argument is true only for MULTI_SELECT, and the display type is passed by
        // name, or null when unset.
        adapter = CommonAttributeAdapter(
            context,
            selectedNavigator,
            selectedNavigator.selectionType == MULTI_SELECT,
            selectedNavigator.displayType?.name
        )
        // Saved state goes in first, then selectedAttributes is rebuilt from the navigator values.
        if (!adapterState.isEmpty()) {
            adapter.restoreState(adapterState)
        }
        adapter.selectedAttributes = buildSelectedAttributes()
        adapter.selectionListener = this

        // IMAGE and PRE_POST_TEXT use a grid whose column count comes from resources, with span
        // sizes decided by NavigatorSpanSizeLookup given this screen.
        if (isImageGrid()) {
            val columnCount = getIntegerByResId(R.integer.aza_attribute_grid_column_count)
            val manager = NpaGridLayoutManager(columnCount)
            manager.spanSizeLookup = NavigatorSpanSizeLookup(this)
            layoutManager = manager
        }
        getList().run {
            // Qualified with this@FilterNavigatorScreen because inside run the bare name is the
            // RecyclerView's own layoutManager.
            layoutManager = this@FilterNavigatorScreen.layoutManager
            // The last argument is true when any value is a GroupedLabelNavigatorValue.
            addItemDecoration(
                AttributeItemDecoration(
                    this@FilterNavigatorScreen.context,
                    this@FilterNavigatorScreen.adapter,
                    isImageGrid(),
                    getDimensionPixelSize(R.dimen.aza_attribute_grid_margin_top_first_row),
                    getDimensionPixelSize(R.dimen.aza_attribute_grid_margin_top),
                    getIntegerByResId(R.integer.aza_attribute_grid_column_count),
                    selectedNavigator.values.orEmpty()
                        .filterIsInstance<GroupedLabelNavigatorValue>().isNotEmpty()
                )
            )
            adapter = this@FilterNavigatorScreen.adapter
            itemAnimator = null
        }

        // Only in filter content mode 5 is the reset button passed to v52.M, together with whether
        // resetLink is empty.
        if (filterContentMode == 5) {
            val resetButton = requireView().findViewById<View>(R.id.layoutFilterNavigatorResetButton)
            v52.M(8, resetButton, StringUtils.isEmpty(selectedNavigator.resetLink))
        }
        requireView().findViewById<LinearLayout>(R.id.layoutFilterNavigatorResetButton)
            .setOnClickListener(FilterClickListener(3, this))

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolBar)
        toolbar.title = selectedNavigator.label
        toolbar.navigationIcon = getDrawable(R.raw.icon_x)
        toolbar.setNavigationOnClickListener(NavigationClickListener(3, this))
        // The checkmark menu is added only outside single-select, since single-select searches on
        // the tap itself.
        if (selectedNavigator.selectionType != SINGLE_SELECT) {
            toolbar.inflateMenu(R.menu.screen_checkmark)
            toolbar.setOnMenuItemClickListener(this)
            toolbar.menu?.findItem(R.id.menu_show)
                ?.setIcon(getDrawable(R.raw.icon_check_toolbar))
        }
    }

    /**
     * Every item click is reported as handled, but only menu_show starts a search.
     */
    override fun onMenuItemClick(item: MenuItem?) =
        if (item?.itemId == R.id.menu_show) {
            filterSearchUseCaseModel.load(buildSearchUrl())
            true
        } else {
            true
        }

    override fun onResume(absolute: Boolean) {
        super.onResume(absolute)

        // Started on each resume, this loop keeps reading searchEvent for as long as the coroutine
        // runs.
        launch {
            for (event in filterSearchUseCaseModel.searchEvent) {
                when (event) {
                    is SearchEvent.Close -> close(null)
                    is SearchEvent.NoHits -> {
                        hideLoading()
                        showNoHitsDialog(event.location)
                    }

                    is SearchEvent.Result -> {
                        hideLoading()
                        searchResult = event.searchResult
                        // From a filter bubble the results open directly; otherwise the result
                        // goes back under EXTRA_INITIAL_SEARCH_RESULT_KEY.
                        if (isFromFilterBubble) {
                            openSearchResults()
                        } else {
                            val bundle = Bundle().apply {
                                putParcelable("EXTRA_INITIAL_SEARCH_RESULT_KEY", searchResult)
                            }
                            screenFlow.backWithResult(bundle)
                        }
                    }

                    is SearchEvent.Error -> {
                        hideLoading()
                        d_2.l(this@FilterNavigatorScreen, event.error, true)
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onDialogResult(buttonActionId: Int, dialogActionId: Int, data: Bundle?) {
        // Dismisses on the retry button of the retry dialog, or on any button of the plain no-hits
        // dialog.
        if ((dialogActionId == R.id.dialog_filter_noHits_retry &&
                    buttonActionId == R.id.dialog_button_retry) ||
            dialogActionId == R.id.dialog_filter_noHits
        ) {
            dismissWithFocus(isFromFilterBubble)
        }
    }

    /**
     * Decides both the grid layout manager and the decoration's grid mode.
     */
    private fun isImageGrid() =
        selectedNavigator.displayType == IMAGE || selectedNavigator.displayType == PRE_POST_TEXT

    override fun onCreateView(
        inflater: LayoutInflater, parent: FrameLayout
    ): View = inflater.inflate(R.layout.screen_filter_navigator, parent, false)

    companion object {

        // Argument keys read in onRestoreArguments.
        const val ARG_NAVIGATOR = "EXTRA_NAVIGATOR"
        const val ARG_IS_FROM_FILTER_BUBBLE = "EXTRA_IS_FROM_FILTER_BUBBLE"
    }
}
