/*
 * Carries an optional login id and user UUID as a Parcelable; both are written and read as
 * nullable strings in the same order, so null values round-trip unchanged.
 */
package at.syrodor.deeplink_entrypoints

import android.os.Parcel
import android.os.Parcelable

data class ResetAppEntry(val loginId: String?, val userUuid: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loginId)
        parcel.writeString(userUuid)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResetAppEntry> = ResetAppEntryCreator()
    }

    class ResetAppEntryCreator : Parcelable.Creator<ResetAppEntry> {
        override fun createFromParcel(parcel: Parcel): ResetAppEntry {
            // Unlike the other entries there is no !! here, so a missing value simply becomes
            // null.
            return ResetAppEntry(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ResetAppEntry?> = arrayOfNulls(size)
    }
}
