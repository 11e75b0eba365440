/*
 * Pairs a nullable category name with a nullable URL and parcels them as two strings in
 * declaration order.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class CategoryEntryDto(val categoryName: String?, val url: String?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryEntryDto> = object : Parcelable.Creator<CategoryEntryDto> {

            // Reads the name and then the URL, matching the order in writeToParcel below.
            override fun createFromParcel(source: Parcel) = CategoryEntryDto(
                    source.readString(),
                    source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<CategoryEntryDto?>(size)
        }
    }

    /**
     * Zero declares that the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryName)
        dest.writeString(url)
    }
}
