/*
 * Holds one range filter option with its label, selection flag and optional lower and upper
 * bounds, serializable and parcelable.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class RangeFilterToggleState(
    val label: String,
    val isSelected: Boolean,
    val fromValue: Long?,
    val toValue: Long?
) : Parcelable
