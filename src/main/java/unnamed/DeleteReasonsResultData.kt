/*
 * Carries delete reasons, the delete URL, the affected ad IDs and a bulk-delete flag as parcelable
 * data.
 */
package unnamed

import android.os.Parcelable
import at.syrodor.models.profile.myads.DeleteReasonListDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeleteReasonsResultData(
    val deleteReasons: DeleteReasonListDto?,
    val deleteUrl: String,
    val bulkDelete: Boolean,
    val adIds: List<Long>
) : Parcelable
