// The form's info card (written from its caller, the contact data form's info box): the title over the text on
// the theme's surface variant. Java callers drop the R8 mask.
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object InfoCards {
    @Composable
    @JvmStatic
    fun infoCard(text: String, modifier: Modifier?, title: String) {
        Card(
            (modifier ?: Modifier).fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
        ) {
            Column(Modifier.padding(16.dp)) {
                if (title.isNotEmpty()) {
                    Text(title, style = MaterialTheme.typography.titleMedium)
                }
                Text(text, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
