/*
 * Hosts a search entry list: it inflates a shared layout into itself, binds the RecyclerView to a
 * SearchEntryAdapter that reports back to this view as its item and properties listener, and packs
 * its own state into one CompressedBundle. Subclasses provide the umState property and
 * refreshContent, and umState is written back from the saved bundle on restore.
 */
package at.syrodor.search_entry.entry.views.verticals

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.R
import at.syrodor.adapter_base.adapters.BaseItemAdapter
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.convenience.constants.SearchEntryBarTab
import at.syrodor.convenience.platform.NpaLinearLayoutManager
import at.syrodor.multistackscreenflow.state.CompressedBundle
import at.syrodor.search_entry.entry.SearchEntryAdapter
import at.syrodor.search_entry.entry.SearchEntryCallback
import at.syrodor.search_entry.entry.um.SearchEntryUmState
import at.syrodor.search_entry.entry.views.SearchEntryLoadingView
import content.FeedItemContent
import kotlinx.coroutines.Job
import scope.EnvironmentUpdate
import scope.JobDelegate

abstract class BaseSearchEntryView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs), BaseItemAdapter.ItemListener, BaseItemAdapter.PropertiesListener,
    EnvironmentUpdate {

    lateinit var tab: SearchEntryBarTab
    lateinit var callback: SearchEntryCallback

    override val job: Job by JobDelegate(0)

    val list: RecyclerView
    private val layoutManager: NpaLinearLayoutManager = NpaLinearLayoutManager(context)
    /**
     * Built on the first read of adapter, which the init block triggers when it sets list.adapter,
     * so the adapter exists before any subclass initialiser runs.
     */
    private val adapterLazy = lazy {
        SearchEntryAdapter(this@BaseSearchEntryView, this@BaseSearchEntryView)
    }
    val adapter: SearchEntryAdapter
        get() = adapterLazy.value

    val loadingView: SearchEntryLoadingView
    val retryButton: TextView

    abstract var umState: SearchEntryUmState

    init {
        // Inflated with this view as parent and attached, so the layout's children become
        // descendants of this view; the findViewById calls below depend on this step coming first.
        LayoutInflater
            .from(context)
            .inflate(R.layout.searchentry_view, this, true)
        list = findViewById(R.id.recyclerview_category_list)
        loadingView = findViewById(R.id.loading_view)
        retryButton = findViewById(R.id.btnErrorViewRetry)
        list.layoutManager = layoutManager
        list.adapter = adapter
    }

    // The children's state is kept in this view's own saved state
    override final fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Paired with the self-only restore above, so children do not save their own entries; the list
     * position is carried instead through the layout manager entry of onSaveInstanceState.
     */
    override final fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?) {
        dispatchFreezeSelfOnly(container)
    }

    override final fun onRestoreInstanceState(state: Parcelable?) {
        if (state is CompressedBundle) {
            with(state.bundle) {
                // A Bundle read from a parcel is unpacked on first access, so the loader must be
                // set before the first getParcelable, or the SearchEntryUmState class cannot be
                // resolved.
                classLoader = this@BaseSearchEntryView.javaClass.classLoader
                // A missing STATE entry leaves the current umState untouched.
                getParcelable<SearchEntryUmState>("STATE")?.let { umState = it }
                layoutManager.onRestoreInstanceState(getParcelable<Parcelable>("LAYOUT_MANAGER_STATE"))
                super.onRestoreInstanceState(getParcelable<Parcelable>("INSTANCE_STATE"))
            }
        } else {
            // Any other Parcelable bypasses the bundle keys and goes straight to the superclass.
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * The three keys here must match those read in onRestoreInstanceState.
     */
    override final fun onSaveInstanceState(): Parcelable =
        CompressedBundle(
            Bundle().apply {
                putParcelable("INSTANCE_STATE", super.onSaveInstanceState())
                putParcelable("STATE", umState)
                putParcelable("LAYOUT_MANAGER_STATE", layoutManager.onSaveInstanceState())
            }
        )

    override fun setItemProperties(item: WhListItem<out FeedItemContent>) {}

    abstract fun refreshContent()

}
