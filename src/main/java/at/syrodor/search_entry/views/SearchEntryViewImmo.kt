/*
 * Shows the immo search entry screen. It collects states from a use-case model and, on a loaded
 * state, rebuilds the adapter list from category headers, category filter tiles and Storyblok
 * picture widgets. onVisible starts collecting the state channel, fetches data only while the
 * state is still Idle, and wires the retry button. Every state passes through the umState setter,
 * which also forwards it to the loading view. immoUm is lateinit and must be assigned before
 * onVisible runs.
 */
package at.syrodor.search_entry.views

import android.content.Context
import android.util.AttributeSet
import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokWidgets
import at.syrodor.models.storyblock.StoryblokUrlType
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.search_entry.CategoryFilterItem
import at.syrodor.search_entry.CategoryFilterItemTitle
import at.syrodor.search_entry.um.SearchEntryImmoUseCaseModel
import com.google.android.gms.internal.ads.v52
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import o6.ScreenCoroutineScopes
import qc.SearchEntryMotorState
import rc.SearchEntryListener
import v4.FeedItemContent

class SearchEntryViewImmo(context: Context, attrs: AttributeSet) :
    SearchEntryView(context, attrs),
    SearchEntryListener {

    /**
     * Coroutines started with launch in onVisible run in the context that ScreenCoroutineScopes
     * returns for this view.
     */
    override val coroutineContext: CoroutineContext
        get() = ScreenCoroutineScopes.coroutineContextOf(this@SearchEntryViewImmo)

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so onVisible
     * depends on it being set first.
     */
    lateinit var immoUm: SearchEntryImmoUseCaseModel

    override var umState: SearchEntryMotorState = SearchEntryMotorState.Idle
        set(value) {
            field = value
            // The loading view gets every state, but only Loaded touches the list, so other states
            // leave the current items in place.
            loadingView.umState = value
            when (value) {
                is SearchEntryMotorState.Loaded -> {
                    // A fresh list is built on each Loaded state and replaces the adapter contents
                    // as a whole, with category items first and widgets after.
                    val newList = ArrayList<WhListItem<FeedItemContent>>()

                    val searchConfigList = value.searchConfigGroupList
                    val searchConfigFlatList = value.searchConfigItems

                    val categoryBoxItems = arrayListOf<WhListItem<FeedItemContent>>()

                    // Grouped configs take precedence; the flat list is only used when no groups are present
                    if (searchConfigList != null) {
                        for (group in searchConfigList) {
                            // Each group adds one title and then its tiles, so two groups with
                            // three configs each give 8 items; a group whose config list is null
                            // still adds its title.
                            categoryBoxItems.add(CategoryFilterItemTitle(group.label))
                            group.searchConfigList?.searchConfig?.forEach {
                                categoryBoxItems.add(
                                    CategoryFilterItem(
                                        title = it.name,
                                        searchLink = it.contextSearchLink,
                                        imageUrl = it.iconUrlSvg,
                                        resourceId = R.raw.icon_cat_house_placeholder,
                                        isInternal = it.isInternLink
                                    )
                                )
                            }
                        }
                    } else if (searchConfigFlatList != null) {
                        // Flat entries add no titles and use searchLink, whereas grouped entries
                        // use contextSearchLink.
                        for (group in searchConfigFlatList) {
                            categoryBoxItems.add(
                                CategoryFilterItem(
                                    title = group.name,
                                    searchLink = group.searchLink,
                                    imageUrl = group.iconUrlSvg,
                                    resourceId = R.raw.icon_cat_house_placeholder,
                                    isInternal = group.isInternLink
                                )
                            )
                        }
                    }

                    newList.addAll(categoryBoxItems)

                    value.storyblokStoryContent?.widgets?.forEach {
                        // Only widgets whose component matches this type become list items; all
                        // other components are skipped.
                        if (it.component == SearchEntryStoryblokWidgets.PICTURE_WITH_BLUE_TEXT_BOTTOM_GRID.type) {
                            newList.add(
                                SearchEntryStoryblokPictureWithBlueTextListItem(
                                    it.taggingId,
                                    it.items
                                )
                            )
                        }
                    }

                    adapter.setItems(newList)
                }
                else -> {
                }
            }
        }

    override fun onVisible() {
        launch {
            // Each state received from the channel is assigned through the setter, and the loop
            // ends only when the channel closes or the scope is cancelled.
            for (state in immoUm.stateChannel) {
                umState = state
            }
        }

        // A view that already holds a non-Idle state does not fetch again when it becomes visible.
        if (umState == SearchEntryMotorState.Idle) {
            immoUm.fetchData()
        }
        retryButton.setOnClickListener {
            immoUm.fetchData()
        }
        v52.O(loadingView)
    }

    override fun onItemClicked(item: WhListItem<FeedItemContent>?, position: Int) {
        // Any other item, including null, is ignored.
        when (item) {
            is CategoryFilterItem -> {
                // The tap is tracked first, and then the search opens with the tile's link and its
                // internal flag.
                callback.trackEvent(XitiConstants.createClickEvent(item.title, 2, null, null))
                callback.openSearch(item.searchLink, item.title, item.isInternal)
            }
        }
    }

    override fun setItemProperties(item: WhListItem<FeedItemContent>) {
        // After the base setup, Storyblok items receive this view as their callback, so their link
        // taps reach onStoryblokLinkClicked.
        super.setItemProperties(item)
        when (item) {
            is SearchEntryStoryblokPictureWithBlueTextListItem -> {
                item.setCallback(this)
            }
        }
    }

    override fun onStoryblokLinkClicked(
        type: StoryblokUrlType?,
        text: String?,
        link: String?,
        label: String?,
        tag: String?
    ) {
        // All arguments are passed on unchanged, with 2 placed before them.
        callback.openStoryblokLink(2, text, link, type, label, tag)
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
