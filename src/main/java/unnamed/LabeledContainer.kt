// The labelled container that SaveAdButtonKt wraps its icon toggle in (HandlerRegistry.labeledContainer in
// the decompiled call, label first, then a modifier and a flag that the call leaves at their defaults,
// then the content): the label stands as the content's plain tooltip, shown on a long press, as
// material3 labels its icon buttons.
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object LabeledContainer {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun labeledContainer(label: String, modifier: Modifier, persistent: Boolean, content: @Composable () -> Unit) {
        TooltipBox(
            positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
            tooltip = { PlainTooltip { Text(label) } },
            state = rememberTooltipState(isPersistent = persistent),
            modifier = modifier,
            content = content
        )
    }
}
