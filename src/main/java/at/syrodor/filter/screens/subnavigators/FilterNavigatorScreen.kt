/*
 * Shows the values of one search filter as a list or grid, lets the user select or clear them, and
 * turns the selection into a search URL. onInitArguments reads the filter from the bundle and then
 * either asks FilterAttributeSearchUseCaseModel to fetch its values or builds the adapter at once.
 * onResumeScreen collects that model's states to rebuild the adapter and brand chips, and collects
 * filterSearchUseCase's states to send the finished search back to the host. The adapter and the
 * chips report clicks through recordEvent and recordError, which change selectedNavigator in
 * place. binding is lateinit and is set in createView, so createView must run before
 * onInitArguments.
 */
package at.syrodor.filter.screens.subnavigators

import unnamed.ScreenNavigator
import androidx.viewbinding.ViewBindings
import unnamed.CachedPropertyDelegate
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import at.syrodor.convenience.platform.NpaGridLayoutManager
import at.syrodor.convenience.platform.NpaLinearLayoutManager
import at.syrodor.customviews.forms.buttons.FormsButton
import at.syrodor.filter.R
import at.syrodor.filter.screens.FilterScreen
import at.syrodor.filter.um.FilterAttributeSearchUseCaseModel
import at.syrodor.models.aza.bap.SelectedAttribute
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.SearchListMode
import at.syrodor.models.search.navigators.GroupedLabelNavigatorValue
import at.syrodor.models.search.navigators.NavigatorSelectionType
import at.syrodor.models.search.navigators.NavigatorValuesDisplayType
import at.syrodor.models.search.navigators.TextNavigatorValue
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.whsvg.SvgImageView

import kotlinx.coroutines.launch
import at.syrodor.filter.screens.subnavigators.loadPersonalizationBanner

import org.koin.core.component.inject

import at.syrodor.adapter_commonattribute.CommonAttributeAdapter
import at.syrodor.adapter_commonattribute.widget.CommonAttributeValue
import at.syrodor.convenience.platform.ShapeFactory
import at.syrodor.convenience.debounce
import at.syrodor.data.repositories.user.UserCredentialRepository
import at.syrodor.filter.um.FilterSearchResultUseCaseModel
import at.syrodor.filter.um.FilterSearchState
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.tracking.piano.PianoTracker
import unnamed.BrandSearchHeaderBinding
import unnamed.ErrorEvent5
import unnamed.EventRecorder
import unnamed.FilterNavigatorBinding
import unnamed.GridSpacingDecoration
import unnamed.KeyboardHider
import unnamed.PersonalizationBannerBinding
import unnamed.PianoTrackingLists
import unnamed.SearchNavigator
import unnamed.SearchNavigator2
import unnamed.UmStateView
import unnamed.WrappedStateHolder
import unnamed.addFlowChildren
import unnamed.applyBottomInsets
import unnamed.applyTopInsets
import unnamed.getParcelableCompat
import unnamed.setVisible
import unnamed.showErrorMessage
import unnamed.DimensionUtils
import unnamed.ViewUtils5

internal class FilterNavigatorScreen(
    screenFlow: ScreenNavigator,
) : FilterScreen(screenFlow),
    EventRecorder,
    Toolbar.OnMenuItemClickListener {
    /**
     * The filter being edited. Every selection method changes its values and its
     * selectedNavigators map in place, and it is replaced whenever the attribute model delivers a
     * new navigator.
     */
    private var selectedNavigator: SearchNavigator2 by CachedPropertyDelegate<SearchNavigator2>(this, 0)
    /**
     * Starts false. When it is true, a finished search opens the results directly instead of
     * returning the result bundle to the previous screen.
     */
    private var isFromFilterBubble: Boolean by CachedPropertyDelegate<Boolean>(this, 1).apply { value = false }

    /**
     * Set only by setupAdapter. recordEvent and recordError read it, so they must not run before
     * the first adapter exists. On the fetch path, that is the first state with a navigator.
     */
    private lateinit var adapter: CommonAttributeAdapter
    private lateinit var filterAttributeUM: FilterAttributeSearchUseCaseModel
    private lateinit var binding: FilterNavigatorBinding
    /**
     * Non-null only for the "Marke" filter. setupBrandChips and the isFiltered flag in recordEvent
     * treat null as having no brand header.
     */
    private var contentBinding: BrandSearchHeaderBinding? = null

    /**
     * These lazy lookups go through view, so they only work once createView has returned.
     */
    private val swipeRefreshLayout: SwipeRefreshLayout by lazy { view.findViewById(R.id.swipe_refresh_layout_listing) }
    private val recyclerView: RecyclerView by lazy { view.findViewById(R.id.recycler_view_listing_contact) }
    private val toolbar: Toolbar by lazy { view.findViewById(R.id.toolbar_listing_contact) }
    /**
     * Overlay that createView adds on top of the layout. Every state from the attribute model is
     * handed to it, and it starts hidden.
     */
    private val umStateView: UmStateView = UmStateView(hostCallbacks).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        visibility = View.GONE
    }
    private val personalizationBanner: PersonalizationBannerBinding by lazy {
        binding.banner
    }
    /**
     * Linear by default. setupAdapter swaps in a grid manager for IMAGE and PRE_POST_TEXT filters.
     */
    private var layoutManager: LinearLayoutManager = NpaLinearLayoutManager()

    internal val tracker: PianoTracker by inject()
    internal val screenNavigator: SearchNavigator by inject()
    internal val userStateStore: UserCredentialRepository by inject()

    override fun onInitArguments(bundle: Bundle?) {
        super.onInitArguments(bundle)
        if (bundle != null) {
            if (bundle.containsKey(NAVIGATOR)) {
                // If the key is present but holds no parcelable, selectedNavigator keeps its
                // previous value.
                bundle.getParcelableCompat(NAVIGATOR, SearchNavigator2::class.java)
                    ?.let { selectedNavigator = it }
            }

            if (bundle.containsKey(IS_FROM_FILTER_BUBBLE)) {
                isFromFilterBubble = bundle.getBoolean(IS_FROM_FILTER_BUBBLE)
            }
        }

        // The factory lambda builds the model from initArgs.
        filterAttributeUM = getUseCaseModel(FilterAttributeSearchUseCaseModel::class.java) {
            FilterAttributeSearchUseCaseModel(initArgs)
        }

        // Pull-to-refresh is offered only for IMAGE filters.
        swipeRefreshLayout.isEnabled = false
        if (selectedNavigator.displayType == NavigatorValuesDisplayType.IMAGE) {
            swipeRefreshLayout.isEnabled = true
        }
        swipeRefreshLayout.setColorSchemeResources(
            android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light
        )
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(DimensionUtils.getColor(R.attr.refresh_progress_background_color, this@FilterNavigatorScreen))
        // A refresh fetches again, passing for each selected value only the value of its first URL
        // parameter. A value with parameters [a=1, a=2] contributes "1", and values without
        // parameters are dropped.
        swipeRefreshLayout.setOnRefreshListener({
            filterAttributeUM.fetchData(
                navigator = selectedNavigator,
                selectedValues = ArrayList(selectedNavigator.selectedNavigatorValues.mapNotNull { value ->
                    value.urlParamRepresentationForValue?.firstOrNull()
                        ?.value
                })
            )
        })

        // A non-empty attribute search link means the values come from a fetch, and the adapter is
        // built when the result arrives. Without a link, the adapter is built now from the values
        // in the bundle.
        selectedNavigator.attributeSearchLink
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                val conditions = selectedNavigator.selectedNavigatorValues.mapNotNull { value ->
                    value.urlParamRepresentationForValue?.firstOrNull()
                        ?.value
                }
                filterAttributeUM.fetchData(
                    navigator = selectedNavigator,
                    selectedValues = ArrayList(conditions)
                )
            } ?: run {
            setupAdapter(selectedNavigator)
        }

        // The "Marke" filter gets the brand layout: hidden toolbar, a done button, a search header
        // and selected-brand chips.
        when (selectedNavigator.id == "Marke") {
            true -> {
                toolbar.visibility = View.GONE
                view.findViewById<FormsButton>(R.id.id_filter_navigator_done_button).apply {
                    visibility = View.VISIBLE
                    setText(R.string.done_button)
                    // Goes back without a result bundle. The selection has already been written
                    // into selectedNavigator.
                    setOnClickListener { host.onBackClicked(null) }
                }
                binding.bottomBar.visibility = View.VISIBLE

                val io = BrandSearchHeaderBinding.bind(
                    view.findViewById(R.id.id_filter_navigator_brand_container_layout)
                )
                val etSearch = io.searchInput
                val ivClear = io.clearButton
                val ivSearch = io.searchButton

                contentBinding = io
                io.root.visibility = View.VISIBLE

                ivSearch.setOnClickListener { host.onBackClicked(null) }
                ivClear.setOnClickListener { _ ->
                    etSearch.text.clear()
                }

                // Without a search link, there is nothing to search, so the toolbar comes back and
                // every search widget is hidden.
                when (!selectedNavigator.attributeSearchLink.isNullOrEmpty()) {
                    false -> {
                        toolbar.visibility = View.VISIBLE
                        toolbar.title = selectedNavigator.label
                        ivSearch.visibility = View.GONE
                        etSearch.visibility = View.GONE
                        io.searchToolbar.visibility = View.GONE
                        ivClear.visibility = View.GONE
                        io.divider.visibility = View.GONE
                    }

                    true -> {
                        etSearch.apply {
                            setHint(R.string.filter_brand_hint)
                            visibility = View.VISIBLE
                        }

                        // Runs after typing pauses for 300 ms. Each run fetches with the typed
                        // term plus the values currently selected.
                        etSearch.debounce(this@FilterNavigatorScreen, 300L) {
                            val selectedValues =
                                selectedNavigator.selectedNavigatorValues.mapNotNull { value ->
                                    value.urlParamRepresentationForValue?.firstOrNull()
                                        ?.value
                                }

                            filterAttributeUM.fetchData(
                                term = etSearch.text.toString(),
                                navigator = selectedNavigator,
                                selectedValues = ArrayList(selectedValues)
                            )
                        }
                    }
                }

                setupBrandChips()
            }

            else -> {
                // For every other filter, the reset row and the bottom bar are shown only when a
                // non-blank reset link exists.
                view.findViewById<View>(R.id.id_filter_value_item_reset_text_view)
                    .setVisible(!selectedNavigator.resetLink.isNullOrBlank(), View.GONE)

                binding.bottomBar
                    .setVisible(!selectedNavigator.resetLink.isNullOrBlank(), View.GONE)
            }
        }

        // Registered for every navigator; with no reset link the click does nothing. The reset
        // link is searched like a selection, and its result goes back to the host.
        view.findViewById<LinearLayout>(R.id.id_filter_value_item_reset_text_view)
            .setOnClickListener {
                selectedNavigator.resetLink
                    ?.let { FilterSearchResultUseCaseModel.refreshSearch(filterSearchUseCase, it) }
            }

        // The banner appears only when hint data is present. A click starts
        // loadPersonalizationBanner in a coroutine, because checking the login state suspends.
        selectedNavigator.personalizationHintData?.let {
            personalizationBanner.apply {
                root.visibility = View.VISIBLE
                root.background = ShapeFactory.createRectangle {
                    cornerRadius = ViewUtils5.dpToPixels(root, 10f)
                    color = DimensionUtils.getColor(R.attr.brand_blue, this@FilterNavigatorScreen)
                }

                root.setOnClickListener {
                    launch { loadPersonalizationBanner() }
                }
                title.text = selectedNavigator.personalizationHintData?.label
                description.text = selectedNavigator.personalizationHintData?.description
                newBadge.setVisible(selectedNavigator.personalizationHintData?.showAsNew ?: false, View.GONE)
                chevron.visibility = View.VISIBLE
            }
        }

        toolbar.title = selectedNavigator.label
        toolbar.setNavigationIcon(DimensionUtils.getDrawable(R.raw.ic_chevron_left_grey_24dp, this@FilterNavigatorScreen))
        toolbar.setNavigationOnClickListener { host.onBackClicked(null) }

        // Single-select filters get no done item, because recordEvent already searches on each
        // pick.
        if (selectedNavigator.selectionType != NavigatorSelectionType.SINGLE_SELECT) {
            toolbar.inflateMenu(R.menu.filter_menu_done)
            toolbar.setOnMenuItemClickListener(this)
            toolbar.menu
                ?.findItem(R.id.menu_item_filter_done_action)
                ?.setIcon(DimensionUtils.getDrawable(R.raw.shape_ripple, this@FilterNavigatorScreen))
        }
    }

    private fun setupAdapter(navigatorItem: SearchNavigator2) {
        // A new adapter is built on every call. Multi-select mode is enabled only for
        // MULTI_SELECT, and the display type is passed by its enum name.
        adapter = CommonAttributeAdapter(
            hostCallbacks,
            navigatorItem,
            navigatorItem.selectionType == NavigatorSelectionType.MULTI_SELECT,
            navigatorItem.displayType?.name
        )

        adapter.selectedAttributes = buildSelectedAttributes()
        adapter.callback = this

        if (selectedNavigator.displayType == NavigatorValuesDisplayType.IMAGE ||
            selectedNavigator.displayType == NavigatorValuesDisplayType.PRE_POST_TEXT
        ) {
            // For a grid, the span count comes from a resource. With 3 columns, a group label
            // takes all 3 cells and each value takes 1.
            val spanCount = hostCallbacks.resources.getInteger(R.integer.filter_navigator_grid_column_count)
            layoutManager = NpaGridLayoutManager(spanCount).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Group labels span the whole row, values take one cell each
                    override fun getSpanSize(position: Int): Int {
                        // Positions are looked up in groupedValues. A position outside that list
                        // counts as one cell.
                        return when (selectedNavigator.groupedValues.elementAtOrNull(position)) {
                            is GroupedLabelNavigatorValue -> spanCount
                            else -> 1
                        }
                    }
                }
            }
        }

        recyclerView.layoutManager = layoutManager
        // Only the first call adds a decoration, so spacing does not stack when the adapter is
        // rebuilt. Its settings come from the navigator and adapter of that first call.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                GridSpacingDecoration(
                    hostCallbacks,
                    adapter,
                    selectedNavigator.let {
                        it.displayType == NavigatorValuesDisplayType.IMAGE || it.displayType == NavigatorValuesDisplayType.PRE_POST_TEXT
                    },
                    DimensionUtils.getDimensionPixelSize(R.dimen.divider_header_item_horizontal_spaces, this@FilterNavigatorScreen),
                    DimensionUtils.getDimensionPixelSize(R.dimen.divider_item_grid_horizontal_spaces, this@FilterNavigatorScreen),
                    hostCallbacks.resources.getInteger(R.integer.filter_navigator_grid_column_count),
                    selectedNavigator.groupedValues.any {
                        it is GroupedLabelNavigatorValue
                    }
                )
            )
        }

        recyclerView.adapter = adapter
        // Removes item animations, so rows do not animate when the adapter is replaced.
        recyclerView.itemAnimator = null
    }

    /**
     * Rebuilds the chip row from scratch on each call. It does nothing for filters other than
     * "Marke".
     */
    private fun setupBrandChips() {
        if (selectedNavigator.id == "Marke") {
            val flow = Flow(hostCallbacks)
            flow.setWrapMode(Flow.WRAP_CHAIN)
            flow.setHorizontalStyle(Flow.CHAIN_PACKED)
            flow.setHorizontalGap(ViewUtils5.dpToPxInt(flow, 5))
            flow.setVerticalGap(ViewUtils5.dpToPxInt(flow, 5))
            flow.setHorizontalBias(0f)

            // The old Flow and its chips are removed before the new Flow is added, so chips never
            // pile up across calls.
            contentBinding?.chipContainer?.apply {
                removeAllViews()
                addView(flow)
            }

            // Chips come from the selectedNavigators map, limited to entries that are still
            // flagged as selected.
            val selectedBrands = selectedNavigator.selectedNavigators.values.filter { it.isSelected }
            if (selectedBrands.isNotEmpty()) {
                val list = mutableListOf<View>()
                val inflater = LayoutInflater.from(hostCallbacks)
                selectedBrands.forEach {
                    // Inflated without a parent. The remove-icon lookup only checks that the icon
                    // exists and throws if it is missing.
                    inflater.inflate(R.layout.view_brand_chip, null, false).let { view ->
                        ViewBindings.findChildViewById<ImageView>(view, R.id.id_filter_brand_chip_remove_icon)
                            ?: throw NullPointerException(
                                "Missing required view with ID: "
                                    .plus(view.resources.getResourceName(R.id.id_filter_brand_chip_remove_icon))
                            )
                        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.id_filter_brand_chip_text_view)
                            ?: throw NullPointerException(
                                "Missing required view with ID: "
                                    .plus(view.resources.getResourceName(R.id.id_filter_brand_chip_text_view))
                            )
                        val linearLayout = view as LinearLayout
                        textView.apply {
                            // The label may hold HTML and is shown as plain text. A value that is
                            // not a TextNavigatorValue gets an empty label.
                            text = Html.fromHtml(
                                (it as? TextNavigatorValue)?.label ?: "",
                                Html.FROM_HTML_MODE_COMPACT
                            ).toString()
                        }

                        // Tapping a chip clears that brand through recordError, which rebuilds the
                        // chips without it.
                        linearLayout.setOnClickListener { _ ->
                            recordError(it.parameterCode, it.urlParametersJoined)
                        }

                        list.add(linearLayout)
                    }
                }

                // A trailing "all" item clears every selected brand at once.
                list.add(
                    ((inflater.inflate(R.layout.view_text_all, null, false)
                        ?: throw NullPointerException("rootView")) as TextView)
                        .apply {
                            setOnClickListener { _ ->
                                selectedBrands.forEach { value ->
                                    recordError(value.parameterCode, value.urlParametersJoined)
                                }
                            }
                        }
                )

                contentBinding?.let {
                    addFlowChildren(flow, it.chipContainer, list)
                }

                contentBinding?.chipScrollView?.apply {
                    visibility = View.VISIBLE
                    // Posted so the scroll runs after the new chips are laid out, leaving the end
                    // of the row in view.
                    post {
                        fullScroll(View.FOCUS_RIGHT)
                    }
                }
                return
            }

            // With no selected brands, the chip row is hidden.
            contentBinding?.chipScrollView?.visibility = View.GONE
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        layout: FrameLayout
    ): View {
        // Each required child is looked up and throws a NullPointerException naming its resource
        // if it is missing. Some lookups only check that the view exists.
        val view = inflater.inflate(R.layout.fragment_listing_contact, layout, false)
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(id))
        )

        ViewBindings.findChildViewById<FormsButton>(view, R.id.id_filter_navigator_done_button)
            ?: throw missingView(R.id.id_filter_navigator_done_button)
        val brandContainer = ViewBindings.findChildViewById<View>(view, R.id.id_filter_navigator_brand_container_layout)
            ?: throw missingView(R.id.id_filter_navigator_brand_container_layout)
        val header = BrandSearchHeaderBinding.bind(brandContainer)
        ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.swipe_refresh_layout_listing)
            ?: throw missingView(R.id.swipe_refresh_layout_listing)
        val recycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view_listing_contact)
            ?: throw missingView(R.id.recycler_view_listing_contact)
        val bottomBar = ViewBindings.findChildViewById<FrameLayout>(view, R.id.filter_navigator_bottom_container)
            ?: throw missingView(R.id.filter_navigator_bottom_container)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.id_filter_value_item_reset_text_view)
            ?: throw missingView(R.id.id_filter_value_item_reset_text_view)
        val bannerView = ViewBindings.findChildViewById<View>(view, R.id.filter_personalization_banner)
            ?: throw missingView(R.id.filter_personalization_banner)
        val banner = PersonalizationBannerBinding.bind(bannerView)
        val toolbarView = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar_listing_contact)
            ?: throw missingView(R.id.toolbar_listing_contact)
        ViewBindings.findChildViewById<FrameLayout>(view, R.id.toolbar_container)
            ?: throw missingView(R.id.toolbar_container)

        // The cast requires the inflated root to be a RelativeLayout.
        binding = FilterNavigatorBinding(view as RelativeLayout, header, recycler, bottomBar, banner, toolbarView)

        // Toolbars are padded for the top system inset, and the list, bottom bar and banner are
        // padded for the bottom inset.
        toolbarView.applyTopInsets()
        binding.header.searchToolbar.applyTopInsets()

        binding.list.applyBottomInsets()
        binding.bottomBar.applyBottomInsets()

        binding.banner.root.applyBottomInsets()

        // The state overlay is added last, so it draws above the other children.
        return binding.root.also {
            it.addView(umStateView)
        }
    }

    override fun onHostActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onHostActivityResult(requestCode, resultCode, data)

        // Reacts only to a successful result for request code 10000, the value
        // loadPersonalizationBanner passes to openLogin. After login, it tracks the click and
        // opens the list as the logged-in path does.
        if (resultCode == Activity.RESULT_OK && requestCode == 10000) {
            tracker
                .trackClick(PianoTrackingLists.personalizationOnboardingClick(verticalId) as List<WhPianoProperty>)
            launchSearchList()
        }
    }

    fun launchSearchList() {
        // If there is no search result yet, the base URL is an empty string and the title falls
        // back to the default string.
        val searchListData = SearchListData(
            baseUrl = searchResult?.baseLink ?: "",
            listConfig = listConfig,
            defaultTitle = searchResult?.searchTitle ?: getString(R.string.search_list_default_title),
            mode = SearchListMode.MODE_LIST,
            saveResultToBds = true,
            verticalId = verticalId
        )
        screenNavigator.openSearchListWithStrategy(host, searchListData, BackStackStrategy.PUT)
    }

    /**
     * Called once the screen is left: the keyboard that the brand search may have opened is hidden.
     */
    override fun onStartScreen() {
        KeyboardHider(activity).hideSoftInput(view)
    }

    override fun onResumeScreen(isFirstResume: Boolean) {
        super.onResumeScreen(isFirstResume)

        // Iterates the search channel until it closes, showing progress while it loads and an
        // error message on failure.
        launch {
            for (state in filterSearchUseCase.stateChannel) {
                when (state) {
                    is FilterSearchState.LoadingDialog, is FilterSearchState.LoadingSkeleton -> showProgress(null)

                    is FilterSearchState.LoadedGoBack -> {
                        hideProgress()
                        // The result is stored first, so both openSearchResults and the returned
                        // bundle use it.
                        searchResult = state.searchResult

                        if (isFromFilterBubble) {
                            openSearchResults()
                        } else {
                            host.onBackClicked(
                                Bundle().apply {
                                    putParcelable(
                                        "EXTRA_INITIAL_SEARCH_RESULT_KEY",
                                        searchResult
                                    )
                                }
                            )
                        }
                    }

                    is FilterSearchState.ErrorDialog -> {
                        hideProgress()
                        showErrorMessage(state.errorMessage)
                    }

                    else -> {}
                }
            }
        }

        launch {
            // Every state goes to the overlay first. Then a loaded or failed state that carries a
            // navigator replaces the list and chips.
            for (state in filterAttributeUM.stateChannel) {
                umStateView.umState = state
                when (state) {
                    is WrappedStateHolder -> {
                        swipeRefreshLayout.isRefreshing = false
                        val data = state.navigator
                        // A state without a navigator only stops the refresh spinner and leaves
                        // the current list as it is.
                        if (data != null) {
                            selectedNavigator = data
                            setupAdapter(data)
                            setupBrandChips()
                        }
                    }

                    is ErrorEvent5 -> {
                        swipeRefreshLayout.isRefreshing = false
                        showErrorMessage(state.errorMessage)
                        val data = state.source
                        if (data != null) {
                            selectedNavigator = data
                            setupAdapter(data)
                            setupBrandChips()
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        // Returns true for every item, so menu clicks are always treated as handled. Only the done
        // item starts a search.
        when (menuItem?.itemId) {
            R.id.menu_item_filter_done_action -> {
                FilterSearchResultUseCaseModel.refreshSearch(filterSearchUseCase, buildSelectedUrl())
            }
        }

        return true
    }

    override fun recordEvent(
        attributeCode: String,
        attributeValue: String
    ) {
        // For single select, the previous choice is cleared first. Its visible row is unchecked
        // and told to deselect, and its index in getAllValues is used as the adapter position.
        if (selectedNavigator.selectionType == NavigatorSelectionType.SINGLE_SELECT) {
            val currentSelection = selectedNavigator.groupedValues.find { it.isSelected }
            currentSelection?.apply {
                isSelected = false
                isFiltered = false

                val index = selectedNavigator.getAllValues().indexOf(currentSelection)
                // A row that is off screen has no view holder, so only its model flags are
                // cleared.
                val selectedViewHolder = index.takeIf { it >= 0 }
                    ?.let { recyclerView.findViewHolderForAdapterPosition(it) }

                selectedViewHolder?.itemView?.let { view ->
                    if (view is CommonAttributeValue) {
                        view.checkBox?.isChecked = false
                        view.setValueSelected(false)
                        view.callback?.recordError(view.attributeId, view.valueId)
                    }
                }
            }
        }

        // The clicked value is found by its joined URL parameters.
        val select = selectedNavigator.getAllValues().find { it.urlParametersJoined == attributeValue }
        select?.isSelected = true
        // The value is marked as filtered only when the brand search field holds text. Without a
        // search header, it stays false.
        select?.isFiltered =
            !contentBinding?.searchInput?.text.isNullOrBlank()
        if (select != null) {
            // The map is keyed by parameterCode, so a later value with the same code replaces the
            // earlier one.
            selectedNavigator.selectedNavigators[select.parameterCode] = select
        }

        // The "time-limit" filter tracks the selected label with its spaces removed, so "1 day" is
        // sent as "1day".
        if (selectedNavigator.id == "time-limit") {
            val time = selectedNavigator.getAllValues().firstOrNull { it.isSelected }
                ?.let { (it as? TextNavigatorValue)?.label }
                ?.replace(" ", "")

            if (!time.isNullOrBlank()) {
                tracker.trackClick(
                    listOf(
                        WhPianoProperty("click", time),
                        WhPianoProperty("click_chapter1", "Jobs"),
                        WhPianoProperty("click_chapter2", "Resultlist"),
                        WhPianoProperty("click_chapter3", "Filter"),
                        WhPianoProperty("site_level2", "Job&Karriere")
                    )
                )
            }

        }

        // Single select searches at once. Multi select only updates the adapter and waits for the
        // done item.
        if (selectedNavigator.selectionType == NavigatorSelectionType.SINGLE_SELECT) {
            FilterSearchResultUseCaseModel.refreshSearch(filterSearchUseCase, buildSelectedUrl())
        } else {
            adapter.selectedAttributes = buildSelectedAttributes()
        }

        setupBrandChips()
    }

    override fun recordError(
        attributeCode: String,
        attributeValue: String
    ) {
        // Grouped values are matched on their joined parameters only.
        selectedNavigator.groupedValues
            .filter { it.urlParametersJoined == attributeValue }
            .forEach { it.isSelected = false }

        // Attribute values also match when their parameterCode equals the passed value. Each match
        // is unflagged and removed from the map.
        selectedNavigator.attributeValues
            .filter { it.parameterCode == attributeValue || it.urlParametersJoined == attributeValue }
            .forEach {
                it.isSelected = false
                it.isFiltered = false
                selectedNavigator.selectedNavigators.remove(it.parameterCode)
            }

        adapter.selectedAttributes = buildSelectedAttributes()
        setupBrandChips()
    }

    private fun buildSelectedUrl(): String {
        // Only map entries still flagged as selected count toward the URL.
        val selectedNavigators = selectedNavigator.selectedNavigators
            .values
            .filter { it.isSelected }
        val singleSelectBaseUrl = selectedNavigators
            .find { it.isSelected }
            ?.url
        // For single select, the chosen value's own URL is used when it is non-empty. Otherwise
        // the selected values' parameters are appended to baseUrl.
        return when {
            selectedNavigator.selectionType == NavigatorSelectionType.SINGLE_SELECT &&
                !singleSelectBaseUrl.isNullOrEmpty() -> singleSelectBaseUrl
            else -> Uri.parse(selectedNavigator.baseUrl)
                .let { uri ->
                    uri.buildUpon()
                        .let { builder ->
                            selectedNavigators
                                .flatMap { it.urlParameters }
                                .distinct()
                                .forEach {
                                    builder.appendQueryParameter(
                                        it.name,
                                        it.value
                                    )
                                }
                            builder.build()
                                .toString()
                        }
                }
        }
    }

    /**
     * Always returns one "id" entry that lists the joined parameters of every selected value that
     * has parameters. With nothing selected, that entry's list is empty.
     */
    fun buildSelectedAttributes(): ArrayList<SelectedAttribute> {
        val list = ArrayList<SelectedAttribute>()
        selectedNavigator.getAllValues()
            .filter { it.urlParameters.isNotEmpty() && it.isSelected }
            .map { navigatorValue -> navigatorValue.urlParametersJoined }
            .let { list.add(SelectedAttribute("id", ArrayList(it)))
        }

        return list
    }

    companion object {
        /**
         * Bundle keys read by onInitArguments.
         */
        const val NAVIGATOR = "EXTRA_NAVIGATOR"
        const val IS_FROM_FILTER_BUBBLE = "EXTRA_IS_FROM_FILTER_BUBBLE"
    }
}
