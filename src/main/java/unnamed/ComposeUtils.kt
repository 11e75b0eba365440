package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import at.syrodor.R

object ComposeUtils {
    /** The skeleton that UmStateView's pulsing frame shows while the filter values load: placeholder rows. */
    @JvmField
    val contentLambda: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            repeat(8) {
                Box(Modifier.fillMaxWidth().height(20.dp).background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(4.dp)))
            }
        }
    }

    /** A list's row while its next page loads. */
    @JvmField
    val loadingMoreItem: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }

    /** A list's row after its next page failed: it asks for the page again. */
    @JvmStatic
    fun retryItem(onRetry: () -> Unit): @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            TextButton(onClick = onRetry) { Text(stringResource(R.string.retry)) }
        }
    }

    /** A text, as a top bar's title. */
    @JvmStatic
    fun text(value: String): @Composable () -> Unit = { Text(value) }

    /** A floating button with its icon and, while expanded, its text. */
    @JvmStatic
    fun extendedButton(text: String, iconRes: Int, expanded: Boolean, onClick: () -> Unit): @Composable () -> Unit = {
        ExtendedFloatingActionButton(
            text = { Text(text) },
            icon = { Icon(painterResource(iconRes), contentDescription = null) },
            onClick = onClick,
            expanded = expanded,
        )
    }

    /**
     * The seller card's follow row (SelectableListLambda's label): the toggle's title as a chip,
     * marked while the seller is followed; a click hands on the other state.
     */
    @JvmStatic
    @Composable
    fun labelRow(text: String, selected: Boolean, onToggle: (Boolean) -> Unit, modifier: Modifier?) {
        FilterChip(selected = selected, onClick = { onToggle(!selected) }, label = { Text(text) }, modifier = modifier ?: Modifier)
    }
}
