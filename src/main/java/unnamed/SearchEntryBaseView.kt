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
import at.syrodor.multistackscreenflow.state.CompressedBundle
import at.syrodor.remoteconfig.RemoteConfigKey
import at.syrodor.search_entry.entry.state.SearchEntryPageModel
import at.syrodor.search_entry.entry.views.SearchEntryLoadingView
import at.syrodor.search_entry.entry.views.marketing.SearchEntryMarketingWidgetItem
import kotlinx.coroutines.Job
import kotlin.LazyThreadSafetyMode

abstract class SearchEntryBaseView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), WhListItemClickListener, ListItemBinder, JobCoroutineScope, KoinComponentHost {
    lateinit var callback: SearchScreenCallback

    lateinit var tab: SearchEntryBarTab

    /**
     * Job backing this view's coroutine scope; release() cancels it.
     */
    override val job: Job by JobDelegate()

    private val remoteConfigManagerLazy: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, SearchEntryBaseViewInitializer(this, 0))

    val remoteConfigManager: RemoteConfigManager
        get() = remoteConfigManagerLazy.value as RemoteConfigManager

    /**
     * Read during construction, so the remote config lazy is forced before the layout is inflated;
     * a missing value counts as false.
     */
    val showMultiColorIcons: Boolean =
        remoteConfigManager.getBoolean(RemoteConfigKey.ANDROID_NEW_MULTICOLOR_ICONS_ENABLED) ?: false

    private val widgetStateMapperLazy: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, SearchEntryBaseViewInitializer(this, 1))

    private val layoutManager = NpaLinearLayoutManager(context)

    private val adapterLazy: Lazy<Any?> = lazy(SharedLazyInitializer(this, 25))

    val list: RecyclerView
    val loadingView: SearchEntryLoadingView
    val retryButton: TextView
    private val auxiliaryView: View

    /**
     * Runs after the property initializers above, so the lazy delegates already exist when adapter
     * is read here.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_search_page, this, true)
        list = findViewById(R.id.search_entry_recyclerview)
        list.setAccessibilityDelegate(SearchEntryAccessibilityDelegate())
        loadingView = findViewById(R.id.search_widget_loading_view)
        retryButton = findViewById(R.id.search_widget_retry_button)
        val overlayView: RelativeLayout = findViewById(R.id.search_widget_overlay_view)
        auxiliaryView = findViewById(2131364538)
        list.layoutManager = layoutManager
        // Reading adapter here forces its lazy initializer, so the adapter is built during
        // construction.
        list.adapter = adapter
        ViewUtils.setUp(list)
        ViewUtils.setUp(loadingView)
        ViewUtils.setUp(overlayView)
    }

    private val widgetStateMapper: WidgetStateMapper
        get() = widgetStateMapperLazy.value as WidgetStateMapper

    val adapter: SearchEntryAdapter
        get() = adapterLazy.value as SearchEntryAdapter

    /**
     * Returns null for null input; otherwise keeps the source key order and yields one mapped
     * state per key.
     */
    fun mapWidgetStates(map: Map<String, *>?): LinkedHashMap<String, WidgetState>? {
        if (map == null) {
            return null
        }
        val mappedStates = LinkedHashMap<String, WidgetState>(map.size)
        for ((key, value) in map) {
            // Every value must map to a WidgetState, or the cast throws.
            mappedStates[key] = widgetStateMapper.map(value) as WidgetState
        }

        // Second pass rebuilds the marketing banner, image card and slider states with a flag
        // switched on; other states pass through unchanged.
        val result = LinkedHashMap<String, WidgetState>(mappedStates.size)
        for ((key, state) in mappedStates) {
            val updatedState = when (state) {
                is ClickableMarketingBannerWidgetState -> ClickableMarketingBannerWidgetState(
                    state.widgetId,
                    state.featureId,
                    state.taggingData,
                    state.isClosable,
                    state.imageLeft,
                    state.imageRight,
                    state.title,
                    state.bodyText,
                    true,
                    state.navigationAction
                )
                is StaticMarketingBannerWidgetState -> StaticMarketingBannerWidgetState(
                    state.id,
                    state.featureId,
                    state.taggingData,
                    state.isClosable,
                    state.imageLeft,
                    state.imageRight,
                    state.title,
                    state.bodyText,
                    true
                )
                is ImageOnlyCardWidgetState -> ImageOnlyCardWidgetState(
                    state.id,
                    state.featureId,
                    state.imageAspectRatio,
                    state.image,
                    state.navigationAction,
                    state.taggingData,
                    true
                )
                is SliderWidgetState -> SliderWidgetState.copyWith(state, null, 63)
                else -> state
            }
            result[key] = updatedState
        }
        return result
    }

    fun createMarketingWidgetItem(state: WidgetState): SearchEntryMarketingWidgetItem {
        return SearchEntryMarketingWidgetItem(state, SharedViewCallback(this, 22))
    }

    /**
     * Hides the loading view and cancels the job, which also cancels coroutines started on this
     * scope.
     */
    open fun release() {
        ViewVisibility.hide(loadingView)
        job.cancel(null)
    }

    /**
     * Restores only this view's own state, so child views don't restore their own entries from the
     * container.
     */
    final override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Saves only this view's own state; child state travels inside the bundle written by
     * onSaveInstanceState.
     */
    final override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    abstract fun loadWidgets()

    abstract val brazeWidgetStates: Map<String, Any>?

    abstract var umState: SearchEntryPageModel

    /**
     * Only a CompressedBundle from onSaveInstanceState is unpacked; any other state goes straight
     * to the superclass.
     */
    final override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is CompressedBundle) {
            val bundle: Bundle = state.bundle
            // The class loader must be set before reading SearchEntryPageModel back out of the
            // bundle.
            bundle.classLoader = javaClass.classLoader
            val restoredState = BundleUtils.getParcelableCompat(bundle, "STATE", SearchEntryPageModel::class.java)
            // A missing page model leaves the current state as it is.
            if (restoredState != null) {
                umState = restoredState
            }
            val layoutManagerState = BundleUtils.getParcelableCompat(bundle, "LAYOUT_MANAGER_STATE", Parcelable::class.java)
            // Layout manager state is restored after the page model, so the scroll position
            // applies to the restored content.
            layoutManager.onRestoreInstanceState(layoutManagerState)
            super.onRestoreInstanceState(BundleUtils.getParcelableCompat(bundle, "INSTANCE_STATE", Parcelable::class.java))
            return
        }
        super.onRestoreInstanceState(state)
    }

    /**
     * Bundle keys must match those read in onRestoreInstanceState.
     */
    final override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("INSTANCE_STATE", super.onSaveInstanceState())
        bundle.putParcelable("STATE", umState)
        bundle.putParcelable("LAYOUT_MANAGER_STATE", layoutManager.onSaveInstanceState())
        return CompressedBundle(bundle)
    }

    override fun setItemProperties(item: WhListItem<out ListItemViewHolder>) {
    }
}
