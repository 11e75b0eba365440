package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import at.syrodor.aza_new.imagesource.AdInsertionImageSource

/**
 * One row of the image source chooser: the source it opens, with its label and icon.
 */
data class AdInsertionImageSourceListItem(
    val imageSource: AdInsertionImageSource,
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
)
