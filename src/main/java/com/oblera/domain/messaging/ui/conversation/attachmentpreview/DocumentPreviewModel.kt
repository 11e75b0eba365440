/*
 * Holds one previewed document's URI, display name, formatted size text and size-limit flag, plus
 * a mutable bulk-deletion mark. It is Parcelable so that the presenter can save the whole list in
 * a Bundle.
 */
package com.oblera.domain.messaging.ui.conversation.attachmentpreview

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class DocumentPreviewModel(
        val uri: Uri,
        val name: String,
        val size: String,
        val exceedLimit: Boolean,
        var selectedToBulkDeletion: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeString(name)
        parcel.writeString(size)
        parcel.writeInt(if (exceedLimit) 1 else 0)
        parcel.writeInt(if (selectedToBulkDeletion) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DocumentPreviewModel> {
        override fun createFromParcel(parcel: Parcel): DocumentPreviewModel {
            // Fields are read back in the order writeToParcel writes them, with the two booleans
            // stored as ints where nonzero means true. Changing either order without the other
            // would misread the parcel.
            return DocumentPreviewModel(
                    parcel.readParcelable<Uri>(DocumentPreviewModel::class.java.classLoader)!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<DocumentPreviewModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentPreviewModel> = Creator()
    }
}
