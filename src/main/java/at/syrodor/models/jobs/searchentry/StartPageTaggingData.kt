/*
 * Wraps a single nullable xitiEventName and parcels it as one string, so writeToParcel and
 * createFromParcel each touch exactly one value.
 */
package at.syrodor.models.jobs.searchentry

import android.os.Parcel
import android.os.Parcelable

data class StartPageTaggingData(
    val xitiEventName: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(xitiEventName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Other start-page classes call this CREATOR directly after their presence flag, so any
         * change to this layout shifts their reads too.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StartPageTaggingData> =
            object : Parcelable.Creator<StartPageTaggingData> {
                override fun createFromParcel(source: Parcel): StartPageTaggingData {
                    return StartPageTaggingData(source.readString())
                }

                override fun newArray(size: Int): Array<StartPageTaggingData?> =
                    arrayOfNulls(size)
            }
    }

}
