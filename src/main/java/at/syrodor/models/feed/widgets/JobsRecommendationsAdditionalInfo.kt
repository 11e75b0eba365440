/*
 * Parcels three boolean flags, storing each as an int, 1 for true and 0 for false, in the order
 * isLookAlike, isJobSeeker, isDmpJobSeeker.
 */
package at.syrodor.models.feed.widgets

import android.os.Parcel
import android.os.Parcelable

class JobsRecommendationsAdditionalInfo(
    val isLookAlike: Boolean,
    val isJobSeeker: Boolean,
    val isDmpJobSeeker: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isLookAlike) 1 else 0)
        dest.writeInt(if (isJobSeeker) 1 else 0)
        dest.writeInt(if (isDmpJobSeeker) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<JobsRecommendationsAdditionalInfo> {
        /**
         * Any nonzero int reads as true, and the three reads must stay in the same order as the
         * writes in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): JobsRecommendationsAdditionalInfo {
            return JobsRecommendationsAdditionalInfo(
                isLookAlike = parcel.readInt() != 0,
                isJobSeeker = parcel.readInt() != 0,
                isDmpJobSeeker = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<JobsRecommendationsAdditionalInfo?> {
            return arrayOfNulls(size)
        }
    }
}
