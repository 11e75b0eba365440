/*
 * Fills the search entry list from page states that motorUm sends over its state channel. Calling
 * onVisible starts a coroutine that feeds each state into the umState setter. The setter always
 * updates the loading view. For a StoryblokOnlyPage it maps each widget to adapter items in order
 * and may set up the search container. Marketing placeholders are looked up in a widget-state map
 * computed from the stored state.
 */
package at.syrodor.search_entry.entry.views.verticals

import android.content.Context
import android.util.AttributeSet
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokWidgets
import at.syrodor.search_entry.entry.state.SearchEntryMotorUseCaseModel
import at.syrodor.search_entry.entry.state.SearchEntryPageModel
import at.syrodor.search_entry.entry.views.bubbles.BubblesFlowContainer
import at.syrodor.search_entry.entry.views.listitems.PictureWithBlueTextItem
import at.syrodor.search_entry.entry.views.listitems.PictureWithBlueTextListItem
import at.syrodor.search_entry.entry.views.listitems.SearchEntryDividerItem
import at.syrodor.search_entry.entry.views.storyblok.SearchEntryStoryblokNavigationListItem
import at.syrodor.search_entry.entry.views.storyblok.SearchEntryStoryblokPictureWithBlueTextListItem
import at.syrodor.search_entry.entry.views.storyblok.SearchEntryStoryblokTitleItem
import at.syrodor.search_entry.entry.views.bubbles.constructBubbleButtonViewItems
import kotlinx.coroutines.launch
import unnamed.WidgetState
import unnamed.SearchEntryBaseView
import unnamed.SingletonParcelable
import unnamed.setVisible

class MotorSearchEntryView(context: Context, attrs: AttributeSet) : SearchEntryBaseView(context, attrs) {
    override val vertical: Int = 3

    /**
     * Has to be set before onVisible, because reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var motorUm: SearchEntryMotorUseCaseModel
    /**
     * The default SingletonParcelable marks the not-yet-loaded state that makes onVisible fetch.
     */
    override var umState: SearchEntryPageModel = SingletonParcelable
        set(value) {
            // Assigning the field before building items lets the widget-state getter below read
            // this new page.
            field = value
            // Non-page states stop after this line and leave the list as it was.
            loadingView.umState = value
            if (value is SearchEntryPageModel.StoryblokOnlyPage) {
                // Widgets whose component type matches no branch contribute no items.
                val storyblokItems = mutableListOf<WhListItem<*>>()
                val widgets = value.storyblokStoryContent?.widgets
                widgets?.forEach { item ->
                    when (item.component) {
                        SearchEntryStoryblokWidgets.PICTURE_WITH_BLUE_TEXT_BOTTOM.type -> {
                            // An optional label is shown as a title item just above the widget.
                            item.label?.let { storyblokItems.add(SearchEntryStoryblokTitleItem(it)) }
                            val pictureWithBlueTextWidgetItems: List<PictureWithBlueTextItem>? =
                                item.items?.map {
                                    // Each tile's tap opens its link with the widget's taggingId.
                                    PictureWithBlueTextItem.create(it) { tapped -> openLink(tapped, item.taggingId) }
                                }
                            // This item is added even when items is null, and it then receives a
                            // null list.
                            val listItem = PictureWithBlueTextListItem(pictureWithBlueTextWidgetItems)
                            storyblokItems.add(listItem)
                        }

                        SearchEntryStoryblokWidgets.PICTURE_WITH_BLUE_TEXT_BOTTOM_GRID.type -> {
                            item.label?.let { storyblokItems.add(SearchEntryStoryblokTitleItem(it)) }
                            val listItem =
                                SearchEntryStoryblokPictureWithBlueTextListItem(item.taggingId, item.items)
                                    .also { it.callback = this }
                            storyblokItems.add(listItem)
                        }

                        SearchEntryStoryblokWidgets.NAVIGATION_LIST.type -> {
                            item.label?.let {
                                // This title uses an extra constructor argument, and a divider
                                // follows it.
                                storyblokItems.add(
                                    SearchEntryStoryblokTitleItem(it, 2131165393)
                                )
                                storyblokItems.add(SearchEntryDividerItem())
                            }
                            // A divider follows every entry, so two entries without a label
                            // produce four items.
                            item.items?.forEach { navigationData ->
                                storyblokItems.add(
                                    SearchEntryStoryblokNavigationListItem(navigationData, item.taggingId, 2131886109)
                                )
                                storyblokItems.add(SearchEntryDividerItem())
                            }
                        }

                        SearchEntryStoryblokWidgets.BUBBLE_LIST.type -> {
                            item.label?.let { storyblokItems.add(SearchEntryStoryblokTitleItem(it)) }
                            val bubbleListItems =
                                constructBubbleButtonViewItems(item) { bubbleItem -> openLink(bubbleItem, item.taggingId) }
                            storyblokItems.add(BubblesFlowContainer(bubbleListItems))
                        }

                        SearchEntryStoryblokWidgets.MARKETING_PLACEMENT_PLACE_HOLDER.type -> {
                            // Nothing is added without a placementId or without a matching state.
                            // The widget-state map is rebuilt for each placeholder that reads it.
                            item.placementId?.let { placementId ->
                                brazeWidgetStates?.get(placementId)?.let {
                                    storyblokItems.add(createMarketingWidgetItem(it))
                                }
                            }
                        }
                    }
                }
                // The whole adapter list is swapped for the new items, so if no widgets are
                // present it becomes empty.
                adapter.setItems(storyblokItems)

                // Any search bar entries after the first are ignored, and if there are none the
                // container is left unchanged.
                val widgetBar = value.storyblokStoryContent?.appSearchBar?.firstOrNull()
                if (widgetBar != null) {
                    setupSearchContainer(widgetBar)
                }
            }
        }

    override fun onVisible() {
        // Each state read from the channel runs the umState setter, and the loop ends when the
        // channel closes or the scope is cancelled.
        launch {
            for (state in motorUm.stateChannel) {
                umState = state
            }
        }
        // The view fetches only if no state has arrived yet, so it avoids reloading an already
        // shown page.
        if (umState == SingletonParcelable) {
            motorUm.fetchData()
        }
        // The retry button fetches unconditionally.
        retryButton.setOnClickListener {
            motorUm.fetchData()
        }
        loadingView.setVisible(true)
    }

    /**
     * The result is null for anything other than a StoryblokOnlyPage, and it is re-derived from
     * its model map on every access.
     */
    override val brazeWidgetStates: Map<String, WidgetState>?
        get() = (umState as? SearchEntryPageModel.StoryblokOnlyPage)?.let { mapWidgetStates(it.brazeWidgetModelMap) }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
