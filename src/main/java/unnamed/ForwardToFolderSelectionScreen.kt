/*
 * Makes the singleton folder-picker result parcelable: writing stores one int, and reading
 * consumes it and returns the same object.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

public data object ForwardToFolderSelectionScreen : FolderPickerResult() {
    @JvmField
    public val CREATOR: Parcelable.Creator<ForwardToFolderSelectionScreen> = object : Parcelable.Creator<ForwardToFolderSelectionScreen> {
        override fun createFromParcel(parcel: Parcel): ForwardToFolderSelectionScreen {
            // Reads the int written by writeToParcel only to keep the parcel position aligned; its
            // value is ignored.
            parcel.readInt()
            return ForwardToFolderSelectionScreen
        }

        override fun newArray(size: Int): Array<ForwardToFolderSelectionScreen?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
