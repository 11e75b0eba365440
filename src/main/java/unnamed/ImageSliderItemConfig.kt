package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * Immutable marks it stable for Compose; itemWidth is in Dp.
 */
@Immutable
internal data class ImageSliderItemConfig(
    val title: String,
    val imageConfig: ImageConfig,
    val itemWidth: Dp,
    val lineLimit: Int,
)
