package at.syrodor.search_entry.entry.views.marketing

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import at.syrodor.widgets.ui.renderer.WidgetRenderer
import unnamed.WidgetAction
import unnamed.WidgetState

/**
 * The search entry's marketing widget row: the widget drawn in the theme by the widget renderer,
 * which draws each widget state by its type; a tap or other interaction goes to [onInteraction].
 */
@Composable
fun S2SearchEntryMarketingWidgetItem(widgetState: WidgetState, onInteraction: (WidgetAction) -> Unit) {
    MaterialTheme {
        WidgetRenderer.INSTANCE.renderElementByType(widgetState, onInteraction, Modifier, currentComposer, 0)
    }
}
