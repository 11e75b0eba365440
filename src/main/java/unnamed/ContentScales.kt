package unnamed

import androidx.compose.ui.layout.ContentScale

/**
 * Java's entry to Compose's content scales that the remote images are drawn with.
 */
object ContentScales {
    @JvmField
    val crop: ContentScale = ContentScale.Crop

    @JvmField
    val fit: ContentScale = ContentScale.Fit
}
