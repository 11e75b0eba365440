/*
 * Base frame view for one search entry tab. It inflates a page layout with a list, a loading view,
 * a retry button and an overlay, and wires the list to a layout manager and a lazily built
 * adapter; subclasses supply the vertical and the page state. mapWidgetStates turns widget maps
 * into ordered widget states, and tapped story items are routed through openLink to the shared
 * navigator along with this view's vertical and callback. Saving bundles this view's state,
 * umState and the layout manager state together, and child views are kept out of the save and
 * restore passes.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.convenience.constants.SearchEntryBarTab
import at.syrodor.convenience.platform.NpaLinearLayoutManager
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokLandingScreen
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokStoryContentItem
import at.syrodor.models.storyblock.StoryblokUrl
import at.syrodor.multistackscreenflow.state.CompressedBundle
import at.syrodor.remoteconfig.RemoteConfigKey
import at.syrodor.search_entry.entry.SearchEntryScreen
import at.syrodor.search_entry.entry.SearchEntryStoryblokNavigator
import at.syrodor.search_entry.entry.state.SearchEntryPageModel
import at.syrodor.search_entry.entry.views.SearchEntryLoadingView
import at.syrodor.search_entry.entry.views.marketing.SearchEntryMarketingWidgetItem
import at.syrodor.search_entry.entry.views.storyblok.SearchEntryStoryblokNavigationListItem
import kotlinx.coroutines.Job
import org.koin.core.component.inject

abstract class SearchEntryBaseView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), WhListItemClickListener, ListItemBinder, JobCoroutineScope, KoinComponentHost, StoryblokNavigationCallback {
    /**
     * Must be set before a link is opened or a widget interaction arrives;
     * createMarketingWidgetItem also needs it to be a SearchEntryScreen, or the cast throws.
     */
    lateinit var callback: SearchScreenCallback

    lateinit var tab: SearchEntryBarTab

    override val job: Job by JobDelegate()

    val remoteConfigManager: RemoteConfigProvider by inject()

    /** The vertical of this view's tab, which its Storyblok links are tracked and opened for. */
    abstract val vertical: Int

    /**
     * Read once during construction, which resolves remoteConfigManager at that point; a null
     * config value reads as false.
     */
    val showMultiColorIcons: Boolean =
        remoteConfigManager.getBoolean(RemoteConfigKey.ANDROID_NEW_MULTICOLOR_ICONS_ENABLED) ?: false

    private val widgetStateMapper: FeedWidgetStateMapper by inject()

    /**
     * Kept in a field so its state can be written in onSaveInstanceState and read back in
     * onRestoreInstanceState.
     */
    private val layoutManager = NpaLinearLayoutManager(context)

    /** Built on first use, which is in init; this view takes the item clicks and sets their properties. */
    val adapter: ListItemAdapter by lazy { ListItemAdapter(this, null, this) }

    val list: RecyclerView
    val loadingView: SearchEntryLoadingView
    val retryButton: TextView
    private val auxiliaryView: View

    init {
        // Attaching the layout to this view is what lets the findViewById calls below find the
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_search_page, this, true)
        list = findViewById(R.id.search_entry_recyclerview)
        list.setAccessibilityDelegate(SearchEntryAccessibilityDelegate())
        loadingView = findViewById(R.id.search_widget_loading_view)
        retryButton = findViewById(R.id.search_widget_retry_button)
        val overlayView: RelativeLayout = findViewById(R.id.search_widget_overlay_view)
        auxiliaryView = findViewById(2131364538)
        list.layoutManager = layoutManager
        list.adapter = adapter
        list.applyBottomInsets()
        loadingView.applyBottomInsets()
        overlayView.applyBottomInsets()
    }

    /**
     * Works in two passes. First, each value is mapped on its own through widgetStateMapper. Then
     * the four state types below are copied with isUsedOnLegacyScreens set to true, and all other
     * states are kept as they are. A null map gives null, and key order is kept. Example: {"a" to
     * m}, where m maps to a SliderWidgetState, gives {"a" to that state with isUsedOnLegacyScreens
     * = true}. A value that is not a WidgetModel throws ClassCastException.
     */
    fun mapWidgetStates(map: Map<String, *>?): LinkedHashMap<String, WidgetState>? {
        if (map == null) {
            return null
        }
        val mappedStates = LinkedHashMap<String, WidgetState>(map.size)
        for ((key, value) in map) {
            // Every value must map to exactly one WidgetState, or single() throws.
            mappedStates[key] = widgetStateMapper.map(listOf(value as WidgetModel)).single()
        }

        val result = LinkedHashMap<String, WidgetState>(mappedStates.size)
        for ((key, state) in mappedStates) {
            val updatedState = when (state) {
                is ClickableMarketingBannerWidgetState -> state.copy(isUsedOnLegacyScreens = true)
                is StaticMarketingBannerWidgetState -> state.copy(isUsedOnLegacyScreens = true)
                is ImageOnlyCardWidgetState -> state.copy(isUsedOnLegacyScreens = true)
                is SliderWidgetState -> state.copy(isUsedOnLegacyScreens = true)
                else -> state
            }
            result[key] = updatedState
        }
        return result
    }

    /**
     * callback is read when the interaction happens, not when the item is built.
     */
    fun createMarketingWidgetItem(state: WidgetState): SearchEntryMarketingWidgetItem {
        return SearchEntryMarketingWidgetItem(state) { interaction: WidgetAction ->
            (callback as SearchEntryScreen).onWidgetInteraction(interaction)
        }
    }

    /** Opens a tapped Storyblok item of a widget whose tagging id is [widgetTaggingId]. */
    fun openLink(item: SearchEntryStoryblokStoryContentItem, widgetTaggingId: String?) {
        // The item's label becomes page, widgetTaggingId becomes zone, and the item's taggingId
        // becomes analyticLogic.
        openStoryblokUrl(item.url, item.appLandingScreen, item.label, widgetTaggingId, item.taggingId)
    }

    override fun openStoryblokUrl(
        url: StoryblokUrl?,
        screen: SearchEntryStoryblokLandingScreen?,
        page: String?,
        zone: String?,
        analyticLogic: String?,
    ) {
        SearchEntryStoryblokNavigator.openStoryblokUrl(vertical, callback, url, screen, page, zone, analyticLogic)
    }

    /** A tapped Storyblok navigation row opens its link; the verticals handle their other rows. */
    override fun onItemClicked(item: WhListItem<*>, position: Int) {
        // Other item types are ignored here.
        if (item is SearchEntryStoryblokNavigationListItem) {
            openLink(item.item, item.listTaggingId)
        }
    }

    /** Shows the search bar that the Storyblok page names: its label as the hint, a tap opens its link. */
    fun setupSearchContainer(searchBar: SearchEntryStoryblokStoryContentItem) {
        val searchView: TextView = findViewById(R.id.text_view_keyword_search)
        searchView.hint = searchBar.label
        searchView.setOnClickListener { openLink(searchBar, null) }
        findViewById<View>(R.id.textViewKeywordSearchContainer).setVisible(true)
    }

    /** Called when this view's tab is shown: starts listening to its use case model and loads. */
    abstract fun onVisible()

    open fun release() {
        loadingView.hide()
        job.cancel(null)
    }

    /**
     * Children are skipped during restore; the list position comes back through the layout manager
     * state in onRestoreInstanceState instead.
     */
    final override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Freezes only this view, so onSaveInstanceState below is the one place where state is
     * collected.
     */
    final override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    /** Nothing to load by default; the verticals fetch their pages when they become visible. */
    open fun loadWidgets() {}

    abstract val brazeWidgetStates: Map<String, WidgetState>?

    abstract var umState: SearchEntryPageModel

    /**
     * Expects the bundle written by onSaveInstanceState. The class loader is set first so the
     * app's parcelables can be read. umState is replaced only when a saved model is present, and
     * super receives the inner INSTANCE_STATE entry. Any other state goes straight to super.
     */
    final override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is CompressedBundle) {
            val bundle: Bundle = state.bundle
            bundle.classLoader = javaClass.classLoader
            val restoredState = bundle.getParcelableCompat("STATE", SearchEntryPageModel::class.java)
            if (restoredState != null) {
                umState = restoredState
            }
            val layoutManagerState = bundle.getParcelableCompat("LAYOUT_MANAGER_STATE", Parcelable::class.java)
            layoutManager.onRestoreInstanceState(layoutManagerState)
            super.onRestoreInstanceState(bundle.getParcelableCompat("INSTANCE_STATE", Parcelable::class.java))
            return
        }
        super.onRestoreInstanceState(state)
    }

    /**
     * These keys must match the ones read in onRestoreInstanceState, which only unpacks a
     * CompressedBundle.
     */
    final override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("INSTANCE_STATE", super.onSaveInstanceState())
        bundle.putParcelable("STATE", umState)
        bundle.putParcelable("LAYOUT_MANAGER_STATE", layoutManager.onSaveInstanceState())
        return CompressedBundle(bundle)
    }

    override fun setItemProperties(item: WhListItem<*>) {
    }
}
