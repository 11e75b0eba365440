package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Compose contents of the loading skeletons that the views show while their lists load.
 */
object SkeletonContents {
    /**
     * The user alert list's skeleton: rows of ComposeHelpers2.PlaceholderSkeleton (an alert's image
     * with its badge, three text bars and a divider), as many as fill a phone's list.
     */
    @JvmField
    val userAlertList: @Composable () -> Unit = {
        Column {
            repeat(6) { ComposeHelpers2.PlaceholderSkeleton(currentComposer, 0) }
        }
    }
}
