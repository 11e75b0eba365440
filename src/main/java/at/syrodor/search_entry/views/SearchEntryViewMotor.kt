/*
 * Shows the motor search entry screen. When the view becomes visible it listens to the use-case
 * model's state channel, and it asks the model to fetch data if nothing has loaded yet. Each
 * received state goes to the loading view, and a loaded state rebuilds the adapter list from
 * category filters and matching Storyblok widgets. Clicks on category items are tracked and then
 * opened through the callback. Storyblok list items get this view as their listener, so their link
 * clicks reach the callback too.
 */
package at.syrodor.search_entry.views

import android.content.Context
import android.util.AttributeSet

import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokWidgets
import at.syrodor.models.storyblock.StoryblokUrlType
import at.syrodor.models.tracking.xiti.XitiClick
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.search_entry.CategoryFilterItem
import at.syrodor.search_entry.um.SearchEntryMotorUseCaseModel

import com.google.android.gms.internal.ads.v52

import kotlinx.coroutines.launch

import scopes.ScreenCoroutineScopes

import callbacks.SearchEntryCallback

import states.SearchEntryMotorState

import listeners.SearchEntryListener

import v4.FeedItemContent

import kotlin.coroutines.CoroutineContext

class SearchEntryViewMotor : SearchEntryView, SearchEntryListener {
    /**
     * Must be assigned before onVisible runs, because onVisible reads its channel and calls
     * fetchData; an unassigned lateinit throws on access.
     */
    lateinit var motorUm: SearchEntryMotorUseCaseModel

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override var umState: SearchEntryMotorState = SearchEntryMotorState.Idle
        set(value) {
            field = value
            // Every state is handed to the loading view, but only a Loaded state replaces the list
            // contents.
            loadingView.setUmState(field)
            val data = field as? SearchEntryMotorState.Loaded
            if (field is SearchEntryMotorState.Loaded) {
                // Category filters come first and all share the same placeholder icon, followed by
                // the qualifying widgets; for example, two config items and one matching widget
                // give a three-item list in that order.
                val items = mutableListOf<WhListItem<*>>()
                items.addAll(
                    data?.searchConfigItems
                        ?.map { CategoryFilterItem(it.name, it.searchLink, it.iconUrlSvg, R.raw.icon_cat_car_placeholder, it.isInternLink) }
                        ?: emptyList())

                data?.storyblokStoryContent?.widgets?.forEach {
                    // Widgets of any other component type are skipped and produce no list item.
                    if (it.component == SearchEntryStoryblokWidgets.PICTURE_WITH_BLUE_TEXT_BOTTOM_GRID.type) {
                        items.add(SearchEntryStoryblokPictureWithBlueTextListItem(it.taggingId, it.items))
                    }
                }
                adapter.setItems(items)
            }
        }

    override fun onVisible() {
        // Runs in the coroutine context defined below and keeps updating umState for as long as
        // the channel delivers states.
        launch {
            for (state in motorUm.stateChannel) {
                umState = state
            }
        }
        // Fetching only from Idle avoids reloading when a state is already held, whereas the retry
        // button fetches unconditionally.
        if (umState == SearchEntryMotorState.Idle) {
            motorUm.fetchData()
        }
        retryButton.setOnClickListener { motorUm.fetchData() }
        v52.O(loadingView)
    }

    override fun onItemClicked(item: WhListItem<out FeedItemContent>?, position: Int) {
        // Only category items react; any other item, or null, is ignored.
        when (item) {
            is CategoryFilterItem -> {
                val title = item.title
                // The click is tracked before the search link is opened.
                callback.trackXitiClick(XitiClick(XitiConstants.verticalTrackingId(3), "Motor", "Category", title))
                callback.openSearchLink(item.searchLink, item.title, item.isInternal)
            }
        }
    }

    override fun setItemProperties(item: WhListItem<out FeedItemContent>) {
        super.setItemProperties(item)
        // Picture items get this view as their callback, so their link clicks arrive in
        // onStoryblokLinkClicked.
        when (item) {
            is SearchEntryStoryblokPictureWithBlueTextListItem ->
                item.setCallback(this)
        }
    }

    override fun onStoryblokLinkClicked(type: StoryblokUrlType?, linkUrl: String?, linkZone: String?, taggingId: String?, buttonText: String?) {
        // Forwards every argument unchanged and adds the same constant that is passed for click
        // tracking.
        callback.openStoryblokLink(3, linkUrl, linkZone, type, taggingId, buttonText)
    }

    override val coroutineContext: CoroutineContext
        get() = ScreenCoroutineScopes.scopeContext(this)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
