package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import at.syrodor.aza_new.imagesource.AdInsertionImageSourceViewModel

/** Closes the sheet that the ad insertion host shows (its image source sheet closes itself with it). */
val LocalHostModalEffect: ProvidableCompositionLocal<() -> Unit> = staticCompositionLocalOf { {} }

/**
 * The image source sheet: its title and one row per source (camera, gallery and, where the field
 * takes one, a document), each with its icon; a tap sends the source's click.
 */
@Composable
fun AwesomeScreen(
    state: AdInsertionImageSourceScreenState,
    onAction: (AdInsertionImageSourceViewModel.Action) -> Unit,
    modifier: Modifier,
) {
    Column(modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(state.titleRes), Modifier.padding(bottom = 8.dp), style = MaterialTheme.typography.titleLarge)
        state.items.forEach { item ->
            Row(
                Modifier.fillMaxWidth().clickable { onAction(AdInsertionImageSourceViewModel.Action.SourceClick(item.imageSource)) }
                    .padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(painterResource(item.icon), null, Modifier.size(24.dp))
                Text(stringResource(item.title), Modifier.padding(start = 16.dp))
            }
        }
    }
}
