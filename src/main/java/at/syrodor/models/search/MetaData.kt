/*
 * Holds the view mode and page size for search results and can be parcelled and Java-serialized.
 * Each nullable field is written as a presence Int followed by its value, and the Creator reads
 * them back in the same order. viewMode is stored by enum constant name and looked up again with
 * valueOf.
 */
package at.syrodor.models.search

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class MetaData(
    val viewMode: ViewMode?,
    val defaultPageSize: Int? = 25,
) : Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetaData> = Creator()
    }

    class Creator : Parcelable.Creator<MetaData> {
        override fun createFromParcel(parcel: Parcel): MetaData? {
            return MetaData(
                viewMode = if (parcel.readInt() == 0) {
                    null
                } else {
                    // valueOf throws IllegalArgumentException when the stored name matches no
                    // ViewMode constant.
                    ViewMode.valueOf(parcel.readString()!!)
                },
                defaultPageSize = if (parcel.readInt() == 0) {
                    null
                } else {
                    // A marker of 1 followed by 30 restores defaultPageSize as 30.
                    parcel.readInt()
                },
            )
        }

        override fun newArray(size: Int): Array<MetaData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        viewMode.also {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The constant's name is written so that ViewMode.valueOf can restore it on read.
                dest.writeString(it.name)
            }
        }
        defaultPageSize.also {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
    }
}
