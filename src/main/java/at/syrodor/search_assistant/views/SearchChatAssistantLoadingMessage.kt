/*
 * Shows a loading chat bubble in a list. `bind` sizes and styles the bubble text, then starts a
 * coroutine on the supplied scope that rewrites the text with a dot pattern every 500 ms. The
 * running job is kept in `animatorJob`, so each new bind cancels the previous loop before starting
 * another. The loop ends only when the job or its scope is cancelled.
 */
package at.syrodor.search_assistant.views

import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.utils.DrawableFactory
import at.syrodor.utils.ShapeSpec
import at.syrodor.utils.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchChatAssistantLoadingMessage(
    private val coroutineScope: CoroutineScope
) : WhListItem<SearchChatAssistantChatItemViewHolder>(R.layout.search_chat_assistant_chat_item) {

    /**
     * Lets a repeated bind of this item cancel its earlier loop instead of stacking a second one.
     */
    var animatorJob: Job? = null

    override fun bind(holder: SearchChatAssistantChatItemViewHolder) {
        val context = holder.itemView.context
        val cornerRadius = ViewUtils.dpToPx(context, 10f)
        holder.bubbleText?.layoutParams?.width = ViewUtils.dpToPx(context, 45)
        holder.bubbleText?.background = DrawableFactory.create(ShapeSpec().apply {
            shape = 2
            color = context.getColor(R.color.wh_search_chat_assistant_bubble_bubble)
            // Corner radii come in x/y pairs per corner, so the last zero pair leaves exactly one
            // corner square.
            cornerRadii =
                floatArrayOf(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    0f,
                    0f
                )
            strokeColor = ViewUtils.resolveAttrColor(context, R.attr.whColorDivider)
        })

        // The bubble starts at three dots and shows one dot after the first 500 ms tick.
        holder.bubbleText?.text = " . . . "
        animatorJob?.cancel()

        // Cycles the bubble text through one, two and three dots every 500 ms
        animatorJob = coroutineScope.launch {
            // With Int.MAX_VALUE iterations the loop runs in practice until cancelled.
            repeat(Int.MAX_VALUE) { index ->
                delay(500)
                // Index 0 gives one dot, 1 gives two and 2 gives three, so index 4 gives two dots
                // again.
                holder.bubbleText?.text = when (index % 3) {
                    0 -> {
                        " . "
                    }

                    1 -> {
                        " . . "
                    }

                    else -> {
                        " . . . "
                    }
                }
            }
        }
    }
}
