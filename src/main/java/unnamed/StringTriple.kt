package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A banner's image URL, title and text, each of which may be missing; parcelled as three strings
 * in that order.
 */
@Parcelize
data class StringTriple(
    val pngUrl: String?,
    val title: String?,
    val text: String?,
) : Parcelable
