/*
 * Provides a view that inflates a layout holding a list and two texts, and checks that all three
 * are present. It then turns list item clicks into listener calls. A click on an ad item reports
 * the ad with its 1-based position, and a click on the last item reports the search link. Both
 * calls also pass the optional pulseMetaData along.
 */
package at.syrodor.favorites.screens.favoriteads.common.views

import android.view.View
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.tracking.pulse.model.PulseMetaData
import unnamed.ListItemAdapter
import unnamed.SimilarAdsListViewWidgetClickListener
import unnamed.ThrowHelper
import androidx.viewbinding.ViewBindings
import unnamed.WhListItemClickListener

/**
 * The overloaded constructors allow the view to be created both from code and from XML.
 */
class SimilarAdsListViewWidget @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), WhListItemClickListener {

    /**
     * This must be set before the first click reaches onItemClicked, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: SimilarAdsListViewWidgetClickListener

    var pulseMetaData: PulseMetaData? = null

    val binding: SimilarAdsListViewWidgetBinding

    init {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated without attaching it and then added as a single child, so its
        // root becomes this widget's only child.
        val view = inflater.inflate(2131559039, this, false)
        addView(view)

        // missingId tracks the lookup currently in progress. If a lookup fails, the error message
        // names that view's resource.
        var missingId = 2131364094
        // Each lookup runs only if the one before it succeeded, so the first missing view ends the
        // chain.
        val recyclerView = ViewBindings.findChildViewById<View>(view, 2131364094) as RecyclerView?
        var firstTextView: TextView? = null
        var secondTextView: TextView? = null
        if (recyclerView != null) {
            missingId = 2131364095
            firstTextView = ViewBindings.findChildViewById<View>(view, 2131364095) as TextView?
            if (firstTextView != null) {
                missingId = 2131364096
                secondTextView = ViewBindings.findChildViewById<View>(view, 2131364096) as TextView?
            }
        }
        if (recyclerView == null || firstTextView == null || secondTextView == null) {
            // The explicit throw that follows guarantees this path never continues, which lets
            // Kotlin smart-cast the three views to non-null below.
            ThrowHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
            throw NullPointerException()
        }
        // The cast requires the inflated root to be a ConstraintLayout, otherwise it throws
        // ClassCastException.
        val binding = SimilarAdsListViewWidgetBinding(view as ConstraintLayout, recyclerView, firstTextView, secondTextView)
        this.binding = binding

        // The widget fills the parent's width and wraps its content in height.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onItemClicked(whListItem: WhListItem<*>, position: Int) {

        if (whListItem is SimilarAdWidgetItem) {
            // The adapter must be a ListItemAdapter. The position is the item's index plus 1, so
            // index 2 gives 3, and an item not found (index -1) gives 0.
            val clickedListItemPosition = (binding.recyclerView.adapter as ListItemAdapter).items.indexOf(whListItem) + 1
            listener.onSimilarAdClicked(whListItem.similarAd, clickedListItemPosition, pulseMetaData)
        } else if (whListItem is SimilarAdWidgetLastItem) {
            // A last item with a null url ignores the click, and the listener is never called.
            whListItem.url?.let {
                listener.onSimilarSearchLinkClicked(it, whListItem.similarAdsEntity, pulseMetaData)
            }
        }
    }
}

/**
 * The widget's views: the horizontal list of similar ads, its headline and the link to the whole
 * similar search.
 */
class SimilarAdsListViewWidgetBinding(
    val root: ConstraintLayout,
    val recyclerView: RecyclerView,
    val headline: TextView,
    val showAllLink: TextView
)
