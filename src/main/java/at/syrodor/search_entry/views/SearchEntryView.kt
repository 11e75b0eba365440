/*
 * Base view of the search entry screen: it inflates the layout, wires the RecyclerView to its
 * layout manager, divider and adapter, and leaves state and onVisible to subclasses. Saving packs
 * the view's own state, the current state and the scroll position into one compressed bundle under
 * fixed keys that restoring reads back, and child views are kept out of that pass.
 */
package at.syrodor.search_entry.views

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.convenience.constants.SearchEntryBarTab
import at.syrodor.convenience.platform.NpaLinearLayoutManager
import at.syrodor.multistackscreenflow.state.CompressedBundle
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import listcontract.SearchEntryContract
import listdecorations.ListDividerDecoration
import listitemcontent.FeedItemContent
import screencoroutines.CoroutineScreen
import screencoroutines.JobDelegate
import screencoroutines.ScreenCoroutineScopes
import searchentryadapter.SearchEntryAdapter
import searchentryadapter.SearchEntryCallback
import searchentrystate.SearchEntryMotorState

internal abstract class SearchEntryView(context: Context, attrs: AttributeSet) : FrameLayout(
    context, attrs
), SearchEntryContract.Visible, SearchEntryContract.ItemBinder, CoroutineScreen {

    override val job: Job by JobDelegate()
    val list: RecyclerView
    private val layoutManager = NpaLinearLayoutManager()
    val adapter: SearchEntryAdapter by lazy {
        SearchEntryAdapter(this, this)
    }
    lateinit var callback: SearchEntryCallback
    val loadingView: SearchEntryLoadingView
    val retryButton: TextView

    /**
     * Restoring assigns this, so any side effects in a subclass setter also run during restore.
     */
    abstract var umState: SearchEntryMotorState
    abstract fun onVisible()

    init {
        // Inflation has to come first, attaching the layout to this view, so the lookups below can
        // find its children.
        LayoutInflater.from(context).inflate(R.layout.searchentry_view, this, true)
        list = findViewById(R.id.recyclerview_category_list)

        loadingView = findViewById(R.id.loading_view)
        retryButton = findViewById(R.id.btnErrorViewRetry)

        list.layoutManager = layoutManager
        list.addItemDecoration(ListDividerDecoration(context, orientation = LinearLayout.VERTICAL))
        list.adapter = adapter
    }

    lateinit var tab: SearchEntryBarTab

    override val coroutineContext: CoroutineContext
        get() = ScreenCoroutineScopes.coroutineContextOf(this)

    final override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable("INSTANCE_STATE", super.onSaveInstanceState())
        bundle.putParcelable("STATE", umState)
        bundle.putParcelable("LAYOUT_MANAGER_STATE", layoutManager.onSaveInstanceState())
        return CompressedBundle(bundle)
    }

    final override fun onRestoreInstanceState(parcelable: Parcelable?) {
        if (parcelable is CompressedBundle) {
            val bundle = parcelable.getBundle()
            // A class loader is needed to unparcel the custom state type; a missing STATE entry
            // leaves the current state unchanged.
            bundle.classLoader = this::class.java.classLoader

            (bundle.getParcelable<SearchEntryMotorState>("STATE"))?.let { state ->
                umState = state
            }
            // Applied after the state, whose setter may already have refilled the list.
            layoutManager.onRestoreInstanceState(bundle.getParcelable("LAYOUT_MANAGER_STATE"))

            // The superclass gets only its own nested state, because a plain View rejects a state
            // object of another class.
            super.onRestoreInstanceState(bundle.getParcelable("INSTANCE_STATE"))
        } else {
            super.onRestoreInstanceState(parcelable)
        }
    }

    final override fun dispatchRestoreInstanceState(array: SparseArray<Parcelable>?) {
        // Only this view's own state is frozen and thawed; children such as the RecyclerView are
        // skipped because their state travels in the bundle above.
        dispatchThawSelfOnly(array)
    }

    final override fun dispatchSaveInstanceState(array: SparseArray<Parcelable>?) {
        dispatchFreezeSelfOnly(array)
    }

    /**
     * Does nothing by default; subclasses override it to attach callbacks to items.
     */
    override fun setItemProperties(item: WhListItem<out FeedItemContent>) {
    }
}
