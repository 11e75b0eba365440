/*
 * Option group with an optional title, usable both as an Android Parcelable and with kotlinx
 * serialization.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class MultiSelectFilterOptionGroupState(
    val options: List<MultiSelectFilterOption2>,
    val title: String?
) : Parcelable
