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
) {
    companion object {
        /** The config of an image slider item's state, for the Java slider section (which can't pass the width, a Dp). */
        @JvmStatic
        fun of(state: ImageSliderItemState): ImageSliderItemConfig =
            ImageSliderItemConfig(state.title, state.imageConfig, state.itemWidth, state.lineLimit)
    }
}
