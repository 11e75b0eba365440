/*
 * Parcelable holder for a CV's UUID, which Gson reads from the JSON field id.
 */
package unnamed

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class ProfileCvDto(
    @SerializedName("id")
    val backendUuid: UUID
) : Parcelable
