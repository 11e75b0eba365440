/*
 * Shows the search entry page for one vertical as a list built from a category page state, and
 * turns taps on its rows into tracking and navigation calls. The use case model sends states
 * through its channel, onVisible collects them into umState, and the umState setter rebuilds the
 * list and sets the camera button's visibility whenever a CategoryPage arrives. The list always
 * runs in this order: Storyblok widgets, a fixed surroundings title and near-me row, the grouped
 * categories, then a give-away row. bapUM and searchEntryTooltipManager are lateinit, so both must
 * be assigned before onVisible or release runs.
 */
package at.syrodor.search_entry.entry.views.verticals

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokLandingScreen
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokWidgets
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.search_entry.entry.CategoryFilterItemTitle
import at.syrodor.search_entry.entry.CategoryItemBap
import at.syrodor.search_entry.entry.GiveAwayItem
import at.syrodor.search_entry.entry.NearMeItem
import at.syrodor.search_entry.entry.SearchEntryScreen
import at.syrodor.search_entry.entry.SearchEntryStoryblokNavigator
import at.syrodor.search_entry.entry.SearchEntryTooltipManager
import at.syrodor.search_entry.entry.state.SearchEntryBapUseCaseModel
import at.syrodor.search_entry.entry.state.SearchEntryPageModel
import at.syrodor.search_entry.entry.views.bubbles.BubblesFlowContainer
import at.syrodor.search_entry.entry.views.listitems.PictureWithBlueTextItem
import at.syrodor.search_entry.entry.views.listitems.PictureWithBlueTextListItem
import at.syrodor.search_entry.entry.views.listitems.SearchEntryDividerItem
import at.syrodor.search_entry.entry.views.storyblok.SearchEntryStoryblokTitleItem
import at.syrodor.whlog.LogCategory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import at.syrodor.whlog.WhLogger
import at.syrodor.search_entry.entry.views.bubbles.constructBubbleButtonViewItems
import com.bumptech.glide.Glide
import at.syrodor.models.tracking.piano.WhPianoProperty
import unnamed.PianoTrackingProperties2
import unnamed.SearchEntryBaseView
import unnamed.SingletonParcelable
import unnamed.ViewUtils5
import unnamed.WidgetState
import unnamed.hide
import unnamed.setVisible

class BapSearchEntryView(context: Context, attrs: AttributeSet) : SearchEntryBaseView(context, attrs) {

    override val vertical: Int = 5

    /**
     * Source of page states: fetchData starts a load, and its results arrive on stateChannel,
     * which onVisible reads.
     */
    lateinit var bapUM: SearchEntryBapUseCaseModel
    lateinit var searchEntryTooltipManager: SearchEntryTooltipManager
    /**
     * These lookups run right after the base constructor, so the layout holding these ids must
     * already be inflated by then.
     */
    val keywordSearchView: TextView = findViewById(R.id.text_view_keyword_search)
    private val fashionCamButton: ImageView = findViewById(R.id.imgBtnFashionSearch)
    private val keywordSearchContainer: RelativeLayout = findViewById(R.id.textViewKeywordSearchContainer)

    init {
        // The magnifier icon is sized to 1.4 times the text size. For example, text of 40 px gives
        // a 56 by 56 px icon. setCompoundDrawables uses the drawable's own bounds, which is why
        // setBounds comes first. If the drawable is null, no icon is shown.
        val drawable = ViewUtils5.getDrawableRes(this, R.drawable.ic_magnifier)
        val textSizePx = keywordSearchView.textSize * 1.4
        drawable?.setBounds(0, 0, textSizePx.toInt(), textSizePx.toInt())
        keywordSearchView.setCompoundDrawables(drawable, null, null, null)

        fashionCamButton.setOnClickListener { fashionCamButtonClicked() }
    }

    /**
     * SingletonParcelable stands for no loaded state yet, and onVisible checks for it to start the
     * first fetch. Every assignment reaches loadingView, but only a CategoryPage rebuilds the
     * list, so other states leave the previous rows in place.
     */
    override var umState: SearchEntryPageModel = SingletonParcelable
        set(value) {
            field = value
            loadingView.umState = value
            if (value is SearchEntryPageModel.CategoryPage) {
                setupList(value)
                fashionCamButton.setVisible(value.showFashionCam)
            }
        }

    /**
     * If callback is not a SearchEntryScreen, the tap does nothing.
     */
    private fun fashionCamButtonClicked() {
        (callback as? SearchEntryScreen)?.navigateToFashionCam()
    }

    private fun setupKeyWordSearch(state: SearchEntryPageModel.CategoryPage) {
        keywordSearchView.setOnClickListener {
            // Read from the captured state when the click happens; a page without a primary text
            // search navigator ignores the click.
            if (state.hasPrimaryTextSearchNavigator) {
                (callback as? SearchEntryScreen)?.openKeywordSearch(state.autoCompleteUrl, state.baseLink)
            }
        }
    }

    /**
     * With no category navigator or no values, the method returns before adding anything, not even
     * the fixed rows, so the adapter keeps its old items.
     */
    private fun setupList(state: SearchEntryPageModel.CategoryPage) {
        if (state.categoryNavigator?.allPossibleValues.isNullOrEmpty()) {
            return
        }

        val items = arrayListOf<WhListItem<*>>()

        // The container is only ever made visible here and in onVisible; onVisible hides it again
        // first.
        if (state.hasPrimaryTextSearchNavigator) {
            keywordSearchContainer.visibility = VISIBLE
            setupKeyWordSearch(state)
        }

        // Widgets whose component matches none of the three types add no rows. A widget's label,
        // if present, becomes a title row above its content.
        state.bapStoryblok?.widgets?.forEach {
            when (it.component) {
                SearchEntryStoryblokWidgets.PICTURE_WITH_BLUE_TEXT_BOTTOM.type -> {
                    it.label?.let {
                        items += SearchEntryStoryblokTitleItem(it)
                    }
                    // Inside the click lambda, it still refers to the widget, so each opened link
                    // carries that widget's taggingId.
                    val pictureWithBlueTextItems = it.items?.map { storyblokItem ->
                        PictureWithBlueTextItem.create(storyblokItem) { item -> openLink(item, it.taggingId) }
                    }
                    items += PictureWithBlueTextListItem(pictureWithBlueTextItems)
                }

                SearchEntryStoryblokWidgets.BUBBLE_LIST.type -> {
                    it.label?.let { label ->
                        items += SearchEntryStoryblokTitleItem(label)
                    }
                    items += BubblesFlowContainer(constructBubbleButtonViewItems(it) { item -> openLink(item, it.taggingId) })
                }

                // A marketing placeholder adds a row only when it has a placementId and
                // brazeWidgetStates holds an entry for it. The setter assigns the field before
                // calling setupList, so those states already come from the new page.
                SearchEntryStoryblokWidgets.MARKETING_PLACEMENT_PLACE_HOLDER.type -> {
                    it.placementId?.let { placementId ->
                        brazeWidgetStates?.let { dictionary ->
                            dictionary[placementId]?.let { marketingStatus ->
                                items.add(createMarketingWidgetItem(marketingStatus))
                            }
                        }
                    }
                }
            }
        }

        // The fixed rows are appended after all widgets, whatever the widget list contained.
        items += SearchEntryStoryblokTitleItem(
            ViewUtils5.getStringWithArgs(this, R.string.sourrounding_search_title),
            2131165393
        )
        items += SearchEntryDividerItem()
        items += NearMeItem(
            context.getString(R.string.near_me_title),
            2131886112,
            state.nearMeUrl,
            showMultiColorIcons,
            R.drawable.ic_location_pin_black
        )

        items += SearchEntryDividerItem()

        // A group gets a title only when it has both a non-empty label and values. Values without
        // a label are skipped, and each category row is followed by a divider.
        state.categoryNavigator?.groupedPossibleValues?.forEach { group ->
            val label = group.label
            if (!label.isNullOrEmpty() && !group.possibleValues.isNullOrEmpty()) {
                items += CategoryFilterItemTitle(label)
            }
            group.possibleValues?.forEach { possibleValue ->
                if (possibleValue.label != null) {
                    items += CategoryItemBap(showMultiColorIcons, possibleValue)
                    items += SearchEntryDividerItem()
                }
            }
        }

        items += GiveAwayItem(
            context.getString(R.string.give_away_title),
            2131886110,
            state.giveAwayUrl,
            R.drawable.ic_gift_blue,
            showMultiColorIcons
        )

        // The whole adapter content is replaced on each rebuild.
        adapter.setItems(items)
    }

    /**
     * Rows of any other type do nothing when tapped.
     */
    override fun onItemClicked(item: WhListItem<*>, position: Int) {
        when (item) {
            is CategoryItemBap -> {
                // A category without a search link uri sends no tracking and opens nothing.
                item.navigator.searchLink.uri?.let { displayUrl ->
                    val urlParamName =
                        item.navigator.urlParamRepresentationForValue?.firstOrNull()?.urlParameterName
                            ?: ""
                    // Tracking properties are built from the category label; without a label, an
                    // empty list is sent.
                    val tags = item.navigator.label?.let { label ->
                        PianoTrackingProperties2.buildProperties(
                            arrayOf(label), 5
                        )
                    } ?: emptyList<WhPianoProperty>()
                    callback.sendPianoTracking(tags as List<WhPianoProperty>)
                    callback.searchNavigator.openSearchResultFromCategory(
                        callback.host, displayUrl, urlParamName
                    )
                }
            }

            is NearMeItem -> {
                WhLogger.log(LogCategory.USER_ACTION, this, "click near me")
                callback.sendPianoTracking(PianoTrackingProperties2.nearMeProps as List<WhPianoProperty>)
                // Tracking is sent even when the row has no URL, but a location request only goes
                // out with a URL.
                item.nearMeUrl?.let {
                    callback.askForLocation(it)
                }
            }

            is GiveAwayItem -> {
                WhLogger.log(LogCategory.USER_ACTION, this, "click give away")
                callback.sendPianoTracking(PianoTrackingProperties2.giveAwayProps as List<WhPianoProperty>)
                item.giveAwayUrl?.let {
                    // The give-away URL opens as a regular list, pushed onto the back stack with
                    // the PUT strategy.
                    callback.searchNavigator.openSearchList(
                        callback.host,
                        SearchListData(
                            it, null, null, SearchListScreenConfig.Config.REGULAR_LIST, null, null, null, null,
                            null, false, false, false, null, 5, false, false
                        ),
                        BackStackStrategy.PUT, null
                    )
                }
            }
        }
    }

    /**
     * The base release runs first, then the tooltip manager's, so the manager must have been
     * assigned.
     */
    override fun release() {
        super.release()
        searchEntryTooltipManager.release()
    }

    override fun onVisible() {
        // Both views start hidden here; the keyword search row is shown again in setupList or below
        // when the page has a primary text search navigator.
        keywordSearchContainer.hide()
        loadingView.hide()

        // A fetch starts only when no state has arrived yet; an already loaded page is shown again
        // without reloading.
        if (umState == SingletonParcelable) {
            bapUM.fetchData()
        }

        // The image search tooltip appears 500 ms after the view becomes visible, and only if the
        // current state is already a CategoryPage that shows the fashion cam. A state that arrives
        // later does not trigger it here.
        if (umState is SearchEntryPageModel.CategoryPage && (umState as SearchEntryPageModel.CategoryPage).showFashionCam) {
            launch {
                delay(500)
                searchEntryTooltipManager.showImageSearchTooltip(fashionCamButton)
            }
        }


        // The loop runs until the channel closes or the coroutine is cancelled, and each received
        // state goes through the umState setter.
        launch {
            for (state in bapUM.stateChannel) {
                umState = state
            }
        }

        // A retry starts a new fetch, and its results arrive through the same channel loop.
        retryButton.setOnClickListener {
            bapUM.fetchData()
        }

        // This restores the keyword row hidden above for an already loaded state, because that
        // state passes through the setter again only if the channel sends it again.
        if (umState is SearchEntryPageModel.CategoryPage) {
            if ((umState as SearchEntryPageModel.CategoryPage).hasPrimaryTextSearchNavigator) {
                keywordSearchContainer.visibility = VISIBLE
            }
            setupKeyWordSearch(umState as SearchEntryPageModel.CategoryPage)
        }
    }

    /**
     * The map is recomputed from the current umState on every read. It is null when the state is
     * not a CategoryPage, so marketing placeholders then add no rows.
     */
    override val brazeWidgetStates: Map<String, WidgetState>?
        get() = (umState as? SearchEntryPageModel.CategoryPage)?.let { mapWidgetStates(it.brazeWidgetModelMap) }

    companion object {
        const val VIEW_TYPE = 0
    }
}
