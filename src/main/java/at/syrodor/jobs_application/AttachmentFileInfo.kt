/*
 * Holds one attachment's file name, MIME type, URI string, upload state and optional id, and
 * flattens them into a Parcel. writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order, or every later read shifts. The state is written as its enum constant
 * name.
 */
package at.syrodor.jobs_application

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.customviews.widgets.FormsAttachmentProgressView

data class AttachmentFileInfo(
    val fileName: String,
    val mimeType: String,
    val fileUri: String,
    var state: FormsAttachmentProgressView.AttachmentState,
    var attachmentId: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(mimeType)
        parcel.writeString(fileUri)
        // The state is read back with valueOf, so the name written here must still match an
        // AttachmentState constant, or reading throws.
        parcel.writeString(state.name)
        // A presence flag precedes the id; a missing id is written as the flag 0 only
        attachmentId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttachmentFileInfo> = object : Parcelable.Creator<AttachmentFileInfo> {

            override fun createFromParcel(parcel: Parcel): AttachmentFileInfo {
                return AttachmentFileInfo(
                    fileName = parcel.readString()!!,
                    mimeType = parcel.readString()!!,
                    fileUri = parcel.readString()!!,
                    state = FormsAttachmentProgressView.AttachmentState.valueOf(parcel.readString()!!),
                    attachmentId = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<AttachmentFileInfo?> = arrayOfNulls(size)
        }
    }
}
