package unnamed

import at.syrodor.designsystem.icon.IconSize
import at.syrodor.designsystem.illustration.IllustrationSize
import at.syrodor.models_new.common.widget.ImageSizeModelType

/** The design system's size of a widget image, in dp: an icon size or an illustration size. */
class ImageSizeTransformer {
    fun mapToDp(size: ImageSizeModelType): Float =
        if (size.name.startsWith("ICON_")) {
            IconSize.valueOf(size.name.removePrefix("ICON_")).dp.value
        } else {
            IllustrationSize.valueOf(size.name.removePrefix("ILLUSTRATION_")).dp.value
        }
}
