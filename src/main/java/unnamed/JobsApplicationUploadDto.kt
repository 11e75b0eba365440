/*
 * Parcelable job application upload payload, with its parcel code generated by Parcelize from the
 * constructor properties.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class JobsApplicationUploadDto(
    public val jobOfferId: Long?,
    public val attachments: List<JobsApplicationUploadAttachmentDto>,
    public val message: String?,
    public val sendCopy: Boolean,
) : Parcelable
