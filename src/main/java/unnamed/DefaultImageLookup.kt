package unnamed

import android.content.Context
import at.syrodor.designsystem.color.ColorType

/**
 * A remote image keeps its url; a local image is the app's drawable of that name, tinted in its
 * colour when it has one. The alt text becomes the accessibility text.
 */
class DefaultImageLookup(private val context: Context) : ImageLookup {

    override fun lookup(image: ImageModel): ImageConfig {
        val localImage = image.localImage
        val resource = localImage?.let {
            context.resources.getIdentifier(it.name, "drawable", context.packageName).takeIf { id -> id != 0 }
        }
        return ImageConfig(
            url = image.url,
            shouldTint = localImage?.color != null,
            accessibilityText = image.altText,
            localImageResource = resource,
            localImageColor = localImage?.color?.let { ColorType.valueOf(it.name) },
        )
    }
}
