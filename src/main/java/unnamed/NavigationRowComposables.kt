/*
 * Draws a navigation row widget, but only for the default row state. It builds one full-width
 * clickable row whose tap maps the state's tap action through WidgetActionMapper and passes the
 * result to onAction. Inside the row sit the optional icon, the label and body column, the
 * optional badge and the chevron, in that order and 12 dp apart.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import at.syrodor.widgets.ui.renderer.WidgetActionMapper

/**
 * The navigation row widget (the widget renderer's made-up ComposeUiUtils.SelectedFilterChip, a
 * left-out holder): the row's icon, its label over its body text, its badge and the row chevron;
 * a tap hands on the row's action.
 */
object NavigationRowComposables {

    @JvmStatic
    @Composable
    fun NavigationRowWidget(state: NavigationRowWidgetState, onAction: (Any) -> Unit, modifier: Modifier) {
        // Any other NavigationRowWidgetState returns before the Row is emitted, so nothing is
        // drawn and there is no tappable area.
        if (state !is NavigationRowDefaultWidgetState) return
        // clickable comes before padding, so the 16 by 12 dp padding lies inside the touch area
        // and a tap on the row's margin fires the action too. The tap action is mapped at click
        // time, not when the row is composed.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable { onAction(WidgetActionMapper.toNavigationAction(state.onTapAction)) }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The local copy lets the null check narrow the type. A row without an icon starts
            // directly with its label column.
            val icon = state.icon
            if (icon != null) {
                ComposeHelpers3.UrlImage(icon, Modifier.size(24.dp))
            }
            // weight(1f) gives the text column all the width the icon, badge and chevron leave,
            // which pushes the badge and the chevron to the row's end.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = state.label, style = MaterialTheme.typography.bodyLarge)
                val body = state.body
                if (body != null) {
                    Text(text = body, style = MaterialTheme.typography.bodySmall)
                }
            }
            // The badge is drawn only when it has text. A badge with a null text is dropped with
            // its color and altText. When altText is set, it becomes the badge's content
            // description for accessibility services.
            val badge = state.badge
            val badgeText = badge?.text
            if (badgeText != null) {
                Text(
                    text = badgeText,
                    style = MaterialTheme.typography.labelSmall,
                    color = ColorTypes.resolve(badge.color, currentComposer),
                    modifier = badge.altText?.let { text -> Modifier.semantics { contentDescription = text } } ?: Modifier,
                )
            }
            // The chevron has a null content description, so accessibility services skip it.
            Icon(painterResource(at.syrodor.R.drawable.ic_row_chevron), contentDescription = null, modifier = Modifier.size(24.dp))
        }
    }
}
