/*
 * Shows a navigator's grouped values as a selectable list and turns the selection into a
 * search-list request. onInitArguments takes the SearchNavigator2 from the arguments, builds a
 * CommonAttributeAdapter around it and registers the screen as its callback, so the adapter can
 * report back through recordEvent and recordError. Those methods flip isSelected on the
 * navigator's grouped values. That flag is the only selection state here, and both
 * buildSelectedAttributes and buildSearchUrl derive from it. In single-select mode a pick opens
 * the search list at once, while multi-select waits for the toolbar's apply item.
 */
package at.syrodor.search_entry

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import at.syrodor.convenience.platform.NpaLinearLayoutManager
import at.syrodor.models.aza.bap.SelectedAttribute
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.models.search.navigators.NavigatorSelectionType
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.adapter_commonattribute.CommonAttributeAdapter
import org.koin.core.component.inject
import unnamed.BaseScreen
import unnamed.CachedPropertyDelegate
import unnamed.EventRecorder
import unnamed.GridSpacingDecoration
import unnamed.ScreenNavigator
import unnamed.SearchNavigator2
import unnamed.getParcelableCompat
import unnamed.SearchNavigator
import unnamed.DimensionUtils

class SearchEntryNavigatorScreen(screenFlow: ScreenNavigator) : BaseScreen(screenFlow), Toolbar.OnMenuItemClickListener,
    EventRecorder {

    /**
     * Holds the navigator whose groupedValues carry the isSelected flags; it starts as an empty
     * SearchNavigator2 until arguments supply one.
     */
    var selectedNavigator: SearchNavigator2 by CachedPropertyDelegate<SearchNavigator2>(this, 1).apply { value = SearchNavigator2() }
    /**
     * Saved adapter state; it is only handed to a new adapter when it holds something.
     */
    private var adapterState: Bundle by CachedPropertyDelegate<Bundle>(this, 1).apply { value = Bundle() }
    val layoutManager = NpaLinearLayoutManager()
    /**
     * Koin resolves this lazily, on first access in a click or pick handler.
     */
    val searchListLauncher: SearchNavigator by inject()
    lateinit var adapter: CommonAttributeAdapter

    override fun onInitArguments(arguments: Bundle?) {
        // With null arguments the current navigator is kept; with arguments lacking the key, it
        // falls back to an empty navigator.
        arguments?.let {
            selectedNavigator = it.getParcelableCompat("SELECTED_NAVIGATOR", SearchNavigator2::class.java) ?: SearchNavigator2()
        }
        // Looks the views up on view, so the layout from createView must already exist when this
        // runs.
        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isEnabled = false
        adapter = CommonAttributeAdapter(
            host,
            selectedNavigator,
            selectedNavigator.selectionType == NavigatorSelectionType.MULTI_SELECT,
            selectedNavigator.displayType.toString()
        ).apply {
            // Restoring an empty Bundle is skipped, so a first start keeps the adapter's defaults.
            if (adapterState.isEmpty().not()) {
                restoreState(adapterState)
            }
            // The adapter's selection is seeded from the navigator's isSelected flags before any
            // pick arrives.
            selectedAttributes = buildSelectedAttributes()
            callback = this@SearchEntryNavigatorScreen
        }
        view.findViewById<RecyclerView>(R.id.recyclerview).apply {
            // Inside this apply, unqualified layoutManager and adapter would mean the
            // RecyclerView's own properties, so the screen's fields are qualified explicitly.
            layoutManager = this@SearchEntryNavigatorScreen.layoutManager
            val spacing = host.resources.getDimensionPixelSize(R.dimen.spacing_m)
            val startEndMargin = host.resources.getDimensionPixelSize(R.dimen.spacing_s)
            val screenWidth = host.resources.getInteger(R.integer.screenWidth)
            addItemDecoration(
                GridSpacingDecoration(
                    host,
                    this@SearchEntryNavigatorScreen.adapter,
                    false,
                    spacing,
                    startEndMargin,
                    screenWidth,
                    false
                )
            )
            adapter = this@SearchEntryNavigatorScreen.adapter
            // Without an item animator, the rebinds after each selection change happen without
            // change animations.
            itemAnimator = null
        }
    }

    override fun createView(inflater: LayoutInflater, container: FrameLayout): View {
        return inflater.inflate(R.layout.screen_search_entry_navigator, container, false).apply {
            findViewById<Toolbar>(R.id.toolbar).apply {
                setTitle(R.string.my_ads_filters)
                val closeIcon = DimensionUtils.getDrawable(R.raw.icon_close, this@SearchEntryNavigatorScreen)
                navigationIcon = closeIcon
                // The close icon goes through the back dispatcher, so it behaves like a system
                // back press.
                setNavigationOnClickListener { activity.onBackPressedDispatcher.onBackPressed() }
                inflateMenu(R.menu.menu_search_navigator_edit)
                setOnMenuItemClickListener(this@SearchEntryNavigatorScreen)
                menu?.findItem(R.id.IdApply)?.icon = DimensionUtils.getDrawable(R.raw.icon_ok, this@SearchEntryNavigatorScreen)
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Any menu item is consumed (true is returned), but only the apply item launches the
        // search, replacing this screen on the stack.
        if (item?.itemId == R.id.IdApply) {
            val navigator = searchListLauncher
            navigator.openSearchListWithStrategy(
                host,
                SearchListData(
                    buildSearchUrl(),
                    null,
                    null,
                    SearchListScreenConfig.Config.REGULAR_LIST,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    verticalId = selectedNavigator.verticalId ?: 0
                ),
                BackStackStrategy.REMOVE_CURRENT_AND_PUT
            )
        }
        return true
    }

    override fun bindViews() {

    }

    override fun recordEvent(requestCode: String, requestValue: String) {
        // Single-select clears every value first, so at most one stays selected; if nothing
        // matches requestValue, all end up cleared and the URL carries no selection.
        if (selectedNavigator.selectionType == NavigatorSelectionType.SINGLE_SELECT) {
            selectedNavigator.groupedValues.forEach { it.isSelected = false }
        }
        selectedNavigator.groupedValues.firstOrNull { it.urlParametersJoined == requestValue }?.isSelected = true
        // Single-select navigates right away with PUT; multi-select only refreshes the adapter's
        // selection and waits for apply.
        if (selectedNavigator.selectionType == NavigatorSelectionType.SINGLE_SELECT) {
            val navigator = searchListLauncher
            navigator.openSearchListWithStrategy(
                host,
                SearchListData(
                    buildSearchUrl(),
                    null,
                    null,
                    SearchListScreenConfig.Config.REGULAR_LIST,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    verticalId = selectedNavigator.verticalId ?: 0
                ),
                BackStackStrategy.PUT
            )
        } else {
            adapter.selectedAttributes = buildSelectedAttributes()
        }
    }

    override fun recordError(requestCode: String, requestValue: String) {
        // Undoes a selection by clearing the value whose joined parameters match requestValue,
        // then resyncs the adapter.
        selectedNavigator.groupedValues.firstOrNull { it.urlParametersJoined == requestValue }?.isSelected = false
        adapter.selectedAttributes = buildSelectedAttributes()
    }

    /**
     * Builds one "id" attribute listing the joined parameters of selected values, in navigator
     * order; for A (selected, params), B (selected, no params) and C (unselected), only A's string
     * is kept.
     */
    fun buildSelectedAttributes() = arrayListOf(
        SelectedAttribute(
            attributeCode = "id",
            selectedValueCodes = ArrayList(
                selectedNavigator.groupedValues
                    .filter { it.urlParameters.isEmpty().not() }
                    .filter { it.isSelected }
                    .map { it.urlParametersJoined }
            )
        )
    )

    fun buildSearchUrl(): String {
        // Each selected value's parameters are appended in order, after any query the base URL
        // already has; for base "/s" and parameters a=1 and b=2, the result is "/s?a=1&b=2".
        // Repeated names are appended again rather than replaced.
        val builder = Uri.parse(selectedNavigator.baseUrl).buildUpon()
        selectedNavigator.groupedValues.filter { it.isSelected }
            .forEach { selectedValue ->
                selectedValue.urlParameters.forEach {
                    builder.appendQueryParameter(it.name, it.value)
                }
            }
        return builder.build().toString()
    }

}
