/*
 * Carries the label, title and optional context link of the last search and parcels them as two
 * strings followed by the link. The link goes through writeParcelable, which records its own class
 * and null state, so no separate presence flag is written.
 */
package at.syrodor.models.jobs.searchentry

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.model.common.ContextLink

data class LastSearchData(
    val labelText: String?,
    val lastSearchTitle: String?,
    val contextLink: ContextLink?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(labelText)
        dest.writeString(lastSearchTitle)
        dest.writeParcelable(contextLink, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LastSearchData> {
        override fun createFromParcel(parcel: Parcel): LastSearchData {
            return LastSearchData(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(LastSearchData::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<LastSearchData?> {
            return arrayOfNulls(size)
        }

    }
}
