/*
 * Builds the search entry screen's list from the page states that the use-case model emits.
 * onVisible starts reading states from immoUm's channel and assigns each one to umState. The
 * umState setter passes every state to the loading view. For a StoryblokPage it also turns the
 * page's widgets into list items, in widget order, and gives them to the adapter. Marketing
 * placeholders are filled from the widget-state map, which is derived from whatever state is
 * current.
 */
package at.syrodor.search_entry.entry.views.verticals

import android.content.Context
import android.util.AttributeSet
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokWidgets
import at.syrodor.search_entry.entry.state.SearchEntryImmoUseCaseModel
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

class ImmoSearchEntryView(context: Context, attrs: AttributeSet) : SearchEntryBaseView(context, attrs) {
    override val vertical: Int = 2

    /**
     * Must be assigned before onVisible runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var immoUm: SearchEntryImmoUseCaseModel

    /**
     * The initial SingletonParcelable value is what onVisible treats as nothing loaded yet.
     */
    override var umState: SearchEntryPageModel = SingletonParcelable
        set(value) {
            // The new value is stored first so that the widget-state getter, read in the marketing
            // placeholder branch, sees the new page and not the previous state.
            field = value
            // Every state reaches the loading view, but only page states rebuild the list below.
            loadingView.umState = value
            if (value is SearchEntryPageModel.StoryblokPage) {

                // Items are collected in widget order, and a component type not matched below adds
                // nothing.
                val storyblokItems = mutableListOf<WhListItem<*>>()
                val widgets = value.storyblokStoryContent?.widgets
                widgets?.forEach { item ->
                    when (item.component) {
                        SearchEntryStoryblokWidgets.PICTURE_WITH_BLUE_TEXT_BOTTOM.type -> {
                            // When a widget has a label, it becomes a title item placed just above
                            // that widget's content.
                            item.label?.let { storyblokItems.add(SearchEntryStoryblokTitleItem(it)) }
                            val pictureWithBlueTextWidgetItems: List<PictureWithBlueTextItem>? =
                                item.items?.map {
                                    // Tapping a tile opens its link, tagged with the enclosing
                                    // widget's taggingId.
                                    PictureWithBlueTextItem.create(it) { tapped -> openLink(tapped, item.taggingId) }
                                }
                            // This item is added even when the widget has no items, and then it
                            // receives null.
                            val listItem =
                                PictureWithBlueTextListItem(pictureWithBlueTextWidgetItems)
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
                                // The navigation title takes an extra constructor argument and is
                                // followed by a divider.
                                storyblokItems.add(
                                    SearchEntryStoryblokTitleItem(it, 2131165393)
                                )
                                storyblokItems.add(SearchEntryDividerItem())
                            }
                            // Each entry gets its own divider, so a label with three entries
                            // yields one title, one divider and three entry/divider pairs, eight
                            // items in all.
                            item.items?.forEach { navigationData ->
                                storyblokItems.add(
                                    SearchEntryStoryblokNavigationListItem(navigationData, item.taggingId, 2131886111)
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
                            // A placeholder adds an item only when it has a placementId and the
                            // map holds a state for that id; otherwise nothing is added. The map
                            // is rebuilt on each read, so once per placeholder.
                            item.placementId?.let { placementId ->
                                brazeWidgetStates?.get(placementId)?.let {
                                    storyblokItems.add(createMarketingWidgetItem(it))
                                }
                            }
                        }
                    }
                }
                // The adapter's whole list is replaced, so a page with no widgets leaves it empty.
                adapter.setItems(storyblokItems)

                // Only the first search bar entry is used, and with none the search container
                // keeps its earlier setup.
                val widgetBar = value.storyblokStoryContent?.appSearchBar?.firstOrNull()
                if (widgetBar != null) {
                    setupSearchContainer(widgetBar)
                }
            }
        }

    override fun onVisible() {
        // Runs in the view's coroutine scope and sends each received state through the umState
        // setter until the channel closes or the scope is cancelled.
        launch {
            for (state in immoUm.stateChannel) {
                umState = state
            }
        }
        // Data is fetched only while nothing has arrived yet, so a view shown again with a loaded
        // page does not reload.
        if (umState == SingletonParcelable) {
            immoUm.fetchData()
        }
        // Retry always fetches again, whatever the current state is.
        retryButton.setOnClickListener {
            immoUm.fetchData()
        }
        loadingView.setVisible(true)
    }

    /**
     * The result is null unless the current state is a StoryblokPage, and it is recomputed from
     * that page's model map on every read.
     */
    override val brazeWidgetStates: Map<String, WidgetState>?
        get() = (umState as? SearchEntryPageModel.StoryblokPage)?.let { mapWidgetStates(it.brazeWidgetModelMap) }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
