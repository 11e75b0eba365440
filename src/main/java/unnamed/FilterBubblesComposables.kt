/*
 * Renders a FilterBubblesWidgetState as material FilterChips. FilterBubblesWidget lays out the row
 * and hands each bubble to DefaultBubble or MoreBubble, each of which builds one chip. None of
 * them keeps state of its own. Every tap leaves through the onAction callback passed down from the
 * widget, so the caller decides what a click changes.
 */
package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import at.syrodor.widgets.ui.renderer.WidgetUiAction

/**
 * The filter bubbles widget (the widget renderer's made-up FilterBubblesComposables): its bubbles in
 * one row that scrolls sideways. A filter's bubble shows its label with the count of chosen values
 * and, when selected, a check mark if it asks for one; the "more filters" bubble shows its label in
 * its own colours. A tap hands the bubble on as a FilterBubbleClickAction.
 */
object FilterBubblesComposables {

    /**
     * The caller's modifier comes first in the chain, ahead of the full width, scroll and padding
     * set here.
     */
    @JvmStatic
    @Composable
    fun FilterBubblesWidget(state: FilterBubblesWidgetState, onAction: (Any) -> Unit, modifier: Modifier) {
        // The padding sits inside the scroll, so the 16 dp side inset scrolls away with the chips
        // instead of staying fixed at the edges.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Chips follow the list's order, and a bubble of neither kind below gets no chip.
            for (bubble in state.bubbles) {
                when (bubble) {
                    is DefaultFilterBubbleState -> DefaultBubble(bubble, onAction)
                    is MoreFilterBubbleState -> MoreBubble(bubble, onAction)
                }
            }
        }
    }

    @Composable
    private fun DefaultBubble(bubble: DefaultFilterBubbleState, onAction: (Any) -> Unit) {
        // A null count leaves the label bare, while any number, 0 included, is appended: label
        // "Price" with count 2 reads "Price (2)".
        val count = bubble.selectedCount
        FilterChip(
            selected = bubble.isSelected,
            // The first commit's click of a filter's bubble.
            onClick = { FilterBubbleClickInvoker(onAction, bubble).invoke() },
            label = { Text(if (count != null) "${bubble.label} ($count)" else bubble.label) },
            modifier = bubble.altText?.let { text -> Modifier.semantics { contentDescription = text } } ?: Modifier,
            leadingIcon = when {
                // The check mark wins over the URL icon, so a selected bubble that asks for it
                // hides its own icon, while a selected bubble without the flag keeps its icon. The
                // check mark is decorative and has no content description.
                bubble.isSelected && bubble.showCheckmark -> {
                    { Icon(painterResource(at.syrodor.R.drawable.ic_check), contentDescription = null, modifier = Modifier.size(18.dp)) }
                }
                bubble.leadingIconConfig != null -> {
                    { ComposeHelpers3.UrlImage(bubble.leadingIconConfig, Modifier.size(18.dp)) }
                }
                else -> null
            },
        )
    }

    @Composable
    private fun MoreBubble(bubble: MoreFilterBubbleState, onAction: (Any) -> Unit) {
        val icon = bubble.leadingIconConfig
        // The chip never looks selected. Its tap goes straight to onAction as a
        // FilterBubbleClickAction, not through FilterBubbleClickInvoker as a filter's bubble does.
        // Its colours come from the bubble's colour types, resolved in the current composition.
        FilterChip(
            selected = false,
            onClick = { onAction(WidgetUiAction.FilterBubbleClickAction(bubble)) },
            label = { Text(bubble.label) },
            modifier = bubble.altText?.let { text -> Modifier.semantics { contentDescription = text } } ?: Modifier,
            leadingIcon = icon?.let { { ComposeHelpers3.UrlImage(it, Modifier.size(18.dp)) } },
            colors = FilterChipDefaults.filterChipColors(
                containerColor = BackgroundColors.resolve(bubble.backgroundColor, androidx.compose.runtime.currentComposer),
                labelColor = ColorTypes.resolve(bubble.textColor, androidx.compose.runtime.currentComposer),
            ),
        )
    }
}
