/*
 * Parcels a job application's title, ad id, apply links, optional tagging data and ad URL as one
 * flat sequence. The strings go through writeString and the tagging data through
 * writeSerializable, and ParcelCreator reads them back in the same order.
 */
package at.syrodor.screenmodels.jobs

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.tagging.TaggingData

data class JobApplicationScreenModel(
    val jobTitle: String,
    val jobAdId: String,
    val jobsApplyLink: String,
    val jobsApplyAttachmentLink: String,
    val taggingData: TaggingData?,
    val adUrl: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(jobTitle)
        parcel.writeString(jobAdId)
        parcel.writeString(jobsApplyLink)
        parcel.writeString(jobsApplyAttachmentLink)
        // TaggingData goes through Java serialization, and a null value is written too, coming
        // back as null through the cast to TaggingData?.
        parcel.writeSerializable(taggingData)
        parcel.writeString(adUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobApplicationScreenModel> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<JobApplicationScreenModel> {
        /**
         * All string fields are non-null, so each !! throws if a read yields null, for instance
         * when the read order drifts from the write order.
         */
        override fun createFromParcel(`in`: Parcel): JobApplicationScreenModel {
            return JobApplicationScreenModel(
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readSerializable() as TaggingData?,
                `in`.readString()!!
            )
        }

        override fun newArray(i: Int): Array<JobApplicationScreenModel?> {
            return arrayOfNulls(i)
        }
    }
}
