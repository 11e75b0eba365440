/*
 * Builds and drives the navigation header above a search result list: a toolbar, a filter and sort
 * sub bar, a horizontal bar of filter chips and a distance header. Callers first run setupToolbar,
 * which inflates the menu that later lookups of menu items depend on. On each result they then
 * call newResultLoaded, or onResultChanged for the error path, and these fan out to the toolbar,
 * sub bar, chip and distance helpers. Show and hide of the header slide views on translationY
 * through animateNavigation, which shares the canAnimate flag so that overlapping requests are
 * dropped unless forced. The navigationVisible flag and the distance header visibility are saved
 * to a Bundle and replayed when state is restored.
 */
package at.syrodor.search.list.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import at.syrodor.R
import at.syrodor.adapter.WhListItem
import at.syrodor.common.DrawableUtils
import at.syrodor.common.RecyclerViewUtils
import at.syrodor.common.ResourceHelper
import at.syrodor.common.SearchResultUtils
import at.syrodor.common.StringResources
import at.syrodor.common.StringUtils
import at.syrodor.common.ViewVisibility
import at.syrodor.filter.FilterScreen
import at.syrodor.filter.FilterScreenModel
import at.syrodor.filter.items.NavigatorAreaItem
import at.syrodor.filter.items.NavigatorNotSelectedItem
import at.syrodor.filter.items.NavigatorRangeItem
import at.syrodor.filter.items.NavigatorSelectedItem
import at.syrodor.injection.ServiceDelegate
import at.syrodor.listitem.ListItemModel
import at.syrodor.navigators.mapping.FilterItemMapper
import at.syrodor.screenflow.ScreenFlow
import at.syrodor.search.entities.SearchResultEntity
import at.syrodor.search.list.config.SearchListScreenConfig
import at.syrodor.search.list.dataSource.SearchListData
import at.syrodor.search.model.RangeNavigator
import at.syrodor.search.model.SortOrderList
import at.syrodor.search.model.StandardNavigator
import at.syrodor.searchhistory.SearchHistoryKeys
import at.syrodor.searchhistory.SearchHistoryStore
import at.syrodor.serialization.SearchResultSerializationWrapper
import at.syrodor.store.ApplicationDataStore
import at.syrodor.tracking.xiti.IXiti
import at.syrodor.tracking.xiti.XitiConstants
import at.syrodor.ui.animation.TranslateAnimationOp

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup

/**
 * Compound view that inflates its own layout and is then configured through public calls that take
 * the current SearchResultEntity and callbacks from the hosting screen.
 */
class SearchNavigationView
    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    // Busy flag for animateNavigation: it is set false when a run starts and set back to true when
    // the AnimatorSet ends or is cancelled, or at once when there was nothing to animate.
    private var canAnimate: Boolean = true

    // Public because it is also part of the slide distance used by showNavigation and
    // hideNavigation, together with the location layout margin.
    val subBarHeight = ResourceHelper.getDimensionPixelSize(context, R.dimen.locationHeight)
    private val distanceHeaderHeight = ResourceHelper.getDimensionPixelSize(context, R.dimen.mainHeaderHeight)
    private val filterBubbleHeight = ResourceHelper.getDimensionPixelSize(context, R.dimen.filterBubbleBarHeight)
    // Chooses between two layouts: when true, the filter and sort controls sit in action views of
    // toolbar menu items, otherwise in the screenSearchFilter and screenSearchSort containers.
    private val isToolbarLayout = ResourceHelper.getBoolean(context, R.bool.screen_search_toolbar_touch)

    // Last requested navigation state. It is set when show or hide is requested, not when the
    // animation finishes, and it is what onSaveInstanceState stores.
    private var navigationVisible = true
    // Distance header visibility read back from a restored Bundle; it defaults to View.GONE when
    // the key is missing.
    private var visibilityState = View.GONE

    // Collaborators are Kotlin delegated properties, so each is resolved through its
    // ServiceDelegate rather than passed in by the caller.
    private val applicationDataStore: ApplicationDataStore by ServiceDelegate(ApplicationDataStore::class.java, "NONE", true, null)
    private val xiti: IXiti by ServiceDelegate(IXiti::class.java, "NONE", true, null)
    private val prefs: SharedPreferences by ServiceDelegate(SharedPreferences::class.java, "default", true, null)
    private val searchHistoryStore: SearchHistoryStore by ServiceDelegate(SearchHistoryStore::class.java, "NONE", true, null)

    // The layout is inflated with this as its root, so every findViewById call below searches the
    // inflated children.
    init {
        inflate(context, R.layout.component_search_navigation_view, this)
        // Full width and content height by default; a parent that sets its own layout params
        // replaces these.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    // Returns the category caption from whichever of the two layouts isToolbarLayout selects; in
    // the toolbar layout it needs the menu that setupToolbar inflates.
    private fun getCategoryFilter(): TextView =
        if (isToolbarLayout) {
            ResourceHelper.requireChild(
                findViewById<Toolbar>(R.id.toolBar).menu.findItem(R.id.menu_filter).actionView,
                R.id.screenSearchFilterCategory
            )
        } else {
            ResourceHelper.findChild(findViewById<ConstraintLayout>(R.id.screenSearchFilter), R.id.screenSearchFilterCategory)
        }

    // Same lookup as getCategoryFilter, for the badge that shows the number of selected filters.
    private fun getFilterIndicator(): TextView =
        if (isToolbarLayout) {
            ResourceHelper.requireChild(
                findViewById<Toolbar>(R.id.toolBar).menu.findItem(R.id.menu_filter).actionView,
                R.id.screenSearchFilterIndicator
            )
        } else {
            ResourceHelper.findChild(findViewById<ConstraintLayout>(R.id.screenSearchFilter), R.id.screenSearchFilterIndicator)
        }

    // Same lookup, for the caption that names the current sort order.
    private fun getSortSelection(): TextView =
        if (isToolbarLayout) {
            ResourceHelper.requireChild(
                findViewById<Toolbar>(R.id.toolBar).menu.findItem(R.id.menu_sort).actionView,
                R.id.screenSearchSortCaption
            )
        } else {
            ResourceHelper.findChild(findViewById<ConstraintLayout>(R.id.screenSearchSort), R.id.screenSearchSortCaption)
        }

    // Moves the guideline that splits the sub bar between filter and sort; 1f gives the filter the
    // whole width.
    private fun setFilterGuidelineWidth(filterPercentage: Float) {
        val guideline = findViewById<Guideline>(R.id.filterGuideline)
        val params = guideline.layoutParams as ConstraintLayout.LayoutParams
        params.guidePercent = filterPercentage
        // The params are assigned back to the view so that the changed guidePercent is applied.
        findViewById<Guideline>(R.id.filterGuideline).layoutParams = params
    }

    // Leaves the previous caption in place when the result has no selected sort option or
    // description, but always updates the color: brand red for distance sort, tertiary dark
    // otherwise.
    private fun setSortCaption(searchResult: SearchResultEntity) {
        searchResult.sortOrderList?.selectedSortOption?.description?.let {
            getSortSelection().text = it
        }

        getSortSelection().setTextColor(
            if (searchResult.isDistanceSort) {
                ResourceHelper.getColor(context, R.color.core_brand_red)
            } else {
                ResourceHelper.getColor(context, R.color.core_tertiary_dark)
            }
        )
    }

    // Shows the count of selected navigators, not counting text navigators, in the filter badge;
    // for example 3 shows "3", and 0 hides the badge.
    private fun setSubBarFilterBubbleVisibility(searchResult: SearchResultEntity) {
        val selectedNavigatorCount = searchResult.countSelectedNavigatorsWithoutTextNavigators
        if (selectedNavigatorCount > 0) {
            ViewVisibility.showView(getFilterIndicator())
            getFilterIndicator().text = "$selectedNavigatorCount"
        } else {
            ViewVisibility.goneView(getFilterIndicator())
        }
    }

    // Slides the navigation wrapper down from minus (sub bar height plus layout margin) to 0. The
    // flag passed in only overrides the canAnimate guard; when the guard is free, ops still run
    // even if animate is false.
    fun showNavigation(animate: Boolean = false) {
        val searchListNavigationWrapperShiftSize =
            subBarHeight + StringResources.getDimensionSize(
                R.dimen.locationLayoutMargin
            )
        // The wrapper op is built with whether the wrapper is currently gone; the distance op
        // below depends on navTranslateOp.shouldAnimate(), so both move together or not at all.
        val navTranslateOp = TranslateAnimationOp(
            findViewById<ConstraintLayout>(R.id.searchListNavigationWrapper),
            ViewVisibility.isGone(findViewById<ConstraintLayout>(R.id.searchListNavigationWrapper)),
            -searchListNavigationWrapperShiftSize.toFloat(),
            0f,
            {
                // The wrapper is made visible before it slides in, and the distance shadow comes
                // back only when the distance header is showing.
                ViewVisibility.showView(findViewById<ConstraintLayout>(R.id.searchListNavigationWrapper))
                if (ViewVisibility.isVisible(findViewById<FrameLayout>(R.id.screenSearchDistanceHeaderWrapper))) {
                    ViewVisibility.showView(findViewById<View>(R.id.distanceShadow))
                }
            },
            {
                // Resets the offset in the end block so that the wrapper ends at its laid-out
                // position.
                findViewById<ConstraintLayout>(R.id.searchListNavigationWrapper).translationY =
                    0f
                if (ViewVisibility.isVisible(findViewById<FrameLayout>(R.id.screenSearchDistanceHeaderWrapper))) {
                    ViewVisibility.showView(findViewById<View>(R.id.distanceShadow))
                }
            }
        )
        // The distance header slides by the same amount as the wrapper so both stay aligned; its
        // shadow is hidden while it moves and shown again at the end if the header is still
        // visible.
        val distanceTranslateOp = TranslateAnimationOp(
            findViewById<FrameLayout>(R.id.screenSearchDistanceHeaderWrapper),
            navTranslateOp.shouldAnimate() && ViewVisibility.isVisible(
                findViewById<FrameLayout>(R.id.screenSearchDistanceHeaderWrapper)
            ),
            -searchListNavigationWrapperShiftSize.toFloat(),
            0f,
            { ViewVisibility.goneView(findViewById<View>(R.id.distanceShadow)) },
            {
                findViewById<FrameLayout>(R.id.screenSearchDistanceHeaderWrapper).translationY =
                    0f
                if (ViewVisibility.isVisible(findViewById<FrameLayout>(R.id.screenSearchDistanceHeaderWrapper))) {
                    ViewVisibility.showView(findViewById<View>(R.id.distanceShadow))
                }
            }
        )
        // The spread operator is needed because ops is a vararg that follows parameters with
        // defaults.
        animateNavigation(
            animate,
            ops = *arrayOf(navTranslateOp, distanceTranslateOp)
        )
        // Set without waiting for the animation, so saved state reflects the request even
        // mid-slide.
        navigationVisible = true
    }

    // Stores the result in the search history only when it is not null, its config is not null and
    // allows history, at least one row was found, and it is not a special search; otherwise
    // nothing is written.
    fun saveSearchHistory(searchResult: SearchResultEntity?) {
        val isSavable: (SearchResultEntity) -> Boolean =
            { !SearchResultUtils.isSpecialSearch(it) }

        searchResult?.config?.let { searchConfig ->
            if (searchConfig.allowSearchHistory && 1 <= searchResult.rowsFound && isSavable(
                    searchResult
                )
            ) {
                SearchHistoryKeys.save(searchResult, searchHistoryStore)
            }
        }
    }

    // Despite the name, this decides whether the chip bar is hidden: it returns true for a special
    // search, missing or empty result items, results that do not qualify for chip bubbles, or no
    // selectable navigators. Any one condition is enough.
    fun hasNoResults(searchResult: SearchResultEntity?): Boolean = SearchResultUtils.isSpecialSearch(searchResult) ||
            searchResult!!.resultItems?.isEmpty() ?: true ||
            !hasSubBarFilterBubbles(searchResult) || !searchResult.hasSelectableNavigators

    // Hides the filter container, the sort container and the sub bar group together.
    fun hideFilterAndSortBars() {
        ViewVisibility.goneView(findViewById<ConstraintLayout>(R.id.screenSearchFilter))
        ViewVisibility.goneView(findViewById<ConstraintLayout>(R.id.screenSearchSort))
        ViewVisibility.goneView(findViewById<Group>(R.id.screenSearchSubBar))
    }

    // Hides the chip scroller together with its shadow; showSubBarBubbles is its counterpart.
    fun hideSubBarBubbles() {
        ViewVisibility.goneView(findViewById<HorizontalScrollView>(R.id.subBarFilterBubbles))
        ViewVisibility.goneView(findViewById<View>(R.id.filterBubbleShadow))
    }

    // Reorders the chips already in the group: they are sorted with ChipComparator, then re-added
    // with all checked chips first and unchecked chips after, each part keeping the sorted order.
    // For example, a sorted list A (checked), B, C (checked) becomes A, C, B.
    private fun setupFilterBubbles() {
        val filterBubbles = findViewById<ChipGroup>(R.id.subBarFilterBubblesChipGroup)
        val sortedFilterBubbles =
            StringResources.getChildViews(filterBubbles).sortedWith(ChipComparator())

        // The checked and unchecked lists are built before removeAllViews so that the chip
        // instances, with their listeners, are reused.
        val checkedList = mutableListOf<View>()
        sortedFilterBubbles.forEach {
            if ((it as Chip).isChecked) {
                checkedList.add(it)
            }
        }

        val uncheckedList = mutableListOf<View>()
        sortedFilterBubbles.forEach { view ->
            if (!(view as Chip).isChecked) {
                uncheckedList.add(view)
            }
        }

        findViewById<ChipGroup>(R.id.subBarFilterBubblesChipGroup).removeAllViews()
        checkedList.forEach {
            findViewById<ChipGroup>(R.id.subBarFilterBubblesChipGroup).addView(it as Chip)
        }
        uncheckedList.forEach {
            findViewById<ChipGroup>(R.id.subBarFilterBubblesChipGroup).addView(it as Chip)
        }
        // Scrolls back to the start so that the checked chips at the front are in view after the
        // reorder.
        findViewById<HorizontalScrollView>(R.id.subBarFilterBubbles)
            .fullScroll(View.FOCUS_LEFT)
    }

    // Always forced past the canAnimate guard; it slides the distance header down from minus its
    // own height when the header is currently gone.
    private fun showDistanceHeader() {
        //visibility is set to View.VISIBLE in onAnimationStart of the op
        animateNavigation(
            true,
            ops = *arrayOf(
                TranslateAnimationOp(
                    findViewById<FrameLayout>(R.id.screenSearchDistanceHeaderWrapper),
                    ViewVisibility.isGone(findViewById<FrameLayout>(R.id.screenSearchDistanceHeaderWrapper)),
                    -distanceHeaderHeight.toFloat(),
                    0f,
                    {
                        // A negative elevation during the slide keeps the header drawn below
                        // neighbouring views; it goes back to 0 in the end block.
                        findViewById<FrameLayout>(R.id.screenSearchDistanceHeaderWrapper).elevation =
                            -1f
                        ViewVisibility.goneView(findViewById<View>(R.id.navigationShadow))
                        ViewVisibility.showView(findViewById<FrameLayout>(R.id.screenSearchDistanceHeaderWrapper))
                        ViewVisibility.goneView(findViewById<View>(R.id.distanceShadow))
                    },
                    {
                        findViewById<FrameLayout>(R.id.screenSearchDistanceHeaderWrapper).translationY =
                            0f
                        findViewById<FrameLayout>(R.id.screenSearchDistanceHeaderWrapper).elevation =
                            0f
                        ViewVisibility.showView(findViewById<FrameLayout>(R.id.screenSearchDistanceHeaderWrapper))
                        ViewVisibility.showView(findViewById<View>(R.id.distanceShadow))
                    }
                )
            )
        )
    }

    // Safe-call on the item, so a menu without this item is left alone.
    private fun showFilterMenuItem() {
        val menuItem = findViewById<Toolbar>(R.id.toolBar).menu.findItem(R.id.menu_filter)
        menuItem?.isVisible = true
    }

    private fun showSortMenuItem() {
        val menuItem = findViewById<Toolbar>(R.id.toolBar).menu.findItem(R.id.menu_sort)
        menuItem?.isVisible = true
    }

    // Shows the filter container, the sort container and the sub bar group; setupSubBar may hide
    // the sort container again afterwards.
    private fun showSubBar() {
        ViewVisibility.showView(findViewById<ConstraintLayout>(R.id.screenSearchFilter))
        ViewVisibility.showView(findViewById<ConstraintLayout>(R.id.screenSearchSort))
        ViewVisibility.showView(findViewById<Group>(R.id.screenSearchSubBar))
    }

    private fun showSubBarBubbles() {
        ViewVisibility.showView(findViewById<HorizontalScrollView>(R.id.subBarFilterBubbles))
        ViewVisibility.showView(findViewById<View>(R.id.filterBubbleShadow))
    }

    // Mirrors onSaveInstanceState: only a Bundle is unpacked, and any other state goes straight to
    // the superclass.
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            super.onRestoreInstanceState(state.getParcelable(KEY_BASE_STATE))
            navigationVisible = state.getBoolean(KEY_NAVIGATION_VISIBILITY, true)
            visibilityState = state.getInt(KEY_FIRST_VISIBLE_POSITION, View.GONE)
            // Re-applies the saved state without sliding; hideNavigation gets a duration of 0 and
            // no list, so the step that brings the header back for an empty list is skipped.
            if (navigationVisible) showNavigation() else hideNavigation(null, 0)
            // Applied after show or hide so that the saved distance header visibility, not the one
            // set in the blocks above, is what remains for the header and its shadow.
            findViewById<FrameLayout>(R.id.screenSearchDistanceHeaderWrapper).visibility =
                visibilityState
            findViewById<View>(R.id.distanceShadow).visibility = visibilityState
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    // Wraps the superclass state in a Bundle; under the key named for a first visible position it
    // stores the distance header's visibility.
    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable(KEY_BASE_STATE, super.onSaveInstanceState())
        bundle.putBoolean(KEY_NAVIGATION_VISIBILITY, navigationVisible)
        bundle.putInt(
            KEY_FIRST_VISIBLE_POSITION,
            findViewById<FrameLayout>(R.id.screenSearchDistanceHeaderWrapper).visibility
        )
        return bundle
    }

    // Needs the menu from setupToolbar; findItem is not null-checked here.
    fun setToolBarIcon(iconId: Int) {
        findViewById<Toolbar>(R.id.toolBar).menu.findItem(R.id.menu_view).icon =
            DrawableUtils.getIcon(iconId)
    }

    fun hideSortMenuItem() {
        findViewById<Toolbar>(R.id.toolBar).menu.findItem(R.id.menu_sort)
            ?.let {
                it.isVisible = false
            }
    }

    // Must run before the other toolbar methods, because inflateMenu adds the menu_screen_search
    // items they look up, several of them without null checks.
    fun setupToolbar(
        title: String?,
        backButton: Drawable,
        onMenuItemClickListener: Toolbar.OnMenuItemClickListener,
        cameFromOortId: Int,
        onBackButtonPressed: () -> Unit,
        showSearchView: () -> Unit
    ) {
        findViewById<Toolbar>(R.id.toolBar).apply {
            // A null title becomes an empty title instead of being passed on.
            setTitle(title ?: "")
            setNavigationIcon(backButton)
            inflateMenu(R.menu.menu_screen_search)
            setOnMenuItemClickListener(onMenuItemClickListener)
            setNavigationOnClickListener { onBackButtonPressed() }
        }
        val searchMenuItem = findViewById<Toolbar>(R.id.toolBar).menu.findItem(R.id.menu_search)
        searchMenuItem.icon = DrawableUtils.getIcon(R.drawable.ic_search_clear)
        // Returning true marks the click as handled, so the toolbar's general
        // OnMenuItemClickListener is not also called for the search item.
        searchMenuItem.setOnMenuItemClickListener {
            showSearchView()
            true
        }
        setToolBarIcon(cameFromOortId)
    }

    // Hides every toolbar action item; filter and sort go through their null-safe helpers.
    fun hideToolbarItems() {
        findViewById<Toolbar>(R.id.toolBar).menu.run {
            findItem(R.id.menu_view).isVisible = false
            findItem(R.id.menu_distance).isVisible = false
            findItem(R.id.menu_search).isVisible = false
            hideFilterMenuItem()
            hideSortMenuItem()
        }
    }

    // Full refresh for a newly loaded result, always treated as error free. The order matters: the
    // toolbar and sub bar are set first, then the distance header and menu items, then click
    // listeners bound to this result, then the chip bar is rebuilt, history is saved and chip
    // visibility is applied last.
    fun newResultLoaded(
        searchResult: SearchResultEntity,
        searchListScreenConfig: SearchListScreenConfig?,
        searchListData: SearchListData,
        cameFromOortId: Int,
        cameFrom: Int?,
        screenFlow: ScreenFlow,
        openFilter: () -> Unit,
        handleDistanceRequest: () -> Unit,
        startUrlSearch: (String) -> Unit,
        setScreenNotTagged: () -> Unit,
        adjustFloatingButtonToResultState: () -> Unit,
        dismissToolTipWhenShown: () -> Unit,
    ) {
        // handleDistanceRequest is passed where switchViewFromToolbar is expected, startUrlSearch
        // as handleToolbarData, and openFilter as the click handler of the filter action view.
        adjustToolbarToResultState(
            searchResult,
            false,
            searchListScreenConfig,
            searchListData,
            cameFromOortId,
            cameFrom,
            openFilter,
            dismissToolTipWhenShown,
            handleDistanceRequest,
            startUrlSearch
        )
        setupSubBar(searchResult, searchListScreenConfig, false)
        updateDistanceButton(searchResult)
        adjustFloatingButtonToResultState()

        updateToolbarItems(searchResult, false, searchListScreenConfig)
        setupClickListeners(
            searchResult,
            dismissToolTipWhenShown,
            handleDistanceRequest,
            cameFrom,
            startUrlSearch,
            openFilter
        )
        // Chips are rebuilt on every new result, since checked states and labels come from that
        // result's navigator groups.
        setupFilterBubbleBar(searchResult, searchListData, screenFlow, openFilter, setScreenNotTagged)
        saveSearchHistory(searchResult)
        updateSubBarBubbles(searchResult)
    }

    fun hasSubBarFilterBubbles(searchResult: SearchResultEntity?): Boolean =
        searchResult != null && searchResult.config?.allowSubBarFilterBubble == true && searchResult.hasCategoriesSet()

    fun hideFilterMenuItem() {
        findViewById<Toolbar>(R.id.toolBar).menu.findItem(R.id.menu_filter)
            ?.let { it.isVisible = false }
    }

    // Refresh for the error or cancel path: the toolbar and menu items are set with hasErrors true
    // and the sub bar with onCancelClick true, so the sub bar, chips and toolbar items are hidden.
    // Chips, click listeners and history are left untouched.
    fun onResultChanged(
        searchResult: SearchResultEntity?,
        config: SearchListScreenConfig?,
        searchListData: SearchListData,
        cameFromOortId: Int,
        cameFrom: Int?,
        dismissToolTipWhenShown: () -> Unit,
        handleDistanceRequest: () -> Unit,
        startUrlSearch: (String) -> Unit,
        adjustFloatingButtonToResultState: () -> Unit,
        adjustErrorViewToResultState: () -> Unit,
        openFilter: () -> Unit

    ) {
        adjustToolbarToResultState(
            searchResult,
            true,
            config,
            searchListData,
            cameFromOortId,
            cameFrom,
            openFilter,
            dismissToolTipWhenShown,
            handleDistanceRequest,
            startUrlSearch
        )
        setupSubBar(searchResult, config, true)
        updateSubBarBubbles(searchResult, true)
        adjustFloatingButtonToResultState()
        updateDistanceButton(searchResult)
        adjustErrorViewToResultState()
        updateToolbarItems(searchResult, true, config)
    }

    // Slides the navigation wrapper up from 0 to minus (sub bar height plus margin). It is never
    // forced, so the call is dropped while another navigation animation is running.
    fun hideNavigation(
        list: RecyclerView?,
        animationDuration: Long = NAVIGATION_ANIMATION_DURATION
    ) {
        val searchListNavigationWrapperShiftSize =
            subBarHeight + StringResources.getDimensionSize(
                R.dimen.locationLayoutMargin
            )
        // Only animates when the wrapper is currently visible; the distance op below also needs
        // this op to run and the distance header to be visible.
        val navTranslateOp = TranslateAnimationOp(
            findViewById<ConstraintLayout>(R.id.searchListNavigationWrapper),
            ViewVisibility.isVisible(findViewById<ConstraintLayout>(R.id.searchListNavigationWrapper)),
            0f,
            -searchListNavigationWrapperShiftSize.toFloat(),
            { ViewVisibility.goneView(findViewById<View>(R.id.distanceShadow)) },
            {
                // The wrapper is set to gone only after it has slid out.
                ViewVisibility.goneView(findViewById<ConstraintLayout>(R.id.searchListNavigationWrapper))
                if (ViewVisibility.isVisible(findViewById<FrameLayout>(R.id.screenSearchDistanceHeaderWrapper))) {
                    ViewVisibility.showView(findViewById<View>(R.id.distanceShadow))
                }
                // With an empty list there is nothing to scroll back to, so the navigation is
                // brought back at once and forced past the canAnimate guard.
                if (list != null && RecyclerViewUtils.itemCount(list) == 0) {
                    showNavigation(true)
                }
            }
        )
        val distanceTranslateOp = TranslateAnimationOp(
            findViewById<FrameLayout>(R.id.screenSearchDistanceHeaderWrapper),
            navTranslateOp.shouldAnimate() && ViewVisibility.isVisible(
                findViewById<FrameLayout>(R.id.screenSearchDistanceHeaderWrapper)
            ),
            0f,
            -searchListNavigationWrapperShiftSize.toFloat(),
            { ViewVisibility.goneView(findViewById<View>(R.id.distanceShadow)) },
            {
                // The distance header's offset goes back to 0 at the end, so its laid-out position
                // is used again once the wrapper is gone.
                findViewById<FrameLayout>(R.id.screenSearchDistanceHeaderWrapper).translationY =
                    0f
                ViewVisibility.showView(findViewById<View>(R.id.distanceShadow))
            }
        )
        animateNavigation(
            false,
            animationDuration,
            ops = *arrayOf(navTranslateOp, distanceTranslateOp)
        )
        navigationVisible = false
    }

    // Binds the sub bar controls to this searchResult; the listeners capture it, so they must be
    // rebound when the result changes, which newResultLoaded does.
    fun setupClickListeners(
        searchResult: SearchResultEntity,
        dismissTooltip: () -> Unit,
        switchViewFromToolbar: () -> Unit,
        cameFrom: Int?,
        handleToolbarData: (String) -> Unit,
        onFilterSelected: () -> Unit
    ) {
        findViewById<ConstraintLayout>(R.id.screenSearchFilter).setOnClickListener {
            // Tracking only happens when cameFrom is known; the filter callback runs either way.
            cameFrom?.let { xiti.track(XitiConstants.fromFilter(it)) }
            onFilterSelected()
        }

        findViewById<ConstraintLayout>(R.id.screenSearchSort).setOnClickListener {
            showSortPopup(
                findViewById<ConstraintLayout>(R.id.screenSearchSort),
                searchResult,
                dismissTooltip,
                switchViewFromToolbar,
                cameFrom,
                handleToolbarData
            )
        }
    }

    // Rebuilds the chip bar from scratch: one chip per labelled StandardNavigator or
    // RangeNavigator, checked when that navigator has selected values, then a final unchecked chip
    // that opens the full filter.
    fun setupFilterBubbleBar(
        searchResult: SearchResultEntity?,
        searchListData: SearchListData,
        screenFlow: ScreenFlow,
        onFilterSelected: () -> Unit,
        setScreenStatusToNotForced: () -> Unit
    ) {
        if (StringResources.getChildViews(findViewById<ChipGroup>(R.id.subBarFilterBubblesChipGroup)).isNotEmpty()) {
            // The group is cleared first, so addFilterChip numbers the new chips from 0 by child
            // count.
            findViewById<ChipGroup>(R.id.subBarFilterBubblesChipGroup).removeAllViews()
        }
        //iterate over all navigators, if selected navigators exist => filter chip selected and label shows values

        searchResult?.navigatorGroups?.forEach { navigatorGroup ->
            navigatorGroup.navigatorList
                .filter { navigator -> navigator.label != null && navigator.label !in listOf("Inserent", "Übergabe") && navigator.id != "district" }
                .forEach { navigator ->
                    if (navigator is StandardNavigator || navigator is RangeNavigator) {
                        // Tapping a navigator chip opens the filter screen at the item that
                        // matches this navigator's label.
                        addFilterChip(
                            navigator.label!!,
                            navigator.selectedValues!!.isNotEmpty(),
                            searchResult,
                            searchListData
                        ) {
                            openNavigatorFilter(
                                navigator.label,
                                searchResult,
                                searchListData,
                                screenFlow,
                                setScreenStatusToNotForced
                            )
                        }
                    }
                }
        }
        // Added even when searchResult is null, so the bar always has at least this entry.
        addFilterChip(
            StringResources.getString(R.string.filter_all_filter_criteria),
            false,
            searchResult,
            searchListData
        ) { onFilterSelected() }
        // Reorders so that checked chips come first; until this runs the chips are in insertion
        // order.
        setupFilterBubbles()
    }

    // The sub bar is shown only when there is a result, the screen config is absent or allows the
    // sub bar, the result has selectable navigators, and this is not the cancel path; in every
    // other case filter and sort are hidden.
    fun setupSubBar(
        searchResult: SearchResultEntity?,
        searchListScreenConfig: SearchListScreenConfig?,
        onCancelClick: Boolean
    ) {
        if (searchResult != null &&
            (searchListScreenConfig == null || searchListScreenConfig.allowSubBar) &&
            searchResult.hasSelectableNavigators &&
            !onCancelClick
        ) {
            // The caption comes from an HTML formatted string resource, so markup in it is
            // rendered.
            getCategoryFilter().text =
                HtmlCompat.fromHtml(
                    context.getString(R.string.screen_search_filter_category),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            setSubBarFilterBubbleVisibility(searchResult)
            showSubBar()
            // Without sort options the sort control is hidden and the filter takes the full width;
            // otherwise the width ratio is read as a float from a dimen resource via TypedValue.
            if (!searchResult.canBeSorted) {
                ViewVisibility.goneView(findViewById<ConstraintLayout>(R.id.screenSearchSort))
                setFilterGuidelineWidth(1f)
            } else {
                val value = TypedValue()
                resources.getValue(R.dimen.screen_search_subbar_filter_relative_width, value, true)
                setFilterGuidelineWidth(value.float)
                ViewVisibility.showView(findViewById<ConstraintLayout>(R.id.screenSearchSort))
                setSortCaption(searchResult)
            }
        } else {
            hideFilterAndSortBars()
        }
        // Backgrounds are set on both controls whether or not they are visible: white in the
        // toolbar layout, the platform color otherwise.
        if (isToolbarLayout) {
            findViewById<ConstraintLayout>(R.id.screenSearchFilter).setBackgroundColor(
                StringResources.getColor(R.color.core_white)
            )
            findViewById<ConstraintLayout>(R.id.screenSearchSort).setBackgroundColor(
                StringResources.getColor(R.color.core_white)
            )
        } else {
            findViewById<ConstraintLayout>(R.id.screenSearchFilter).setBackgroundColor(
                StringResources.getColor(R.color.platform)
            )
            findViewById<ConstraintLayout>(R.id.screenSearchSort).setBackgroundColor(
                StringResources.getColor(R.color.platform)
            )
        }
    }

    // Picks the first filled title in this order: the result's own search title when the user came
    // from XITI_FROM_OORT or a quick link, then the default title of the list data, then the
    // description of the result's vertical, then a fixed string. For example, a quick link with
    // searchTitle "Bikes" gives "Bikes" even when a default title is set.
    fun buildTitle(
        searchResult: SearchResultEntity?,
        searchListData: SearchListData,
        cameFrom: Int?
    ): String {
        val rubriken =
            applicationDataStore.verticalResult?.getVertical(searchResult?.verticalId)?.description
                ?: ""
        return when {
            StringUtils.isFilledString(searchResult?.searchTitle) &&
                    (cameFrom == XITI_FROM_OORT || searchListData.isQuickLink) ->
                searchResult?.searchTitle ?: ""
            StringUtils.isFilledString(searchListData.defaultTitle) -> searchListData.defaultTitle ?: ""
            StringUtils.isFilledString(rubriken) -> rubriken
            else -> StringResources.getString(R.string.filter_menu_search)
        }
    }

    // Adds up the header height: the layout margin always, then, only for a result with selectable
    // navigators, the sub bar (only when a config is given and allows it), the distance header
    // when sorted by distance, and the chip bar when hasNoResults is false. With a margin of 8,
    // sub bar 48 and distance 40 but no chips, the result is 96.
    fun calculateNavigationHeight(
        searchResult: SearchResultEntity?,
        searchListScreenConfig: SearchListScreenConfig?
    ): Int {
        var calculatedHeight = StringResources.getDimensionSize(R.dimen.locationLayoutMargin)

        if (searchResult != null && searchResult.hasSelectableNavigators) {
            // add subbar
            if (searchListScreenConfig != null && searchListScreenConfig.allowSubBar) {
                calculatedHeight += subBarHeight
            }
            // add distanceHeader
            if (searchResult.isDistanceSort) {
                calculatedHeight += distanceHeaderHeight
            }
            // add subBarBubbles
            if (!hasNoResults(searchResult)) {
                calculatedHeight += filterBubbleHeight
            }
        }
        return calculatedHeight
    }

    // Keeps the distance header and the icon of the distance action in step with the sort order;
    // the header shows only for a distance-sorted result with at least one item.
    fun updateDistanceButton(searchResult: SearchResultEntity?) {
        val menuItem = findViewById<Toolbar>(R.id.toolBar).menu.findItem(
            R.id.menu_distance
        )

        var icon: Drawable

        searchResult?.let {
            val hasResultItems = it.resultItems?.isNotEmpty() ?: false
            val shouldShowHeader = it.isDistanceSort && hasResultItems
            if (shouldShowHeader) {
                // The navigation shadow is hidden while the distance header is shown, and
                // hideDistanceHeader brings it back.
                ViewVisibility.goneView(findViewById<View>(R.id.navigationShadow))
                showDistanceHeader()
                icon = getDistanceIcon(true)
                menuItem.icon = icon
                // Returns early so that the code below, which hides the header, runs only when the
                // header should not show.
                return
            }
        }

        ViewVisibility.showView(findViewById<View>(R.id.navigationShadow))
        hideDistanceHeader()
        icon = getDistanceIcon(false)
        menuItem.icon = icon
    }

    // An error hides the chips even when the result would qualify for them.
    fun updateSubBarBubbles(searchResult: SearchResultEntity?, hasError: Boolean = false) {
        if (hasNoResults(searchResult) || hasError) {
            hideSubBarBubbles()
        } else {
            showSubBarBubbles()
        }
    }

    // The distance item is visible whenever the result can be sorted by distance. Filter and sort
    // items appear only in the toolbar layout, with a config that allows the sub bar and no
    // errors, and then each follows whether the result has selectable navigators or sort options.
    fun updateToolbarItems(
        searchResult: SearchResultEntity?,
        hasErrors: Boolean,
        searchListScreenConfig: SearchListScreenConfig?
    ) {
        val toolbar = findViewById<Toolbar>(R.id.toolBar)
        val menuItem = toolbar.menu.findItem(R.id.menu_distance)

        menuItem.isVisible =
            searchResult != null && searchResult.canBeSortedByDistance

        if (isToolbarLayout && searchListScreenConfig != null && searchListScreenConfig.allowSubBar && !hasErrors) {
            if (searchResult != null && searchResult.hasSelectableNavigators) {
                showFilterMenuItem()
            } else {
                hideFilterMenuItem()
            }
            if (searchResult != null && searchResult.canBeSorted) {
                showSortMenuItem()
            } else {
                hideSortMenuItem()
            }
        } else {
            hideFilterMenuItem()
            hideSortMenuItem()
        }
    }

    // Sets the title, subtitle, search item and view and distance items for the current result.
    // The title from buildTitle may be replaced by the quoted keywords of the text search
    // navigators, for example keywords red and bike give "\"red\" \"bike\"".
    fun adjustToolbarToResultState(
        searchResult: SearchResultEntity?,
        hasErrors: Boolean,
        searchListScreenConfig: SearchListScreenConfig?,
        data: SearchListData,
        cameFromOortId: Int,
        cameFrom: Int?,
        onCloseClick: () -> Unit,
        dismissTooltip: () -> Unit,
        switchViewFromToolbar: () -> Unit,
        handleToolbarData: (String) -> Unit,
    ) {
        val toolbar = findViewById<Toolbar>(R.id.toolBar)
        val distanceMenuItem = toolbar.menu.findItem(R.id.menu_distance)
        val searchMenuItem = toolbar.menu.findItem(R.id.menu_search)

        // Set first so that a later keyword title can replace it; when no keyword has text the
        // built title stays.
        toolbar.title = buildTitle(searchResult, data, cameFrom)

        // Special searches never show the search item; the keyword branch runs when there is no
        // screen config or it allows keyword search.
        if (SearchResultUtils.isSpecialSearch(searchResult)) {
            searchMenuItem.isVisible = false
        } else if (searchListScreenConfig == null || searchListScreenConfig.allowKeywordSearch) {
            val searchNavigator = searchResult!!.primaryTextSearchNavigator
            if (searchNavigator != null) {
                val keywords = searchResult.textSearchNavigators
                    .filter { StringUtils.hasText(it.keyword) }
                    .joinToString(separator = " ") { "\"${it.keyword}\"" }
                if (keywords.isNotBlank()) toolbar.title = keywords
                searchMenuItem.isVisible = true
                // With a primary text navigator the row count header comes from the result's own
                // config; otherwise it comes from the screen config.
                toolbar.subtitle =
                    searchResult.config?.getNumAdsHeader(searchResult.rowsFound.toInt())
            } else {
                searchMenuItem.isVisible = false
                toolbar.subtitle = searchListScreenConfig?.getNumAdsHeader(
                    searchResult.rowsFound.toInt()
                )
            }
        } else {
            searchMenuItem.isVisible = false
            toolbar.subtitle =
                searchListScreenConfig.getNumAdsHeader(searchResult!!.rowsFound.toInt())
        }
        // In the toolbar layout, clicks are bound to the action views and not to the menu items:
        // the filter view runs onCloseClick, and the sort view opens the sort popup anchored to
        // itself when a result is present.
        if (isToolbarLayout) {
            toolbar.menu.findItem(R.id.menu_filter)?.run {
                actionView?.setOnClickListener {
                    onCloseClick()
                }
            }
            toolbar.menu.findItem(R.id.menu_sort)?.run {
                actionView?.setOnClickListener { sortView ->
                    searchResult?.let { result ->
                        showSortPopup(
                            sortView,
                            result,
                            dismissTooltip,
                            switchViewFromToolbar,
                            cameFrom,
                            handleToolbarData
                        )
                    }
                }
            }
        }

        // The view switch item starts hidden and is shown below only on the non-error path and
        // when cameFrom is not XITI_FROM_LIST.
        toolbar.menu.findItem(R.id.menu_view).isVisible = false

        // Errors, or a config that forbids view switching when cameFrom is not XITI_FROM_LIST,
        // hide every toolbar item, including filter and sort.
        if ((searchListScreenConfig != null && !searchListScreenConfig.allowViewSwitch && cameFrom != XITI_FROM_LIST) ||
            hasErrors
        ) {
            hideToolbarItems()
        } else {
            if (cameFrom != XITI_FROM_LIST) {
                toolbar.menu.findItem(R.id.menu_view).isVisible = true
            }
            setToolBarIcon(cameFromOortId)
            distanceMenuItem.icon = getDistanceIcon(searchResult?.isDistanceSort ?: false)
            distanceMenuItem.isVisible = searchResult?.canBeSortedByDistance ?: false
        }
    }

    // Hides the distance header and its shadow without animation and shows the navigation shadow
    // again.
    private fun hideDistanceHeader() {
        ViewVisibility.goneView(findViewById<FrameLayout>(R.id.screenSearchDistanceHeaderWrapper))
        ViewVisibility.goneView(findViewById<View>(R.id.distanceShadow))
        ViewVisibility.showView(findViewById<View>(R.id.navigationShadow))
    }

    // One animator per op on translationY from its start to its end value, with a
    // TranslateListener that gets the same duration and op.
    private fun createTranslateAnimator(op: TranslateAnimationOp, duration: Long): Animator =
        ObjectAnimator.ofFloat(
            op.view,
            "translationY",
            *floatArrayOf(
                op.startTranslation,
                op.endTranslation
            )
        ).also {
            it.duration = duration
            it.addListener(TranslateListener(duration, op))
        }

    // With no animators the busy flag is released at once and null is returned; otherwise all
    // animators run together after the given delay.
    private fun playAnimators(
        animators: List<Animator>,
        offset: Long
    ): Animator? =
        if (animators.isEmpty()) {
            canAnimate = true
            null
        } else {
            AnimatorSet().apply {
                playTogether(animators)
                addListener(object : AnimatorListenerAdapter() {
                    // Cancel is routed to onAnimationEnd so that the busy flag is released in both
                    // cases.
                    override fun onAnimationCancel(animation: Animator) {
                        onAnimationEnd(animation)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        canAnimate = true
                    }
                })
                startDelay = offset
                start()
            }
        }

    // Returns null without doing anything when another run holds the canAnimate flag and
    // forceAnimation is false; ops whose shouldAnimate is false are skipped, and the started
    // AnimatorSet is returned so callers can observe it.
    fun animateNavigation(
        forceAnimation: Boolean,
        duration: Long = NAVIGATION_ANIMATION_DURATION,
        offset: Long = 0L,
        vararg ops: TranslateAnimationOp
    ): Animator? {
        if (!canAnimate && !forceAnimation) return null
        // Taken before the ops are checked; playAnimators releases it again even when every op is
        // skipped.
        canAnimate = false
        val animators = mutableListOf<Animator>()
        for (op in ops) {
            op.takeIf { it.shouldAnimate() }?.run {
                animators.add(createTranslateAnimator(this, duration))
            }
        }
        return playAnimators(animators, offset)
    }

    private fun getDistanceIcon(isDistanceSort: Boolean): Drawable =
        DrawableUtils.getIcon(
            if (isDistanceSort) R.drawable.ic_distance_sort_active else R.drawable.ic_distance_sort
        )

    // The screen status callback runs before the filter screen starts; the screen opens at the
    // item that matches the chip's label and gets the result wrapped for serialization.
    private fun openNavigatorFilter(
        label: String?,
        searchResult: SearchResultEntity?,
        searchListData: SearchListData,
        screenFlow: ScreenFlow,
        setScreenStatusToNotForced: () -> Unit
    ) {
        setScreenStatusToNotForced()
        val model = FilterScreenModel(
            "",
            searchListData.searchConfig,
            5,
            searchListData.listConfig,
            null,
            false,
            true,
            false
        )
        FilterScreen.start(
            screenFlow,
            model,
            findFilterItem(label, searchResult),
            SearchResultSerializationWrapper(searchResult)
        )
    }

    private fun findFilterItem(
        label: String?,
        searchResult: SearchResultEntity?
    ): WhListItem<out ListItemModel>? {
        // A null result, or a null list from the mapper, yields null.
        if (searchResult != null) {
            val filterItems = FilterItemMapper.createItems(searchResult)
            if (filterItems != null) {
                // An item whose label matches is preferred. The first NavigatorAreaItem is
                // returned only when no labelled item matches.
                return filterItems.firstOrNull { item ->
                    item is NavigatorNotSelectedItem && item.label == label ||
                            item is NavigatorSelectedItem && item.label == label ||
                            item is NavigatorRangeItem && item.label == label
                } ?: filterItems.firstOrNull { item -> item is NavigatorAreaItem }
            }
        }
        return null
    }

    // Creates a checkable filter style chip, adds it to the group and returns it; its id is the
    // child count before it is added, so chips in a freshly cleared group get ids 0, 1, 2 and so
    // on.
    private fun addFilterChip(
        text: String,
        checkStatus: Boolean,
        searchResult: SearchResultEntity?,
        data: SearchListData,
        toggleFilter: () -> Unit
    ): Chip {
        val chip = Chip(context)
        chip.id = StringResources.getChildViews(findViewById<ChipGroup>(R.id.subBarFilterBubblesChipGroup)).size
        chip.setChipDrawable(
            ChipDrawable.createFromAttributes(
                chip.context,
                null,
                0,
                R.style.Widget_MaterialComponents_Chip_Filter_SearchResult
            )
        )

        chip.text = text
        chip.isClickable = true
        chip.isCheckable = true
        // The layout direction is right to left, so the chip's content is laid out mirrored.
        chip.layoutDirection = View.LAYOUT_DIRECTION_RTL
        chip.setChipIconTintResource(R.color.core_secondary)

        chip.isChecked = checkStatus
        // User taps set isPressed, and the chip's check state is then flipped straight back so
        // that only toggleFilter decides the outcome; checked state set from code (isPressed
        // false) is left as it is.
        chip.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                buttonView.isChecked = !isChecked
                toggleFilter()
            }
        }
        findViewById<ChipGroup>(R.id.subBarFilterBubblesChipGroup).addView(chip)
        return chip
    }

    // Shows a popup with one entry per sort context link anchored to sortView; a missing or empty
    // link list shows nothing and tracks nothing. The tooltip is always dismissed first.
    private fun showSortPopup(
        sortView: View,
        searchResult: SearchResultEntity,
        dismissTooltip: () -> Unit,
        switchViewFromToolbar: () -> Unit,
        cameFrom: Int?,
        handleToolbarData: (String) -> Unit,
    ) {
        dismissTooltip()
        searchResult.sortOrderList?.contextLink?.let {

            if (it.let { contextLinkList -> contextLinkList.isEmpty() }) {
                null
            } else {
                it
            }
        }
            ?.let { links ->
                val sortPopupMenu = PopupMenu(
                    context,
                    sortView,
                    Gravity.END
                )
                // Read once per popup; while this preference is false, distance sort links are
                // left out of the menu.
                val distanceTooltipShown =
                    prefs.getBoolean(StringResources.getString(R.string.preferences_key_tooltip_location_shown), false)

                for (ctxLink in links) {
                    // Distance entries get SortDistanceClick and all others get SortItemClick,
                    // both with the same view, callbacks and cameFrom.
                    if (SortOrderList.isDistanceSort(ctxLink)) {
                        if (!distanceTooltipShown) {
                            sortPopupMenu.menu
                                .add(ctxLink.description)
                                .setOnMenuItemClickListener(
                                    SortDistanceClick(
                                        ctxLink,
                                        this,
                                        sortView,
                                        switchViewFromToolbar,
                                        cameFrom,
                                        handleToolbarData
                                    )
                                )
                        }
                    } else {
                        sortPopupMenu.menu
                            .add(ctxLink.description)
                            .setOnMenuItemClickListener(
                                SortItemClick(
                                    ctxLink,
                                    this,
                                    sortView,
                                    switchViewFromToolbar,
                                    cameFrom,
                                    handleToolbarData
                                )
                            )
                    }
                }
                sortPopupMenu.show()
                // Tracked only after the popup is shown and only when cameFrom is known.
                cameFrom?.let { xiti.track(XitiConstants.fromView(it)) }
            }
    }


    companion object {
        /**
         * Compared with cameFrom in buildTitle and adjustToolbarToResultState.
         */
        const val XITI_FROM_OORT = 5
        const val XITI_FROM_LIST = 1
        /**
         * Default slide duration in milliseconds for showNavigation, hideNavigation and
         * animateNavigation.
         */
        const val NAVIGATION_ANIMATION_DURATION = 250L
        /**
         * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState; the last one holds
         * the distance header's visibility.
         */
        const val KEY_BASE_STATE = "KEY_BASE_STATE"
        const val KEY_NAVIGATION_VISIBILITY = "KEY_NAVIGATION_VISIBILITY"
        const val KEY_FIRST_VISIBLE_POSITION = "KEY_FIRST_VISIBLE_POSITION"
    }

}
