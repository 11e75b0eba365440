/*
 * Holds an upselling title and a list of summary lines and makes them parcelable. The title string
 * is written first, then the string list, and the creator reads them back in that order. isValid
 * is computed on each access, so it always reflects the current fields and is never stored in the
 * Parcel.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable

class UpSellingInfo(
    val title: String?,
    val summary: List<String>?
) : Parcelable {

    /**
     * @return true if this UpSellingInfo object has a non-empty title and
     * a summary with at least one item.
     */
    val isValid: Boolean
        get() = !title.isNullOrEmpty() && !summary.isNullOrEmpty()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(title)
        // A null summary round-trips as null through writeStringList and createStringArrayList.
        parcel.writeStringList(summary)
    }

    class UpSellingInfoCreator : Parcelable.Creator<UpSellingInfo> {
        override fun createFromParcel(parcel: Parcel): UpSellingInfo {
            return UpSellingInfo(
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<UpSellingInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: UpSellingInfoCreator = UpSellingInfoCreator()
    }
}
