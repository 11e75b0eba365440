/*
 * Lays out the reset-all widget as a full-width column, 16 dp padded, its children centred and
 * spaced 8 dp apart, and hands the button tap on through onAction.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import at.syrodor.widgets.ui.renderer.WidgetUiAction

/**
 * The reset-all widget (the widget renderer's made-up UnknownRenderer.renderUnknown): its icon, label
 * and caption above a button whose tap hands on the reset action's url and tagging data as a
 * ResetAllClickAction.
 */
object ResetAllWidgetComposables {

    /**
     * JvmStatic makes the composable callable from Java as a static member of the object.
     */
    @JvmStatic
    @Composable
    fun ResetAllWidget(state: ResetAllWidgetState, onAction: (Any) -> Unit, modifier: Modifier) {
        Column(
            modifier = modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val icon = state.resetAllIcon
            val resource = icon.localImageResource
            // A local drawable wins: an icon config with both a resource and a URL is drawn from
            // the resource, with its accessibility text as description.
            if (resource != null) {
                Icon(painterResource(resource), contentDescription = icon.accessibilityText, modifier = Modifier.size(48.dp))
            } else {
                // Both branches use 48 dp, so the column keeps the same shape whichever source the
                // icon takes.
                ComposeHelpers3.UrlImage(icon, Modifier.size(48.dp))
            }
            Text(text = state.label, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
            val caption = state.resetAllCaption
            // A null caption adds no child, so no extra 8 dp gap appears between label and button.
            if (caption != null) {
                Text(text = caption, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
            }
            OutlinedButton(onClick = {
                onAction(WidgetUiAction.ResetAllClickAction(state.resetAllAction.url, state.resetAllAction.taggingData))
            }) {
                Text(text = state.resetAllButtonText)
            }
        }
    }
}
