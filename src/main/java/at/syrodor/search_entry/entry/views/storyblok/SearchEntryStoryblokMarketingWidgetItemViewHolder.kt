/*
 * Hosts a Compose marketing widget inside a ComposeView. The content is set once in init and reads
 * this holder's two state fields, which each bind overwrites.
 */
package at.syrodor.search_entry.entry.views.storyblok

import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import at.syrodor.R
import at.syrodor.feed.MarketingWidgetContent
import marketingwidget.MarketingWidgetState
import viewholder.ListItemViewHolder

class SearchEntryStoryblokMarketingWidgetItemViewHolder(view: View) :
    ListItemViewHolder(view) {

    // Read by the composed content; updated on every bind
    val widgetState = mutableStateOf<MarketingWidgetState?>(null)
    val onInteractionState = mutableStateOf<((MarketingWidgetInteraction) -> Unit)?>(null)

    init {
        view.findViewById<ComposeView>(R.id.compose_view_marketing_widget).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not on
            // detach, so holders scrolled off screen keep their composition.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MarketingWidgetContent(holder = this@SearchEntryStoryblokMarketingWidgetItemViewHolder)
            }
        }
    }
}
