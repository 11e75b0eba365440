package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import at.syrodor.widgets.ui.renderer.WidgetActionMapper
import at.syrodor.widgets.ui.renderer.WidgetUiAction

/**
 * The search info and sort widget (the widget renderer's made-up ComposableHelpers.SearchInfoAndSortOption,
 * whose left-out decompiled form draws a row 56 dp high): the result info (title, subtitle and icon;
 * a tap opens its action) and the sort button with the selected option's label, which opens the
 * sorting menu; the menu lists the options, the selected one in bold, and closing it sends the
 * dismissal. The built SortOptionsState holds each option's label and whether it is selected only,
 * not the option's search url, so choosing an option closes the menu and starts no new search.
 */
object SearchInfoAndSortOptionComposables {

    @JvmStatic
    @Composable
    fun SearchInfoAndSortOption(state: SearchInfoAndSortOptionWidgetState, onAction: (Any) -> Unit, modifier: Modifier = Modifier) {
        Row(
            modifier = modifier.fillMaxWidth().height(56.dp).padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val info = state.resultInfo
            Box(modifier = Modifier.weight(1f)) {
                if (info != null) SearchListSectionComposable(info, onAction, Modifier)
            }
            val sortOptions = state.sortOptions
            if (sortOptions != null) {
                val dismiss = { onAction(WidgetUiAction.SortAction.SortingMenuAction(SortingMenuDismissed)) }
                Box {
                    TextButton(onClick = { onAction(WidgetUiAction.SortAction.SortingButtonClick) }) {
                        Text(text = sortOptions.selectedOptionLabel)
                    }
                    DropdownMenu(expanded = state.sortingMenuExpanded, onDismissRequest = dismiss) {
                        for ((label, selected) in sortOptions.menuItems) {
                            DropdownMenuItem(
                                text = { Text(text = label, fontWeight = if (selected) FontWeight.Bold else null) },
                                onClick = dismiss,
                            )
                        }
                    }
                }
            }
        }
    }

    /** The result info (the name ComposeCallbackFunction's restart lambda gives it): its texts beside its icon. */
    @JvmStatic
    @Composable
    fun SearchListSectionComposable(info: SearchResultInfoState, onAction: (Any) -> Unit, modifier: Modifier) {
        val action = info.onTapAction
        Row(
            modifier = if (action != null) modifier.clickable { onAction(WidgetActionMapper.toNavigationAction(action)) } else modifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column {
                Text(text = info.title, style = MaterialTheme.typography.titleSmall)
                val subTitle = info.subTitle
                if (subTitle != null) {
                    Text(text = subTitle, style = MaterialTheme.typography.bodySmall)
                }
            }
            val icon = info.infoIcon
            if (icon != null) {
                ComposeHelpers3.UrlImage(icon, Modifier.size(16.dp))
            }
        }
    }
}
