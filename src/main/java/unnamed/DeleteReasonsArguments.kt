package unnamed

import android.os.Parcelable
import at.syrodor.models.tagging.TaggingDataForAdId
import kotlinx.parcelize.Parcelize

/**
 * What the delete reasons screen shows and sends: the ads to delete and the reasons to pick from,
 * read from the fragment's arguments under "delete_reasons_arguments".
 */
@Parcelize
data class DeleteReasonsArguments(
    val bulkDelete: Boolean,
    val actionUrl: String,
    val selectedAdIds: List<Long>,
    val actionHeader: String?,
    val header: String?,
    val footer: String?,
    val acceptButtonText: String?,
    val banner: StringTriple?,
    val reasons: List<ReasonItem>,
    val taggingDataForAds: List<TaggingDataForAdId>?,
) : Parcelable

/**
 * One delete reason to pick; [playAnimation] marks the reason whose choice plays the animation.
 */
@Parcelize
data class ReasonItem(
    val id: Int?,
    val description: String?,
    val playAnimation: Boolean,
) : Parcelable
