// The gap between a label and its value in the form's collapsed contact data rows (written from its caller;
// the other version's row names it a spacer): an empty 8 dp wide space. Java callers drop the R8 mask.
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object DividerHelper {
    @Composable
    @JvmStatic
    fun divider(modifier: Modifier?) {
        Spacer((modifier ?: Modifier).width(8.dp))
    }
}
