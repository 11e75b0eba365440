/*
 * Screen state pairing a string-resource title id with its image-source list items.
 */
package unnamed

import androidx.annotation.StringRes

data class AdInsertionImageSourceScreenState(
    @StringRes val titleRes: Int,
    val items: List<AdInsertionImageSourceListItem>
)
