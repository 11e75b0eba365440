/*
 * Lays out a list of bubble buttons as a wrapping row inside a recycled ConstraintLayout. Each
 * bind builds a fresh Flow helper, clears the container, adds the flow, and inflates one TextView
 * per item with its label and click callback. The views are then handed to addFlowChildren
 * together with the flow and the container.
 */
package at.syrodor.search_entry.entry.views.bubbles

import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import at.syrodor.adapter_base.adapters.items.WhListItem
import unnamed.addFlowChildren
import app.core.util.view.ColorResolver.dpToPxInt

class BubblesFlowContainer(private val items: List<BubbleButtonViewItem>) :
    WhListItem<BubbleButtonsFlowContainerHolder>(R.layout.item_bubble_buttons_flow_container) {
    override fun bind(holder: BubbleButtonsFlowContainerHolder) {
        // initialize the flow
        val flow = Flow(holder.context)
        flow.setWrapMode(Flow.WRAP_CHAIN)
        flow.setOrientation(Flow.HORIZONTAL)
        flow.setHorizontalStyle(Flow.CHAIN_PACKED)
        flow.setVerticalStyle(Flow.CHAIN_SPREAD_INSIDE)
        flow.setHorizontalGap(dpToPxInt(flow, 8))
        flow.setVerticalGap(dpToPxInt(flow, 8))
        flow.setHorizontalBias(0.0f)
        val flowContainer = holder.flowContainer
        // Clearing first drops the previous bind's flow and bubbles, so a recycled holder does not
        // stack old views on top of the new ones.
        flowContainer.removeAllViews()
        flowContainer.addView(flow)

        val childViews = items.map { listItem ->
            val context = holder.context
            val layoutId = if (listItem.layoutType == 0) {
                listItem.layoutRes
            } else {
                listItem.layoutRes
            }
            // The inflated layout must have a TextView at its root, or this cast throws a
            // ClassCastException.
            val view = LayoutInflater.from(context).inflate(
                layoutId,
                flowContainer,
                false
            ) as TextView
            view.text = listItem.bubbleItemModel.bubbleLabel
            view.setOnClickListener { listItem.bubbleItemModel.bubbleClick() }
            return@map view
        }
        addFlowChildren(flow, flowContainer, childViews)
    }
}
