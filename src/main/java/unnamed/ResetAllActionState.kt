/*
 * Holds the title, optional tagging data and URL of a reset-all action, and is both serializable
 * and parcelable.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ResetAllActionState(
    val title: String,
    val taggingData: TaggingDataModel?,
    val url: String
) : Parcelable
