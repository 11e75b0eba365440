package at.syrodor.job_application.application

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.jobs.application.SavedAttachmentDto
import java.util.UUID
import unnamed.FileUploadItem
import unnamed.FileUploadState

/**
 * The CV card of the job application screen (JobApplicationScreen.setCvAttachmentState builds the card
 * from it); kept in the screen's saved state, so each case has its own creator.
 */
sealed class CvAttachmentState : Parcelable {
    abstract val attachment: FileUploadItem?

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(attachment, flags)
    }

    data class Pending(override val attachment: FileUploadItem?) : CvAttachmentState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Pending> = object : Parcelable.Creator<Pending> {
                override fun createFromParcel(parcel: Parcel) = Pending(parcel.readAttachment())
                override fun newArray(size: Int): Array<Pending?> = arrayOfNulls(size)
            }
        }
    }

    data class Uploading(override val attachment: FileUploadItem?) : CvAttachmentState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Uploading> = object : Parcelable.Creator<Uploading> {
                override fun createFromParcel(parcel: Parcel) = Uploading(parcel.readAttachment())
                override fun newArray(size: Int): Array<Uploading?> = arrayOfNulls(size)
            }
        }
    }

    data class Missing(override val attachment: FileUploadItem?) : CvAttachmentState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Missing> = object : Parcelable.Creator<Missing> {
                override fun createFromParcel(parcel: Parcel) = Missing(parcel.readAttachment())
                override fun newArray(size: Int): Array<Missing?> = arrayOfNulls(size)
            }
        }
    }

    data class Selected(
        override val attachment: FileUploadItem?,
        val cvBackendUuid: UUID?,
        val isCvSaved: Boolean,
    ) : CvAttachmentState() {
        /** A CV saved on the applicant's profile: already uploaded under its backend UUID. */
        constructor(savedCv: SavedAttachmentDto) : this(
            FileUploadItem(
                savedCv.backendUuid,
                savedCv.fileName,
                savedCv.fileSize,
                null,
                null,
                FileUploadState.UploadedState(savedCv.backendUuid),
            ),
            savedCv.backendUuid,
            true,
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(attachment, flags)
            parcel.writeSerializable(cvBackendUuid)
            parcel.writeInt(if (isCvSaved) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Selected> = object : Parcelable.Creator<Selected> {
                override fun createFromParcel(parcel: Parcel) =
                    Selected(parcel.readAttachment(), parcel.readSerializable() as UUID?, parcel.readInt() != 0)

                override fun newArray(size: Int): Array<Selected?> = arrayOfNulls(size)
            }
        }
    }

    data class UploadError(
        override val attachment: FileUploadItem?,
        val errorText: String,
        val showRetry: Boolean,
    ) : CvAttachmentState() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(attachment, flags)
            parcel.writeString(errorText)
            parcel.writeInt(if (showRetry) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UploadError> = object : Parcelable.Creator<UploadError> {
                override fun createFromParcel(parcel: Parcel) =
                    UploadError(parcel.readAttachment(), parcel.readString()!!, parcel.readInt() != 0)

                override fun newArray(size: Int): Array<UploadError?> = arrayOfNulls(size)
            }
        }
    }
}

/** No CV chosen yet: the default card. */
object CvAttachmentInitial : CvAttachmentState() {
    override val attachment: FileUploadItem? get() = null

    @JvmField
    val CREATOR: Parcelable.Creator<CvAttachmentInitial> = object : Parcelable.Creator<CvAttachmentInitial> {
        override fun createFromParcel(parcel: Parcel) = CvAttachmentInitial.also { parcel.readAttachment() }
        override fun newArray(size: Int): Array<CvAttachmentInitial?> = arrayOfNulls(size)
    }
}

/** The CV was removed by the user: the default card again. */
object CvAttachmentRemoved : CvAttachmentState() {
    override val attachment: FileUploadItem? get() = null

    @JvmField
    val CREATOR: Parcelable.Creator<CvAttachmentRemoved> = object : Parcelable.Creator<CvAttachmentRemoved> {
        override fun createFromParcel(parcel: Parcel) = CvAttachmentRemoved.also { parcel.readAttachment() }
        override fun newArray(size: Int): Array<CvAttachmentRemoved?> = arrayOfNulls(size)
    }
}

private fun Parcel.readAttachment(): FileUploadItem? = readParcelable(FileUploadItem::class.java.classLoader)
