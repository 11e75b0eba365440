/*
 * Holds the Parcelable data for one library: a project name, an optional link and its licences.
 * writeToParcel writes project, url, the licence count and then each LicenseModel inline. CREATOR
 * reads these back in exactly that order and uses the count to know how many licences follow.
 */
package at.syrodor.models.library

import android.os.Parcel
import android.os.Parcelable

data class LibraryModel(
    val project: String?,
    val url: String?,
    val licenses: List<LicenseModel>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(project)
        parcel.writeString(url)
        // The count prefix tells the reader where the licences end. For example, two licences
        // write 2 followed by four strings, and an empty list writes 0 and reads back as an empty
        // list.
        parcel.writeInt(licenses.size)
        licenses.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LibraryModel> {
            override fun createFromParcel(parcel: Parcel): LibraryModel {
                return LibraryModel(
                    parcel.readString(),
                    parcel.readString(),
                     ArrayList<LicenseModel>().apply {
                         repeat(parcel.readInt()) {
                             add(LicenseModel.CREATOR.createFromParcel(parcel))
                         }
                     }
                )
            }

            override fun newArray(size: Int): Array<LibraryModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
