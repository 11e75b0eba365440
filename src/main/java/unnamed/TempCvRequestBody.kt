/*
 * Parcelable request body; Gson serializes its UUID field under the key cvFileId.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
import java.util.UUID

@Parcelize
data class TempCvRequestBody(
    @field:SerializedName("cvFileId") val cvFileId: UUID
) : Parcelable
