package at.syrodor.search_entry.entry.views.marketing

import android.view.View
import androidx.compose.ui.platform.ComposeView
import at.syrodor.search_entry.R
import kotlin.jvm.functions.k
import unnamed.ComposeViewStrategies
import unnamed.ItemViewHolder
import unnamed.SearchEntryStoryblokStoryMarketingWidgetItemState
import unnamed.createStateHolder

/**
 * Compose content is set once per holder in init and reads from observable slots, so rebinding for
 * a new item only swaps slot values.
 */
class SearchEntryMarketingWidgetItemViewHolder(itemView: View) : ItemViewHolder(itemView) {
    val widgetStateSlot = createStateHolder<SearchEntryStoryblokStoryMarketingWidgetItemState?>(null)
    val onInteractionSlot = createStateHolder<k?>(null)

    init {
        itemView.findViewById<ComposeView>(R.id.compose_view).apply {
            setViewCompositionStrategy(ComposeViewStrategies.LIST_ITEM)
            setContent {
                val widgetState = widgetStateSlot.value
                val onInteraction = onInteractionSlot.value
                // Both slots start null; nothing is drawn until bind has filled both of them.
                if (widgetState != null && onInteraction != null) {
                    S2SearchEntryMarketingWidgetItem(
                        widgetState = widgetState,
                        onInteraction = onInteraction
                    )
                }
            }
        }
    }
}
