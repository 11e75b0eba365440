/*
 * Immutable title with optional tagging data, which can pass through both kotlinx serialization
 * and Android parcels.
 */
package unnamed

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Immutable
@Serializable
@Parcelize
data class SimpleActionState(
    val title: String,
    val taggingData: TaggingDataModel?,
) : Parcelable
