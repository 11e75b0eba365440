package unnamed

import android.os.Parcelable
import at.syrodor.models.profile.myads.ReasonListDto
import kotlinx.parcelize.Parcelize

/**
 * What the reasons screens (delete and sold) show and act on: the reasons as the server sent them,
 * the URL that the chosen action goes to, the ads it applies to, and for deletions whether they run
 * as one bulk delete. It travels to the screen under REASONS_SCREEN_MODEL.
 */
@Parcelize
data class ReasonsScreenModel(
    val bulkDelete: Boolean? = null,
    val actionUrl: String,
    val reasonList: ReasonListDto,
    val selectedAdIds: List<Long>,
) : Parcelable
