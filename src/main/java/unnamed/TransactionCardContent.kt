/*
 * Returns the card's content as a composable lambda for the caller to invoke inside its card,
 * rather than composing it directly. The lambda lays out a padded row with the picture on the left
 * and the texts stacked beside it. A null title shows as an empty line, and a missing state line
 * or price drops that line.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/**
 * The content of a transaction's card in the list (SellerCardViews.drawClickableCard): the ad's
 * picture, its title (two lines at most), the transaction's state line and the price.
 */
fun transactionCardContent(imageUrl: String?, title: String?, stateLine: StateLine?, price: String?): @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description marks the picture as decorative for accessibility; it always
        // takes a fixed 64 dp square.
        AsyncImage(model = imageUrl, contentDescription = null, modifier = Modifier.size(64.dp))
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // orEmpty keeps the title line even when the title is null; a longer title is cut with
            // an ellipsis after two lines.
            Text(title.orEmpty(), maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleSmall)
            // Shown only when both the state line and its text are present.
            stateLine?.text?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            price?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        }
    }
}
