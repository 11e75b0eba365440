package unnamed

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The ad detail screen's widget list: each widget makes and binds its own view holder. While the
 * ad loads the list holds skeleton widgets, and [skeletonAnimator] pulses the attached rows until
 * the screen ends it.
 */
class WidgetsAdapter(widgets: List<WidgetBinder>) : RecyclerView.Adapter<WidgetViewHolder>() {

    val items: MutableList<WidgetBinder> = widgets.toMutableList()

    private val attachedHolders = LinkedHashSet<WidgetViewHolder>()

    val skeletonAnimator: ValueAnimator = ValueAnimator.ofFloat(1f, 0.4f).apply {
        duration = 800L
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener { animator ->
            val alpha = animator.animatedValue as Float
            attachedHolders.forEach { it.itemView.alpha = alpha }
        }
    }

    override fun getItemCount(): Int = items.size

    /** The widgets that have asked for a view type, each under its index here. */
    private val viewTypes = ArrayList<WidgetBinder>()

    // Each widget has its own view type, so a holder is only reused for the widget that made it (the
    // loaded widgets take the skeletons' places in the same adapter).
    override fun getItemViewType(position: Int): Int {
        val widget = items[position]
        val known = viewTypes.indexOfFirst { it === widget }
        if (known >= 0) return known
        viewTypes += widget
        return viewTypes.size - 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetViewHolder =
        viewTypes[viewType].createViewHolder(parent)

    override fun onBindViewHolder(holder: WidgetViewHolder, position: Int) {
        items[position].bindViewHolder(holder)
    }

    override fun onBindViewHolder(holder: WidgetViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            items[position].bindViewHolder(holder)
        } else {
            items[position].bindPartial(holder, payloads)
        }
    }

    override fun onViewAttachedToWindow(holder: WidgetViewHolder) {
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            items[position].onViewAttachedToWindow(holder)
        }
        attachedHolders.add(holder)
    }

    override fun onViewDetachedFromWindow(holder: WidgetViewHolder) {
        attachedHolders.remove(holder)
        holder.itemView.alpha = 1f
    }

    /** Rebinds the row of [widget], if the list holds it. */
    fun updateItem(widget: WidgetBinder) {
        val index = items.indexOf(widget)
        if (index >= 0) {
            notifyItemChanged(index)
        }
    }
}
