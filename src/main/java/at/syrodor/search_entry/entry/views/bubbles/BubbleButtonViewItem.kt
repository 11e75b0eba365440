package at.syrodor.search_entry.entry.views.bubbles

import androidx.annotation.LayoutRes

/**
 * The label of one bubble of a bubble list widget and what a tap on it does.
 */
data class BubbleItemModel(
    val bubbleLabel: String,
    val bubbleClick: () -> Unit,
)

/**
 * One bubble of a bubble list widget, in the shape of the widget's style; BubblesFlowContainer
 * inflates [layoutRes] for it.
 */
sealed class BubbleButtonViewItem(val layoutType: Int, @LayoutRes val layoutRes: Int) {
    abstract val bubbleItemModel: BubbleItemModel
}

data class RectangleBubbleButtonViewItem(
    override val bubbleItemModel: BubbleItemModel,
) : BubbleButtonViewItem(0, R.layout.item_bubble_button_rectangle)

data class CapsuleBubbleButtonViewItem(
    override val bubbleItemModel: BubbleItemModel,
) : BubbleButtonViewItem(1, R.layout.item_bubble_button_capsule)
