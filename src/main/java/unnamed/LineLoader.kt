package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A loading placeholder: the space of the content still to come, as a running line in [color] (a packed colour). */
@Composable
fun lineLoader(modifier: Modifier = Modifier, color: Long) {
    val lineColor = Color(color.toULong())
    LinearProgressIndicator(modifier = modifier, color = lineColor, trackColor = lineColor.copy(alpha = 0.12f))
}

object PlaceholderComposables {
    /** The seller card's content while it loads: a line for the seller's name and a shorter one below. */
    @JvmField
    val cardContent: @Composable () -> Unit = {
        val color = MaterialTheme.colorScheme.primary.value.toLong()
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            lineLoader(Modifier.fillMaxWidth(0.6f).height(16.dp), color)
            lineLoader(Modifier.fillMaxWidth(0.4f).height(16.dp), color)
        }
    }
}
