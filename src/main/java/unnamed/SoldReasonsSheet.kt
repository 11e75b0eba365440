package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The sold reasons' sheet, which ComposableContentAction shows above the accept button: the banner
 * (CacheKeys' section of its title, text and picture), the title and header, one row to choose each reason by, and
 * the footer. The rows can't be changed while the answer is sent; back dismisses the sheet.
 */
@Composable
fun selectionSheet(
    title: String?,
    subtitle: String?,
    description: String?,
    options: List<ReasonOption>,
    selectedId: Int?,
    banner: ReasonsBannerState?,
    acceptEnabled: Boolean,
    loading: Boolean,
    onSelect: (Int) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
) {
    BackHandler(onBack = onDismiss)
    Column(modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(vertical = 16.dp)) {
        val textModifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp)
        CacheKeys.AnimatedSection(banner != null, banner?.title, banner?.text, banner?.imageUrl, textModifier, currentComposer, 0)
        title?.let { Text(it, textModifier, style = MaterialTheme.typography.titleMedium) }
        subtitle?.let { Text(it, textModifier, style = MaterialTheme.typography.bodyMedium) }
        options.forEach { option ->
            val selected = option.id == selectedId
            Row(
                Modifier.fillMaxWidth()
                    .selectable(selected = selected, enabled = !loading) { onSelect(option.id) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = selected, onClick = null, enabled = !loading)
                Text(option.text, Modifier.padding(start = 16.dp))
            }
        }
        description?.let { Text(it, textModifier, style = MaterialTheme.typography.bodySmall) }
    }
}
