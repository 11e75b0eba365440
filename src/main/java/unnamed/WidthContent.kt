// The personalization detail's loading skeleton (its loading view's ComposeView shows it): a title
// bar, then rows of four square boxes whose side the view gives in dp (a quarter of its width, less
// the gap).
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

object WidthContent {
    @Composable
    @JvmStatic
    fun Content(itemSize: Float, modifier: Modifier?) {
        Column((modifier ?: Modifier).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            SkeletonBoxes.SkeletonBox(Modifier.fillMaxWidth(0.6f).height(24.dp).clip(RoundedCornerShape(4.dp)))
            repeat(3) {
                Row(horizontalArrangement = Arrangement.spacedBy(5.dp)) {
                    repeat(4) {
                        SkeletonBoxes.SkeletonBox(Modifier.size(itemSize.dp).clip(RoundedCornerShape(4.dp)))
                    }
                }
            }
        }
    }
}
