/*
 * Parcelable result of a folder picker. SelectedFolder writes its id, then its title, and leaves
 * reading to the creator in CREATOR.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

sealed class FolderPickerResult : Parcelable {
    class SelectedFolder(
        val selectedFolderId: Long,
        val folderTitle: String
    ) : FolderPickerResult() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Write order is part of the parcel format: the creator must read a long first and
            // then a string, or the fields are misread.
            dest.writeLong(selectedFolderId)
            dest.writeString(folderTitle)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SelectedFolder> = FolderSelectedParcelCreator()
        }
    }
}
