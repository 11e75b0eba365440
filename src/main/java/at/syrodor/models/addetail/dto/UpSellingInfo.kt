/*
 * Holds an upsell title with its summary lines, parcelled as a string followed by a string list.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

class UpSellingInfo(val title: String?, val summary: List<String>?) : Parcelable {
    override fun describeContents() = 0

    /**
     * True only when title and summary are both non-null and non-empty. A title of spaces, or a
     * summary made of blank strings, still passes.
     */
    fun isValid(): Boolean {
        return !(title.isNullOrEmpty() || summary.isNullOrEmpty())
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeStringList(summary)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UpSellingInfo> {
            override fun createFromParcel(parcel: Parcel) = UpSellingInfo(parcel.readString(), parcel.createStringArrayList())
            override fun newArray(size: Int) = arrayOfNulls<UpSellingInfo>(size)
        }
    }
}
