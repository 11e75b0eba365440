/*
 * Holds a selected option's label and optional child label, which can be serialized and passed as
 * a Parcelable.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class HierarchicalMultiSelectFilterSelectedOptionState(
    val label: String,
    val childrenLabel: String?
) : Parcelable
