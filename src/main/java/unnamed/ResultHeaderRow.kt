package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The search list's result header row, the content of the result header's surface
 * (SearchListSectionsKt.ContentContainer; written from showResultCard, which fills its two data
 * holders, and no file holds the first commit's row): the result title with its info icon,
 * tappable with the header's tap label when the header has a tap action, the subtitle under it,
 * and at the end the chosen sort, whose button opens the sort menu (its options with the chosen
 * one marked; an option hands its tap action on, dismissing closes the menu).
 */
internal object ResultHeaderRow {

    /** The row as the composable content lambda that the Java surface takes. */
    @JvmStatic
    fun content(header: AdCounterData, sorting: SortingData?): @Composable () -> Unit = { ResultHeader(header, sorting) }

    @Composable
    private fun ResultHeader(header: AdCounterData, sorting: SortingData?) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                val onClick = header.onClick
                val titleModifier = if (onClick != null) Modifier.clickable(onClickLabel = header.clickLabel, onClick = onClick) else Modifier
                Row(titleModifier, verticalAlignment = Alignment.CenterVertically) {
                    Text(header.text, style = MaterialTheme.typography.titleSmall)
                    header.icon?.let { icon ->
                        Icon(
                            painterResource(icon.iconRes),
                            contentDescription = header.clickLabel,
                            modifier = Modifier.padding(start = 4.dp).size(16.dp),
                            tint = Color(icon.tint.toULong()),
                        )
                    }
                }
                header.subTitle?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
            if (sorting != null) {
                Box {
                    TextButton(onClick = sorting.onClick) { Text(sorting.selectedOption) }
                    DropdownMenu(expanded = sorting.expanded, onDismissRequest = sorting.onDismissSortingMenu) {
                        for (option in sorting.options.filterIsInstance<SortOptionItem>()) {
                            DropdownMenuItem(
                                text = { Text(option.title) },
                                onClick = { sorting.onItemClick(option.onTapAction) },
                                leadingIcon = { RadioButton(selected = option.isSelected, onClick = null) },
                            )
                        }
                    }
                }
            }
        }
    }
}
