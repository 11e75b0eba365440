/*
 * Holds the parcelable results of an unfollow attempt; the Error case writes its message as a
 * Serializable and is rebuilt through FailureCreator.
 */
package at.syrodor.ad_detail_jobs.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage

sealed class UnfollowAction : Parcelable {

    class Error(val errorMessage: ErrorMessage) : UnfollowAction() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(errorMessage)
        }

        companion object {
            @JvmField
            val CREATOR = FailureCreator()
        }
    }
}
