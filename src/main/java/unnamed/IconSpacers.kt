// The gap between an icon and its label in a row (written from its caller, the seller card's icon label;
// its other version also names a large one): medium is 8 dp wide (guess). Java callers drop the R8 mask.
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object IconSpacers {
    @Composable
    @JvmStatic
    fun medium(modifier: Modifier?) {
        Spacer((modifier ?: Modifier).width(8.dp))
    }
}
