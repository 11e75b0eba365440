package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object AppUtils {

    /**
     * The section's reasons as a single choice under its header, its footer below, and the accept
     * button, enabled once a reason is picked (-1 and a reason without id pick nothing), which runs
     * [onAccept].
     */
    @Composable
    @JvmStatic
    fun TabContainer(
        onAccept: () -> Unit,
        onReasonSelected: (Int) -> Unit,
        holder: ReasonsSectionHolder,
        modifier: Modifier = Modifier,
    ) {
        val section = holder.section
        var selectedId by rememberSaveable { mutableIntStateOf(-1) }
        Column(modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            section.header.takeUnless { it.isBlank() }?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
            section.reasons.forEach { reason ->
                val id = reason.id ?: -1
                val select = {
                    selectedId = id
                    onReasonSelected(id)
                }
                Row(
                    Modifier.fillMaxWidth().selectable(selected = selectedId == id && id != -1, onClick = select).padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = selectedId == id && id != -1, onClick = select)
                    Text(reason.title)
                }
            }
            section.footer.takeUnless { it.isBlank() }?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            Button(onClick = onAccept, enabled = selectedId != -1, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                Text(section.acceptButtonText)
            }
        }
    }

    /**
     * [modifier] with a 2dp border in the scheme's primary colour around the (round) component while
     * it has focus, as the design system marks the focused control when one moves through the
     * screen with a keyboard.
     */
    @Composable
    @JvmStatic
    fun withFocusBorder(modifier: Modifier, interactionSource: MutableInteractionSource): Modifier {
        val focused by interactionSource.collectIsFocusedAsState()
        return if (focused) modifier.border(2.dp, MaterialTheme.colorScheme.primary, CircleShape) else modifier
    }
}
